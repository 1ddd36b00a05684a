/*
 * An eagerly created singleton holding one flag, false at start, that each setEnabled call
 * overwrites.
 */
package app.im.nim.util;

/**
 * IM 服务的开关。IM 服务在这里是替身（stubs/com/netease，不会登录），开关只被记下
 */
public class ImServiceManager {

    private static final ImServiceManager instance = new ImServiceManager();

    private boolean enabled;

    public static ImServiceManager getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
