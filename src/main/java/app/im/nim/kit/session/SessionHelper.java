/*
 * An eagerly created singleton holding one flag, which starts false and is overwritten by each
 * setEnabled call.
 */
package app.im.nim.kit.session;

/**
 * IM 会话界面的开关。IM 服务在这里是替身（stubs/com/netease，不会登录），开关只被记下
 */
public class SessionHelper {

    private static final SessionHelper instance = new SessionHelper();

    private boolean enabled;

    public static SessionHelper getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
