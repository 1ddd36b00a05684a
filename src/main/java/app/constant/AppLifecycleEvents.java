/*
 * Holds four string constants naming app open/close and user login/logout lifecycle events.
 */
package app.constant;

public class AppLifecycleEvents {
    public static final String openAppEvent = "OPEN_APP";
    public static final String closeAppEvent = "CLOSE_APP";
    public static final String userLoginEvent = "USER_LOGIN";
    public static final String userLogoutEvent = "USER_LOGOUT";
}
