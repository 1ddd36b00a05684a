/*
 * Fixed constants: every type, role, mode, scene, backend and channel getter returns the same
 * ARTISAN value, so changing that one constant changes them all.
 */
package app.init;

/**
 * 本应用（工匠端）的类型配置：应用类型、角色、后台与上传通道都为 2（工匠），小程序为正式版
 */
public class AppConfig {

    /** 工匠端 */
    private static final int ARTISAN = 2;

    public static int getAppType() {
        return ARTISAN;
    }

    public static int appType() {
        // Delegates to getAppType, so the two can never differ.
        return getAppType();
    }

    public static int getAppTypeId() {
        return ARTISAN;
    }

    public static int getRole() {
        return ARTISAN;
    }

    public static int getUserType() {
        return ARTISAN;
    }

    public static int getMode() {
        return ARTISAN;
    }

    public static int getAppScene() {
        return ARTISAN;
    }

    public static int getBackendType() {
        return ARTISAN;
    }

    public static int getUploadChannel() {
        return ARTISAN;
    }

    /** 打开的小程序（AppThirdParty.getMiniProInfo） */
    public static int getMiniType() {
        return ARTISAN;
    }

    /** 微信小程序版本：0 正式版 */
    public static int getMiniProgramType() {
        return 0;
    }

    public static int getDefaultMiniProgramType() {
        // Delegates, so the default always equals getMiniProgramType.
        return getMiniProgramType();
    }

    /** 一键登录开关：1 开启 */
    public static int getOneKeyLoginSwitch() {
        return 1;
    }
}
