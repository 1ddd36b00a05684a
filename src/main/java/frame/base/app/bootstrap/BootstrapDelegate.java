package frame.base.app.bootstrap;

/**
 * Application 创建完成后的启动任务。各 SDK 要等用户同意隐私协议后在启动页（AccessActivity）初始化，这里没有别的任务
 */
public class BootstrapDelegate {

    public static void init() {
    }
}
