/*
 * init has one step: it calls scheduleMaintenance on UploadManager's shared instance.
 */
package frame.base.app.bootstrap;

import app.upload.md5.UploadManager;

/**
 * Application 创建完成后的启动任务：上次没有传完的文件（上传缓存）重新上传。各 SDK 要等用户同意隐私协议后在启动页（AccessActivity）初始化
 */
public class BootstrapDelegate {

    public static void init() {
        UploadManager.getInstance().scheduleMaintenance();
    }
}
