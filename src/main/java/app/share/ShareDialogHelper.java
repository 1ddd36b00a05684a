/*
 * Shows a bottom-sheet dialog with two options, Moments and WeChat chat. A tap on an option
 * fetches share info from the server and sends it to WeChat, or saves an image. A tap passes
 * shareType 0 or 1 to requestShareInfo. On success, shareByLandingType routes to shareWithQrCode
 * or loadAndShare, and those end in shareByChannel or shareMiniProgram. Unlike a plain page share,
 * the Moments image and the mini-program thumbnail are built by snapshotWithPage, which merges the
 * caller's page bitmap with a snapshot of the current screen content. The static shareDialog field
 * holds the most recently built dialog, and the cancel button dismisses whatever that field holds
 * when it is tapped.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.framework.utils.BitmapUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.FileUtils;
import com.soltatro.framework.utils.codec.Base64Utils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.soltatro.framework.dialog.LoadingDialog;
import app.init.AppConfig;
import app.init.SocialSdkHelper;
import share.ShareApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.network.core.config.H5UrlProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public class ShareDialogHelper {


    /**
     * Static so the cancel lambda can reach the dialog. This keeps the dialog and its Activity
     * reachable, so lint's static-field-leak warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static RKDialog shareDialog;

    /**
     * 分享的图标和文字
     */
    private static final int[][] shareOptions = {
            {R.string.share_wechat, R.mipmap.yqm_icon_pyq},
            {R.string.share_wx, R.mipmap.yqm_icon_wechat}
    };

    /**
     * 分享
     *
     * @param jumpType       跳转类型
     * @param jumpUrl        跳转路径
     * @param queryParams    查询参数
     * @param showParams     分享界面展示参数
     * @param pageType       H5页面类型
     */
    public static void showShareDialog(final int jumpType, final String jumpUrl,
                                       final Map<String, Object> queryParams,
                                       final Map<String, Object> showParams, final int pageType,
                                       Bitmap page) {
        // The dialog is attached to whatever activity BaseApplication currently reports as its
        // delegate. The layout is inflated with no parent because the dialog supplies its own
        // window.
        final Activity activity = BaseApplication.getInstance().getDelegate();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_app_share, null, false);

        CommonRecyclerView contentRv = view.findViewById(R.id.share_crv);
        // Copies the rows into a new ArrayList. Arrays.asList is a fixed-size view backed by the
        // static array, so this keeps the adapter from sharing that array.
        final ArrayList<int[]> dataSet = new ArrayList<>(Arrays.asList(shareOptions));

        CommonRecyclerAdapter<int[]> adapter = new CommonRecyclerAdapter<int[]>(dataSet, contentRv, contentRv, 3, 3) {

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_share_layout;
            }

            // Left empty because taps are handled on each item's image view in bindItem, not on
            // the row.
            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void bindItem(CommonViewHolder holder, int[] item, final int position) {

                RKAnimationImageView imageView = holder.findView(R.id.share_img);
                TextView textView = holder.findView(R.id.share_title);
                imageView.setImageResource(item[1]);
                textView.setText(item[0]);
                // Only a tap on the icon starts a share. The title text has no click handler.
                imageView.setOnClickListener(v -> {
                    // ClickThrottle.tryAcquire drops taps that come too soon after an earlier one,
                    // so a double tap does not send two requests.
                    if (!ClickThrottle.tryAcquire())
                        return;

                    // The item position doubles as the share type: 0 shares to Moments and 1 sends
                    // a WeChat mini-program or link card. pageType is forwarded as the request's
                    // sourceType.
                    if (position == 0) {
                        requestShareInfo(activity, jumpType, jumpUrl, queryParams, showParams, 0, pageType, page);
                    }
                    if (position == 1) {
                        requestShareInfo(activity, jumpType, jumpUrl, queryParams, showParams, 1, pageType, page);
                    }
                });
            }
        }.removeDecoration();
        contentRv.setAdapter(adapter);
        TextView cancelBut = view.findViewById(R.id.but);
        // Profile with no stroke, a transparent background and no corner rounding, shown anchored
        // to the bottom of the screen.
        shareDialog = new RKDialog.Builder(activity).addProfile(
                new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent)
                        .setRroundCorner(0))
                .setBottomDisplay(true)
                .setCustomView(view)
                .build();
        Window window = shareDialog.getWindow();
        // getWindow can return null, so the white background is applied only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }
        shareDialog.show();
        // The lambda reads the static field when it is tapped, not when it is created. If a newer
        // dialog has been built since, cancel dismisses that newer one.
        cancelBut.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())
                return;
            shareDialog.dismiss();
        });
    }

    /**
     * @param jumpType    跳转类型
     * @param jumpUrl     跳转路径
     * @param queryParams 查询参数
     * @param showParams  分享界面展示参数
     */
    private static void requestShareInfo(Activity activity, int jumpType, String jumpUrl,
                                         Map<String, Object> queryParams,
                                         Map<String, Object> showParams, int shareType, int sourceType, Bitmap page) {
        // The loading dialog is shown before the request starts. Both callbacks dismiss it.
        LoadingDialog.show(activity, R.string.loading);
        ResultCallback<AppShareInfoBean> resultCallback = new ResultCallback<AppShareInfoBean>() {
            @Override
            public void onSuccess(ResultBean<AppShareInfoBean> data) {
                LoadingDialog.dismiss();
                AppShareInfoBean appShareInfoBean = data.getData();
                // A response with no data body goes to the failure path through the
                // single-argument onFailed.
                if (appShareInfoBean == null) {
                    onFailed("");
                    return;
                }
                // Always passes an empty landing URL (see shareByLandingType for what that does).
                shareByLandingType(activity, appShareInfoBean, "", shareType, page);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Shows the server's message text as a toast.
                ToastUtil.show(activity, msg);
                LoadingDialog.dismiss();
            }
        };
        // App types 1 and 5 use the customer ShareApi and type 2 uses share.ShareApi, with
        // identical arguments. Any other app type sends no request.
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                app.network.api.customer.share.ShareApi.getShareContentByCode(sourceType, jumpType, shareType, jumpUrl, queryParams, showParams, resultCallback);
                break;
            case 2:
                ShareApi.getShareContentByCode(sourceType, jumpType, shareType, jumpUrl, queryParams, showParams, resultCallback);
                break;
        }
    }

    /**
     * 根据落地页页的类型进行分享
     * @param shareInfoBean  分享内容
     * @param landingUrl     落地页H5地址
     * @param shareType      分享业务类型 0=微信朋友圈 1=微信小程序
     */
    private static void shareByLandingType(Activity activity, AppShareInfoBean shareInfoBean,
                                           String landingUrl, int shareType, Bitmap page) {
        // Landing type 0 with defaultImage 0 takes the QR-code route. Landing type 0 with another
        // defaultImage loads a cover using channel 0 (the mini-program card). Any other landing
        // type uses channel 1 (the link card).
        if (shareInfoBean.getLandingPageType() == 0) {
            if (shareInfoBean.getDefaultImage() == 0) {
                shareWithQrCode(activity, shareInfoBean, shareType, page);
            } else {
                loadAndShare(activity, shareInfoBean, 0, shareType, page);
            }
        } else {
            if (shareInfoBean.getDefaultImage() == 0) {
                // The landing URL is always "" here, so objectUrl becomes empty and loadAndShare
                // falls back to a screen capture.
                shareInfoBean.setObjectUrl(landingUrl);
            }
            loadAndShare(activity, shareInfoBean, 1, shareType, page);
        }
    }

    /**
     * 实际调用三方分享的方法
     * @param activity      activity
     * @param shareInfoBean 传来的参数
     * @param bitmap        封面图片
     * @param shareChannel  分享方式
     * @param shareType     分享业务类型 0=微信朋友圈 1=微信小程序或微信 3=保存图片
     */
    private static void shareByChannel(Activity activity, AppShareInfoBean shareInfoBean,
                                       Bitmap bitmap, int shareChannel, int shareType, Bitmap page) {
        switch (shareType) {
            case 0:
                // Moments receives the caller's page merged with a snapshot of the current
                // content, not the loaded cover bitmap.
                ShareUtil.shareImage(activity, snapshotWithPage(activity, page), SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                // Channel 0 sends a mini-program card, whose thumbnail shareMiniProgram builds
                // from page. Any other channel sends a link card with the loaded cover bitmap.
                if (shareChannel == 0) {
                    shareMiniProgram(activity, shareInfoBean.getMiniProgramType(),
                            shareInfoBean.getTitle(), shareInfoBean.getContent(),
                            shareInfoBean.getLandingUrl(), page);
                } else {
                    ShareUtil.shareWithBitmap(activity, shareInfoBean.getLandingUrl(), shareInfoBean.getTitle(),
                            shareInfoBean.getContent(), bitmap, SHARE_MEDIA.WEIXIN);
                }
                break;
            case 3:
                //保存分享图
                String filePath = BitmapUtils.saveBitmap(bitmap, UUID.randomUUID().toString());
                // 最后通知图库更新
                Uri uri = Uri.fromFile(new File(filePath));
                // The media-scanner broadcast and FileUtils.scanMediaFile both ask the gallery to
                // index the new file. After that, the path is shown in a toast and the image is
                // opened in the viewer.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                activity.sendBroadcast(intent);
                FileUtils.scanMediaFile(activity, filePath);
                ToastUtil.show(activity, "图片保存成功，位置在" + filePath);
                ImagesActivity.showLocalImage(activity, filePath);
                break;
            default:
                break;
        }
    }


    /**
     * 加载分享图并进行分享
     *
     * @param channel       分享方式
     * @param shareInfoBean 传来的参数
     */
    private static void loadAndShare(Activity activity, AppShareInfoBean shareInfoBean,
                                     int channel, int shareType, Bitmap page) {
        // Guards against a null bean before any image work starts.
        if (shareInfoBean == null) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }

        // Without a cover URL, the screen is captured synchronously and the share continues
        // immediately.
        if (TextUtils.isEmpty(shareInfoBean.getObjectUrl())) {
            Bitmap bitmap = ScreenUtils.captureScreen(activity);
            shareByChannel(activity, shareInfoBean, bitmap, channel, shareType, page);
            return;
        }

        // Glide loads asynchronously. Only a successful load reaches shareByChannel, so if loading
        // fails, nothing is shared.
        Glide.with(activity)
                .asBitmap()
                .load(shareInfoBean.getObjectUrl())
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareByChannel(activity, shareInfoBean, resource, channel, shareType, page);
                    }
                });
    }

    /**
     * scrollView截图
     */
    public static Bitmap captureView(View scrollView) {
        // Uses the view's current laid-out size. A zero width or height makes createBitmap throw,
        // which snapshotWithPage catches.
        int width = scrollView.getWidth();
        int height = scrollView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, so transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE);
        // Re-lays the view at the origin with its own size, so drawing starts at (0,0) of the
        // bitmap.
        scrollView.layout(0, 0, width, height);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 生成链接的二维码图片再分享
     *
     * @param activity      activity
     * @param shareInfoBean 传来的参数
     * @param shareType     分享业务类型 0=微信朋友圈 1=微信小程序
     */
    private static void shareWithQrCode(Activity activity, AppShareInfoBean shareInfoBean,
                                        int shareType, Bitmap page) {
        // Works on a mutable copy so the caller's page bitmap keeps no QR code. A null page leaves
        // bitmap null and skips the QR step.
        Bitmap bitmap = page == null ? null : page.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap != null) {
            if (!TextUtils.isEmpty(shareInfoBean.getQrCodeStr())) {
                // The QR image is Base64 text. It is decoded to bytes, then to a bitmap, and drawn
                // only when decoding yields at least one byte.
                byte[] code = Base64Utils.decode(shareInfoBean.getQrCodeStr());
                if (code != null && code.length > 0) {
                    BitmapUtils.drawQrCode(activity, bitmap, BitmapFactory.decodeByteArray(code, 0, code.length));
                }
            }
        }
        switch (shareType) {
            case 0:
                // The QR-stamped copy (or null) is merged with the content snapshot before being
                // posted to Moments.
                ShareUtil.shareImage(activity, snapshotWithPage(activity, bitmap), SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                shareMiniProgram(activity, shareInfoBean.getMiniProgramType(),
                        shareInfoBean.getTitle(), shareInfoBean.getContent(),
                        shareInfoBean.getLandingUrl(), page);
                break;
        }
    }


    public static byte[] compressThumb(Activity activity, Bitmap bitmap) {
        // When no bitmap is given, the launcher icon is used so the thumbnail is never empty.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        return BitmapUtils.compressToBytes(bitmap, false);
    }

    /**
     * 生成微信小程序分享数据
     *
     * @param shareMiniProgType 小程序类型
     * @param titleText         标题
     * @param contentText       描述文字
     * @param path              路径（query可选）
     */
    public static void shareMiniProgram(Activity activity, int shareMiniProgType,
                                        String titleText, String contentText, String path,
                                        Bitmap page) {
        // An empty title aborts with a toast before any WeChat SDK object is created.
        if (TextUtils.isEmpty(titleText)) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }
        // A new IWXAPI is created on each call using the configured WeChat app id.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, SocialSdkHelper.getShareConfig().getWxAppId());
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = (""); // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = (H5UrlProvider.getMiniProgramType());// 正式版:0，测试版:1，体验版:2
        // shareMiniProgType selects which configured mini-program receives the card.
        miniProgramObject.userName = (SocialSdkHelper.getMiniProgram(shareMiniProgType).getUserName());  // 小程序原始id
        miniProgramObject.path = (path); //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = titleText;                    // 小程序消息title
        msg.description = contentText;               // 小程序消息desc
        /*
         * 微信小程序缩略图不能超过128k, 建议尺寸为5:4
         */
        byte[] thumb;
        try {
            // The thumbnail is the page merged with a screen snapshot. Any exception while
            // capturing, merging or compressing makes the launcher icon the thumbnail instead.
            thumb = compressThumb(activity, snapshotWithPage(activity, page));
        } catch (Exception e) {
            thumb = compressThumb(activity, null);
        }
        msg.thumbData = thumb;                      // 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time makes each request's transaction id distinct from earlier
        // ones.
        req.transaction = "webpage" + System.currentTimeMillis(); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        wxApi.sendReq(req);
    }

    //将需要截屏的控件转换成一张图片
    public static Bitmap snapshotWithPage(Activity activity, Bitmap bottom) {
        // The content container is captured first. If findViewById returns null or the view has
        // zero size, the exception is caught and snapshot stays null.
        Bitmap snapshot = null;
        try {
            snapshot = captureView(activity.findViewById(R.id.frame_layout_content_place));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to a window snapshot that leaves out the status bar.
        if (snapshot == null) {
            snapshot = RKWindowUtil.snapShotWithoutStatusBar(activity);
        }
        // bottom can be null, when the caller's page was null. It is handed to mergeBitmaps as-is
        // together with the snapshot.
        return BitmapUtils.mergeBitmaps(activity, bottom, snapshot);
    }
}
