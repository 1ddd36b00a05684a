package app.startup.config;

/**
 * Application 创建时的框架配置。IM 配置之后调用；本应用没有别的启动配置
 */
public class StartupConfig {

    public static void init() {
    }
}
