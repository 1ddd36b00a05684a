/*
 * Shares links and images through the social share SDK. shareDefault and shareWithImageUrl check
 * their text arguments, wrap a thumbnail in a UMImage and open a platform picker via
 * showShareDialog, whose buttons each call doShareWeb with a fixed SHARE_MEDIA target.
 * shareWithBitmap skips the picker and calls doShareWeb directly, while shareImage sends a bare
 * image with no link. doShareWeb turns a relative link into a full H5 address before building the
 * UMWeb card. Both send paths attach a fresh listener from createShareListener, which logs each
 * callback and may show a toast; no state is kept between calls.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.soltatro.framework.network.core.config.H5UrlProvider;

public class ShareUtil {
    // 此处使用默认的图标作为分享图标
    public static void shareDefault(Activity activity, String targetUrl, String title, String description) {

        // TextUtils.isEmpty treats null and "" alike, so any missing link, title or description
        // stops here with the error toast and no dialog; the thumbnail needs no check because it
        // comes from a resource below.
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }

        // The launcher icon resource is the thumbnail, so this path needs no image URL; the
        // platform is chosen later by the user's tap in showShareDialog.
        UMImage imageThumb = new UMImage(activity, R.mipmap.ic_launcher);
        showShareDialog(activity, targetUrl, title, description, imageThumb);
    }

    /**
     * Same flow as shareDefault, except the thumbnail UMImage is built from shareImageUrl, which
     * is therefore validated together with the other three strings.
     */
    public static void shareWithImageUrl(Activity activity, String targetUrl, String title, String description, String shareImageUrl) {
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(title) || TextUtils.isEmpty(description) || TextUtils.isEmpty(shareImageUrl)) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }
        UMImage imageThumb = new UMImage(activity, shareImageUrl);

        showShareDialog(activity, targetUrl, title, description, imageThumb);
    }

    /**
     * The dialog is shown before any listener is attached, and each handler captures the instance
     * returned by show() so it can dismiss it. Every button first calls ClickThrottle.tryAcquire
     * and returns early when it is refused, so a burst of taps starts at most the shares the
     * throttle allows.
     */
    public static void showShareDialog(Activity activity, String targetUrl, String title, String description, @NonNull UMImage imageThumb) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        // setCancelable(true) lets the user close the picker without choosing a platform, in which
        // case no share and no listener are created.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(0xADA677)
                        .setStrokeWidth(1).setBackgroundColor(Color.parseColor("")).setStrokeColorRes(R.color.public_line).setRroundCorner(8))
                .setAllowPopAoftKey(true)
                .setCancelable(true)
                .setCustomView(contentView)
                .show();

        // img01 to img05 map in order to WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ and QZONE;
        // each handler starts the share before dismissing the dialog.
        contentView.findViewById(R.id.img01).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            doShareWeb(activity, targetUrl, title, description, imageThumb, SHARE_MEDIA.WEIXIN);
            dialog.dismiss();
        });

        contentView.findViewById(R.id.img02).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            doShareWeb(activity, targetUrl, title, description, imageThumb, SHARE_MEDIA.WEIXIN_CIRCLE);
            dialog.dismiss();
        });

        contentView.findViewById(R.id.img03).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            doShareWeb(activity, targetUrl, title, description, imageThumb, SHARE_MEDIA.WEIXIN_FAVORITE);
            dialog.dismiss();
        });

        contentView.findViewById(R.id.img04).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            doShareWeb(activity, targetUrl, title, description, imageThumb, SHARE_MEDIA.QQ);
            dialog.dismiss();
        });

        contentView.findViewById(R.id.img05).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            doShareWeb(activity, targetUrl, title, description, imageThumb, SHARE_MEDIA.QZONE);
            dialog.dismiss();
        });

        // The "but" button only closes the dialog, yet it goes through the same tryAcquire gate as
        // the platform buttons.
        contentView.findViewById(R.id.but).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            dialog.dismiss();
        });
    }

    /**
     * A new listener is built for every share and holds the given activity for its toasts; each
     * callback logs the platform through Logger.e before deciding on a toast.
     */
    private static UMShareListener createShareListener(Activity activity) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.e("CustomShareListener", "onStart:" + share_media.toString());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Logger.e("CustomShareListener", "onResult:" + share_media.toString());
                // A success toast appears only for platforms outside this list: a QQ or QZONE
                // result toasts, while WEIXIN, WEIXIN_CIRCLE or SMS results are only logged.
                if (!(share_media == SHARE_MEDIA.MORE || share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN
                        || share_media == SHARE_MEDIA.WEIXIN_FAVORITE || share_media == SHARE_MEDIA.SMS
                        || share_media == SHARE_MEDIA.EMAIL || share_media == SHARE_MEDIA.FLICKR || share_media == SHARE_MEDIA.FOURSQUARE || share_media == SHARE_MEDIA.TUMBLR || share_media == SHARE_MEDIA.POCKET || share_media == SHARE_MEDIA.PINTEREST
                        || share_media == SHARE_MEDIA.INSTAGRAM || share_media == SHARE_MEDIA.GOOGLEPLUS || share_media == SHARE_MEDIA.YNOTE || share_media == SHARE_MEDIA.EVERNOTE
                )) {
                    ToastUtil.show(activity, "");
                }
            }

            @Override

            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Logger.e("CustomShareListener", "onError:" + share_media.toString());

                // This exclusion list is shorter than the one in onResult because the WEIXIN
                // family is absent, so a WEIXIN error toasts even though a WEIXIN success does
                // not.
                if (!(share_media == SHARE_MEDIA.MORE || share_media == SHARE_MEDIA.SMS
                        || share_media == SHARE_MEDIA.EMAIL || share_media == SHARE_MEDIA.FLICKR || share_media == SHARE_MEDIA.FOURSQUARE || share_media == SHARE_MEDIA.TUMBLR || share_media == SHARE_MEDIA.POCKET || share_media == SHARE_MEDIA.PINTEREST
                        || share_media == SHARE_MEDIA.INSTAGRAM || share_media == SHARE_MEDIA.GOOGLEPLUS || share_media == SHARE_MEDIA.YNOTE || share_media == SHARE_MEDIA.EVERNOTE
                )) {
                    ToastUtil.show(activity, "");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Logger.e("CustomShareListener", "onCancel:" + share_media.toString());
                // Cancellation has no exclusion list and toasts for every platform.
                ToastUtil.show(activity, "");
            }
        };
    }

    /**
     * The empty-argument checks and the picker are skipped, so the caller picks the platform; the
     * bitmap is wrapped twice so the card image carries its own thumbnail.
     */
    public static void shareWithBitmap(Activity activity, String targetUrl, String title, String description, Bitmap bitmap, SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, bitmap);
        UMImage thumb = new UMImage(activity, bitmap);
        image.setThumb(thumb);
        doShareWeb(activity, targetUrl, title, description, image, media);
    }

    /**
     * Any exception thrown while normalizing the link, building the UMWeb card or starting
     * ShareAction is caught and shown as the same error toast the validators use, so callers never
     * see it.
     */
    private static void doShareWeb(Activity activity, String url, String title, String description, @NonNull UMImage image, SHARE_MEDIA media) {
        try {
            // 相对路径补全为完整的H5地址
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                // Only one leading slash is removed, so "/goods/1" and "goods/1" both become base
                // + "goods/1"; the "http" prefix test also passes https links through untouched,
                // and a null or empty url skips the join.
                if (url.startsWith("/"))
                    url = url.substring(1);
                url = H5UrlProvider.getH5BaseUrl() + url;
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(image);
            web.setDescription(description);//描述
            // The callback comes from createShareListener on every call, so each share reports
            // back to the activity that started it.
            new ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(media)
                    .setCallback(createShareListener(activity))
                    .share();
        } catch (Exception e) {
            ToastUtil.show(activity, "分享的信息有误");
        }
    }

    /**
     * Sends an image with no link or text, using the same double wrapping as shareWithBitmap, and
     * turns any exception into the error toast as doShareWeb does.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        try {
            UMImage image = new UMImage(activity, bitmap);
            UMImage thumb = new UMImage(activity, bitmap);
            image.setThumb(thumb);
            new ShareAction(activity)
                    .setPlatform(media)
                    .withMedia(image)
                    .setCallback(createShareListener(activity))
                    .share();
        } catch (Exception e) {
            ToastUtil.show(activity, "分享的信息有误");
        }


    }
}
