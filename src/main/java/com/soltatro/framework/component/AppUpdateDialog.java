package com.soltatro.framework.component;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.soltatro.framework.cache.VersionCache;
import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.utils.AppInfoUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.FileUtils2;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.R;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogButton;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.ruking.frame.library.widget.RKDialogProgress;
import com.zhy.autolayout.utils.AutoUtils;

import common.base.app.net.download.DownloadClient;
import common.base.app.net.request.version.VersionRequest;
import frame.base.app.dialog.alert.AlertDialog2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class AppUpdateDialog {

    private static final String emptyKey = "";

    private static final String emptyValue = "";

    private static final String emptyName = "";

    private static final String emptyPrefix = "";


    /**
     * 远程查询升级更新
     */
    public static void checkAppUpdate(Activity activity, int type) {
        String appKey = "";
        String apiKey = "";
        if (type == 1) {
            appKey = emptyKey;
            apiKey = emptyValue;
        }
        if (type == 2) {
            appKey = emptyKey;
            apiKey = emptyValue;
        }
        //从本地缓存查询
        int lastVersionCode = VersionCache.getInstance().getVersionCode(appKey);
        if (lastVersionCode > 0) {
            String finalApiKey = apiKey;
            String finalAppKey = appKey;
            VersionRequest.queryVersion(apiKey, appKey, lastVersionCode, new VersionRequest.VersionCallback() {
                @Override
                public void onVersion(BuildBuildVersionBean bean) {
                    if (bean.getBuildBuildVersion() > lastVersionCode) {
                        bean.setApiKey(finalApiKey);
                        bean.setAppKey(finalAppKey);
                        bean.setDownloadURL(bean.getDownloadURL());
                        showUpdateDialog(activity, bean);
                    } else {
                        checkVersion(activity, type, finalApiKey, finalAppKey, bean.getDownloadURL());
                    }
                }
            });
            return;
        }
        String finalAppKey1 = appKey;
        VersionRequest.queryLatestVersion(apiKey, appKey, bean -> VersionCache.getInstance().saveVersionCode(finalAppKey1, bean.getBuildBuildVersion()));
    }

    private static void checkVersion(Activity activity, int type, String apiKey, String appKey, String downloadURL) {
        VersionRequest.queryBuildInfo(apiKey, appKey, new VersionRequest.VersionCallback() {
            @Override
            public void onVersion(BuildBuildVersionBean buildphp) {
                String buildUpdated = buildphp.getBuildUpdated();//打包时间
                long buildTimeStr = DateUtils3.parseToMillis(buildUpdated);
                buildphp.setApiKey(apiKey);
                buildphp.setAppKey(appKey);
                buildphp.setDownloadURL(downloadURL);
                if (type == 1) {
                    buildphp.setAppType("sample_app");
                }
                if (type == 2) {
                    buildphp.setAppType("sample_artisan");
                }
                if (AppInfoUtils.getLastUpdateTime() <= buildTimeStr) {
                    showUpdateDialog(activity, buildphp);
                }
            }
        });
    }

    /**
     * 更新提醒弹窗
     */
    private static void showUpdateDialog(Activity activity, BuildBuildVersionBean buildphp) {
        if (buildphp != null && !TextUtils.isEmpty(buildphp.getDownloadURL())) {
            //更新版本提示框
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_updata_layout, null);
            View update_no = view.findViewById(R.id.update_no);
            View update_ok = view.findViewById(R.id.update_ok);
            View update_force = view.findViewById(R.id.update_force);
            TextView tView2 = view.findViewById(R.id.update_content);
            final RKDialog inform = new RKDialog.Builder(activity)
                    .addProfile(
                            new RKDialogProfile(11380343).setStrokeWidth(0).setStrokeColorRes(R.color.public_line).setRroundCorner(8)
                                    .setBackgroundColorRes(R.color.transparent)
                    ).setAllowPopAoftKey(true)
                    .setCancelable(false)
                    .setCustomView(view)
                    .show();
            String updateInfo = "";
            tView2.setText(updateInfo);
            update_no.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                inform.dismiss();
            });
            update_ok.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                inform.dismiss();
                downloadApk(activity, buildphp);
            });
            update_force.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                inform.dismiss();
                downloadApk(activity, buildphp);
            });
        }

    }

    /**
     * 版本更新
     */
    private static void downloadApk(Activity context, BuildBuildVersionBean mRemotePlistResp) {
        String updateInfo = "";
        RKDialog inform = new RKDialog.Builder(context)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(1).setStrokeColorRes(R.color.public_line)
                        .setRroundCorner(8)
                )
                .setTitle("蒲公英版本更新")
                .setCancelable(false)
                .icon(R.mipmap.ic_launcher)
                .setDialogProgress(new RKDialogProgress(context, RKDialogProgress.ProgressType.PROGRESS)
                        .setText(updateInfo)
                        .setProgress(0)
                        .setProfile(new RKDialogProfile()
                                .setBackgroundColorRes(android.R.color.white)
                                .setTextColorRes(android.R.color.darker_gray)
                                .setItemColor(Color.parseColor(emptyPrefix)))
                        .setOnShowListener((dialog, progress) -> {
                            File downloadDir = FileUtils2.getExternalFile("Download");
                            String apkName = context.getPackageName() + mRemotePlistResp.getAppType() + ".apk";
                            File apkFile = new File(downloadDir, apkName);
                            if (apkFile.exists()) {
                                apkFile.delete();
                            }
                            String url = StringUtils.stripUrlPath(mRemotePlistResp.getDownloadURL());
                            DownloadClient connection = new DownloadClient(url, (bytesRead, contentLength, done) -> {
                                if (dialog.isShowing()) {
                                    context.runOnUiThread(() -> {
                                        progress.setMax(100);
                                        progress.setProgress((int) (100.0 * bytesRead / contentLength));
                                    });
                                }
                            });
                            connection.download(mRemotePlistResp.getDownloadURL(), apkFile, new io.reactivex.Observer<Object>() {
                                @Override
                                public void onError(@NonNull Throwable e) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                        new AlertDialog2(context)
                                                .setTitle(context.getString(R.string.prompt_message))
                                                .setMessage("")
                                                .setCancelable(false)
                                                .setOnButtonClickListener(v -> {
                                                })
                                                .show();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    VersionCache.getInstance().saveVersionCode(mRemotePlistResp.getAppKey(), mRemotePlistResp.getBuildBuildVersion());//保存版本缓存
                                    if (dialog.isShowing()) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0(24)
                                            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                                        } else {
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                                        }
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                        RKAppManager.getAppManager().finishAllActivity();
                                    }
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull Object result) {

                                }
                            });
                        }))
                .addButton(new RKDialogButton(context).setText("").setProfile(new RKDialogProfile()
                        .setBackgroundColorRes(R.color.colorAccent)
                        .setTextColorRes(android.R.color.white)
                        .setTextSize(AutoUtils.getPercentHeightSize(32)))
                        .setOnClickListener((dialog, button) -> {
                            dialog.dismiss();
                        }))
                .show();
    }

}
