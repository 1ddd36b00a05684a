/*
 * Does the same as the lifecycle dialog base: a bottom RKDialog with title, content and bottom
 * slots, a lifecycle from LifecycleComponent, and a layout listener that clamps the height between
 * one third and seven eighths of the screen. It also obtains a ViewModel of the subclass-given
 * class from VMStoreManager, with this component as owner. Cancelling the dialog ends the
 * lifecycle, and an explicit destroyLifecycle also dismisses it.
 */
package com.soltatro.library.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.library.databinding.DailogBaseAutoBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;

public abstract class BaseViewModelDialog<M extends BaseViewModel, V extends ViewBinding> extends LifecycleComponent implements LifecycleOwner {
    private RKDialog dialog;
    private DailogBaseAutoBinding binding;

    protected M viewModel;
    protected V contentView;

    public BaseViewModelDialog(ComponentActivity activity) {
        super(activity);

        binding = DailogBaseAutoBinding.inflate(activity.getLayoutInflater());
        binding.root.setBackgroundColor(getBackgroundColor());
        dialog = new RKDialog
                .Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRroundCorner(0)
                        .setRoundCornerTopRight(36)
                        .setRoundCornerTopLeft(36))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();
        // On cancel only the lifecycle is ended, through the base method, so the dismiss in this
        // class's destroyLifecycle is not repeated.
        dialog.setOnCancelListener(dialogInterface -> super.destroyLifecycle());

        // createContentView runs before the ViewModel is fetched, so viewModel is still null
        // inside it.
        contentView = createContentView();
        // The store key is the simple name of this base class, the same string for every subclass.
        viewModel = VMStoreManager.getInstance().getViewModel(BaseViewModelDialog.class.getSimpleName(), this, getViewModelClass());

        if (contentView != null) {
            binding.layoutContent.addView(contentView.getRoot());
        }
        if (getHeaderView() != null) {
            binding.layoutTitle.addView(getHeaderView(), new AutoLinearLayout.LayoutParams(-1, getHeaderHeight()));
        }
        if (getFooterView() != null) {
            binding.layoutBottom.addView(getFooterView(), new AutoLinearLayout.LayoutParams(-1, getFooterHeight()));
        }

        binding.root.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // 调整高度
            int height = view.getHeight();
            // Integer math with multiplication first: a 2400 px screen gives bounds of 800 and
            // 2100.
            int minHeight = RKWindowUtil.getScreenHeight(activity) * 1 / 3;
            int maxHeight = RKWindowUtil.getScreenHeight(activity) * 7 / 8;
            // An out-of-range height is replaced by the bound and laid out again; the next pass is
            // in range and leaves it alone.
            if (height < minHeight) {
                binding.root.setLayoutParams(new AutoLinearLayout.LayoutParams(-1, minHeight));
                binding.root.requestLayout();
            }
            if (height > maxHeight) {
                binding.root.setLayoutParams(new AutoLinearLayout.LayoutParams(-1, maxHeight));
                binding.root.requestLayout();
            }
        });
    }


    /**
     * 创建内容布局
     */
    protected abstract V createContentView();

    /**
     * 获取ViewModel
     */
    protected abstract Class<M> getViewModelClass();

    /**
     * 进行初始化数据加载
     */
    protected abstract void loadContent();

    /**
     * 重新加载
     */
    public void reload() {
        loadContent();
    }

    /**
     * 显示
     */
    public void show() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.white);
            }
            dialog.show();
        }
    }

    @Override
    public void destroyLifecycle() {
        // The lifecycle reaches ON_STOP and ON_DESTROY before the dialog is dismissed.
        super.destroyLifecycle();

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected View getFooterView() {
        return null;
    }

    /**
     * WRAP_CONTENT by default; an override sets the fixed slot height used when the header is
     * added.
     */
    protected int getHeaderHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getFooterHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected View getHeaderView() {
        return null;
    }

    protected int getBackgroundColor() {
        return Color.WHITE;
    }
}
