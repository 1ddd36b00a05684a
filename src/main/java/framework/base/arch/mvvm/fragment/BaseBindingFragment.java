/*
 * Base fragment that builds its view from a ViewBinding and runs initView once for each created
 * view. onCreateView makes the binding and clears the init flag. onViewCreated runs initView at
 * once unless lazy loading is on; in that case onResume runs it the first time the fragment
 * resumes. onCreate caches the host activity and, if asked, registers with EventBus, and onDestroy
 * unregisters.
 */
package framework.base.arch.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment whose view is one ViewBinding, made by bindLayoutInflater() (or an override of
 * createBinding()). initView() runs once the view exists, or, when isLazyLoadEnabled(), the first
 * time the fragment is resumed. The binding and the host activity are reachable under the names
 * the fragments use (binding, mBinding, viewBind; activity, mActivity, hostActivity).
 */
public abstract class BaseBindingFragment<V extends ViewBinding> extends Fragment {
    protected V binding;
    protected AppCompatActivity activity;
    protected AppCompatActivity mActivity;
    private boolean viewInitialized;

    /**
     * Returns null unless overridden; a subclass must override this or createBinding, because
     * onCreateView reads getRoot() from the result.
     */
    protected V bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected V createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return bindLayoutInflater(inflater, container, savedInstanceState);
    }

    protected void initView() {
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean isBindEventBusHere() {
        return false;
    }

    public V getMBinding() {
        return binding;
    }

    public V getViewBind() {
        return binding;
    }

    public AppCompatActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an AppCompatActivity, or a ClassCastException is thrown
        // here.
        activity = (AppCompatActivity) getActivity();
        mActivity = activity;
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        // Cleared for each new view, so a view recreated after a return from the back stack gets
        // initView again.
        viewInitialized = false;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoadEnabled()) {
            viewInitialized = true;
            initView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-lazy fragments already set the flag in onViewCreated, so this fires only for lazy
        // ones, and only on the first resume after each view is created.
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked here rather than tied to isBindEventBusHere, so a registration made anywhere is
        // removed as well.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
