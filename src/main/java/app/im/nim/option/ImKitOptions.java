package app.im.nim.option;

/**
 * IM 界面组件的配置
 */
public class ImKitOptions {
    /** 缓存目录 */
    public String cacheDir;
}
