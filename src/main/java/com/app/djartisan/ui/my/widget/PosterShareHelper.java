/*
 * Loads the poster bitmap from its URL, then hands it to ShareUtil for WeChat, with no separate
 * download step.
 */
package com.app.djartisan.ui.my.widget;

import android.app.Activity;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.utils.ImageUtilKt;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.share.ShareUtil;

/**
 * 分享邀请海报：下载海报图片后分享给微信好友
 */
public class PosterShareHelper {

    public static void share(Activity activity, String posterUrl) {
        ImageUtilKt.BitmapLoader.loadBitmap(posterUrl, bitmap -> {
            // A failed load gives null: the user sees a toast and nothing is shared.
            if (bitmap == null) {
                ToastUtil.show(activity, "海报加载失败");
                return;
            }
            ShareUtil.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN);
        });
    }
}
