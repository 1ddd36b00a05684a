package com.soltatro.framework.component;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKNetworkUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 应用程序加载状态
 */
public abstract class LoadStateView {

    private final AutoLinearLayout loadingLayout; //加载中Loading页面布局
    private final AutoLinearLayout failedLayout; //网络请求失败和为空的布局
    private final View contentView; //内容布局
    private final ImageView failedImage;
    public final TextView failedText;
    private final TextView failedSubText;
    public final RKAnimationButton retryButton;
    private int pageIndex = 1; //当前加载第几页

    public LoadStateView(@NonNull AutoLinearLayout loadingLayout, @NonNull AutoLinearLayout failedLayout) {
        this(loadingLayout, failedLayout, null);
    }


    public LoadStateView(@NonNull AutoLinearLayout loadingLayout, @NonNull AutoLinearLayout failedLayout, View contentView) {
        this.loadingLayout = loadingLayout;
        this.failedLayout = failedLayout;
        this.contentView = contentView;
        this.failedImage = failedLayout.findViewById(R.id.load_failed_image);
        this.failedText = failedLayout.findViewById(R.id.load_failed_tv);
        this.failedText.setTextSize(0, AutoUtils.getPercentHeightSize(24));
        this.failedSubText = failedLayout.findViewById(R.id.load_failed_tv2);
        this.retryButton = failedLayout.findViewById(R.id.load_failed_but);
        this.retryButton.setTextSize(0, AutoUtils.getPercentHeightSize(30));
        showLoading();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * @return 新的需要加载页码
     */
    public int advancePage(int stateType) {
        int newPageIndex = pageIndex;
        switch (stateType) {
            case 1:
                newPageIndex = 1;
                pageIndex = newPageIndex;
                break;
            case 2:
                newPageIndex = 1;
                break;
            case 3:
                newPageIndex++;
                pageIndex = newPageIndex;
                break;
        }
        return newPageIndex;
    }

    public void previousPage() {
        pageIndex--;
    }

    public void resetPage() {
        pageIndex = 1;
    }

    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showLoadingKeepContentSpace() {
        loadingLayout.setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    public void showContent() {
        loadingLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void showFailure(@NonNull String errorCode) {
        showFailureWithHint(errorCode, "");
    }

    /**
     * 显示失败布局，内容布局仅隐藏但保留占位
     */
    public void showFailureKeepContentSpace(@NonNull String errorCode) {
        loadingLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        updateFailureView(errorCode, "", 0);
    }

    public void showFailureWithHint(@NonNull String errorCode, @NonNull String tipText) {
        showFailureWithHintAndCode(errorCode, tipText, 0);
    }

    public void showFailureWithCode(@NonNull String errorCode, int resIdImage) {
        showFailureWithHintAndCode(errorCode, "", resIdImage);
    }

    public void showFailureWithHintAndCode(@NonNull String errorCode, @NonNull String tipText, int resIdImage) {
        loadingLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        updateFailureView(errorCode, tipText, resIdImage);
    }

    public void showEmptyState(@NonNull String errorCode, String failedText, String failedSubText) {
        loadingLayout.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        failedLayout.setVisibility(View.VISIBLE);
        this.failedText.setText(failedText);
        this.failedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.failedText.setTextSize(0, AutoUtils.getPercentHeightSize(28));
        this.failedText.setPadding(0, 0, 0, AutoUtils.getPercentHeightSize(6));
        this.failedText.setTextColor(Color.parseColor(""));
        this.failedSubText.setVisibility(View.VISIBLE);
        this.failedSubText.setText(failedSubText);
        this.failedImage.setImageResource(R.mipmap.img_zanwushuju);
        this.retryButton.setVisibility(View.GONE);
    }

    protected abstract void onRetry();

    private void updateFailureView(@NonNull String errorCode, @NonNull String tipText, int resIdImage) {
        failedLayout.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            onRetry();
        });
        retryButton.setVisibility(View.VISIBLE);
        failedSubText.setVisibility(View.GONE);
        if (new RKNetworkUtil().isHaveInternet(failedLayout.getContext())) {
            if (errorCode.equals("")) {
                failedText.setText(TextUtils.isEmpty(tipText) ? "咦～这里什么都没有～" : tipText);
                failedImage.setImageResource(resIdImage ==0? R.mipmap.img_zanwushuju: resIdImage);
                this.retryButton.setVisibility(View.GONE);
            } else {
                failedText.setText(tipText);
                failedImage.setImageResource(errorCode.equals("99999999") ? R.mipmap.img_zanwushuju : R.mipmap.img_xitongfanmang);
            }
        } else {
            this.failedText.setText("");
            this.failedSubText.setVisibility(View.VISIBLE);
            this.failedSubText.setText("");
            failedImage.setImageResource(R.mipmap.img_wanglocuowu);
        }
    }

}
