/*
 * Binds each user function into an item through DataBindingAdapter's bindItem: it sets the name
 * and loads the icon with Glide. A tap anywhere on the item forwards that function to one
 * listener, which can be set at any time.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;

import com.app.djartisan.databinding.ItemUserFunctionViewBinding;
import com.bumptech.glide.Glide;
import com.soltatro.framework.network.bean.config.UserFunctionBean;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;

/**
 * The grid of the user's functions: icon and name; a tap hands the function to the listener.
 */
public class FunctionAdapter extends DataBindingAdapter<UserFunctionBean, ItemUserFunctionViewBinding> {

    public interface OnItemClickListener {
        void onItemClick(UserFunctionBean function);
    }

    /**
     * The listener may be null, and taps are dropped until one is set. It is read at tap time, so
     * setting it later still reaches rows that are already bound.
     */
    private OnItemClickListener listener;

    public FunctionAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemUserFunctionViewBinding binding, UserFunctionBean function, int position) {
        binding.tvFunctionName.setText(function.getFunctionName());
        Glide.with(context).load(function.getFunctionIcon()).into(binding.imgFunctionIcon);
        // A new click listener is set on each bind, so a recycled row reports the function it
        // shows now, not the one it showed before.
        binding.rootAll.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(function);
            }
        });
    }
}
