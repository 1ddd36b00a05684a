/*
 * Entry points for IM chats and messages that never open a chat: every chat opener shows the same
 * unavailable toast, and init and sendTaskMessage take no action.
 */
package shared.base.core.ui.im.util;

import android.app.Activity;
import android.content.Context;

import com.ruking.frame.library.view.ToastUtil;

/**
 * 打开 IM 聊天与发送 IM 消息。IM 服务在这里是替身（stubs/com/netease，不会登录，没有聊天界面），
 * 打开聊天时提示暂不可用，消息不会发出
 */
public class ImUtils {

    /**
     * Shared by all three openers, so the user sees one message whichever chat they try.
     */
    private static final String UNAVAILABLE = "消息服务未连接，暂时无法聊天";

    public static void init() {
    }

    /** 单聊 */
    public static void startChat(Context context, String imAccount) {
        ToastUtil.show(context, UNAVAILABLE);
    }

    /** 群聊 */
    public static void startTeamChat(Context context, String sessionId) {
        ToastUtil.show(context, UNAVAILABLE);
    }

    /** 单聊并附带商品卡片（cardJson），type 为卡片类型 */
    public static void openChat(Activity activity, String imAccount, String cardJson, int type) {
        ToastUtil.show(activity, UNAVAILABLE);
    }

    /** 给 account 发送任务消息 */
    public static void sendTaskMessage(String account, Object task) {
    }
}
