/*
 * Initializes Umeng analytics with the key and channel read from the manifest meta-data, then
 * registers WeChat and QQ share credentials and the WeChat file provider authority. getShareConfig
 * picks the credential set by AppConfig.getAppType, and getMiniProgram picks a mini program id by
 * business number; both return the small value holders defined below.
 */
package app.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.soltatro.library.app.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 社交类助手
 */
public class SocialSdkHelper {

    public static void initSocialSdk(@NonNull Context context) {
        ShareConfig shareConfig = getShareConfig();
        try {
            // GET_META_DATA is needed for applicationInfo.metaData to be filled; the UMENG_APPKEY
            // and UMENG_CHANNEL entries come from the manifest.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String um_appkey = applicationInfo.metaData.getString("UMENG_APPKEY");
            String um_channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
            // preInit runs first so the SDK has the key and channel before the consent result and
            // init that follow.
            UMConfigure.preInit(context, um_appkey, um_channel);
            // 在 init 之前提交授权结果（true 为同意）
            boolean agree = true;
            // The consent flag is fixed to true, so the init below always proceeds with consent
            // granted.
            UMConfigure.submitPolicyGrantResult(context, agree);
            int deviceType = UMConfigure.DEVICE_TYPE_PHONE;
            // Uses the phone device type and an empty push secret.
            UMConfigure.init(context, um_appkey, um_channel, deviceType, "");
            // LEGACY_MANUAL page mode leaves page-view collection to calls the app makes itself.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Outside the try, so WeChat and QQ are still configured when NameNotFoundException
        // skipped the Umeng setup.
        PlatformConfig.setWeixin(shareConfig.getWxAppId(), shareConfig.getWxAppSecret());
        PlatformConfig.setQQZone(shareConfig.getQqAppId(), shareConfig.getQqAppKey());
        // The authority is the package name plus ".fileprovider"; for example, package a.b gives
        // a.b.fileprovider. It has to match the FileProvider the app declares.
        PlatformConfig.setWXFileProvider(BaseApplication.getInstance().getPackageName() + ".fileprovider");
    }

    @NonNull
    public static ShareConfig getShareConfig() {
        String wxAppId = "";
        String wxAppKey = "";
        String qqAppId = "";
        String qqAppKey = "";
        // Types 1, 2 and 3 each have their own set. Type 4 reuses type 3's WeChat id and secret
        // with its own QQ values. Type 5 and every other value fall to the default set.
        switch (AppConfig.getAppType()) {
            case 1:
                wxAppId = "YOUR_WX_APP_ID_1";
                wxAppKey = "YOUR_WX_APP_SECRET_1";
                qqAppId = "YOUR_QQ_APP_ID_1";
                qqAppKey = "YOUR_QQ_APP_KEY_1";
                break;
            case 2:
                wxAppId = "YOUR_WX_APP_ID_2";
                wxAppKey = "YOUR_WX_APP_SECRET_2";
                qqAppId = "YOUR_QQ_APP_ID_2";
                qqAppKey = "YOUR_QQ_APP_KEY_2";
                break;
            case 3:
                wxAppId = "YOUR_WX_APP_ID_3";
                wxAppKey = "YOUR_WX_APP_SECRET_3";
                qqAppId = "YOUR_QQ_APP_ID_3";
                qqAppKey = "YOUR_QQ_APP_KEY_3";
                break;
            case 4:
                wxAppId = "YOUR_WX_APP_ID_3";
                wxAppKey = "YOUR_WX_APP_SECRET_3";
                qqAppId = "YOUR_QQ_APP_ID_4";
                qqAppKey = "YOUR_QQ_APP_KEY_4";
                break;
            default:
                wxAppId = "YOUR_WX_APP_ID_5";
                wxAppKey = "YOUR_WX_APP_SECRET_5";
                qqAppId = "YOUR_QQ_APP_ID_5";
                qqAppKey = "YOUR_QQ_APP_KEY_5";
                break;
        }
        return new ShareConfig(wxAppId, wxAppKey, qqAppId, qqAppKey);
    }

    /**
     * Business 2 gets its own id; every other value, including 0 and negative numbers, gets the
     * default id.
     */
    public static MiniProgram getMiniProgram(int business) {
        String id = "";
        switch (business) {
            case 2:
                id = "YOUR_MINI_PROGRAM_ID_2";
                break;
            default:
                id = "YOUR_MINI_PROGRAM_ID_1";
                break;
        }
        return new MiniProgram(id);
    }

    public static class MiniProgram {
        /**
         * Holds the mini program id exactly as passed in, and it is final, so it never changes
         * after construction.
         */
        private final String userName;

        public MiniProgram(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

    }


    /**
     * Plain holder for the WeChat and QQ credentials that getShareConfig returns.
     */
    public static class ShareConfig {
        private String wxAppId;
        private String wxAppSecret;
        private String qqAppId;
        private String qqAppKey;

        /**
         * Leaves all four fields null, and with no setters every getter on such an instance
         * returns null.
         */
        public ShareConfig() {
        }

        public ShareConfig(String wxAppId, String wxAppSecret, String qqAppId, String qqAppKey) {
            this.wxAppId = wxAppId;
            this.wxAppSecret = wxAppSecret;
            this.qqAppId = qqAppId;
            this.qqAppKey = qqAppKey;
        }

        public String getQqAppId() {
            return qqAppId;
        }

        public String getQqAppKey() {
            return qqAppKey;
        }

        public String getWxAppId() {
            return wxAppId;
        }

        public String getWxAppSecret() {
            return wxAppSecret;
        }
    }
}
