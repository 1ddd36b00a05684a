/*
 * Builds and immediately shows a non-cancelable dialog on a transparent background, holding an
 * auto-playing advert banner and a close button. All of the work happens in the constructor, so
 * creating an instance is what puts the dialog on screen.
 */
package com.app.djartisan.ui.lotterydraw.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogLotteryDrawHomeBinding;
import com.app.djartisan.ui.billing.adapter.SubsidyBannerAdapter;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import java.util.List;

/**
 * 主页弹窗
 */
public class LotteryDrawHomeDialog {

    /**
     * Holds the banner adapter for the dialog's banner view. It is filled with the advert list and
     * then started in the constructor.
     */
    private SubsidyBannerAdapter bannerAdapter;

    public LotteryDrawHomeDialog(Activity activity, List<AdvertsListBean> advertsList){
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_lottery_draw_home,null,false);
        DialogLotteryDrawHomeBinding viewBinding = DialogLotteryDrawHomeBinding.bind(dialogView);

        // With cancelable set to false, the close image's listener below is what dismisses the
        // dialog.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setCancelable(false)
                .setCustomView(dialogView)
                .show();

        // 广告栏
        bannerAdapter = new SubsidyBannerAdapter(viewBinding.subsidyBanner);
        // The adverts are set before autoplay starts, so playback begins with the list already in
        // place.
        bannerAdapter.setAdverts(advertsList);
        bannerAdapter.startAutoPlay();

        //关闭
        viewBinding.imgClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
