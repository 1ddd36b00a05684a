/*
 * Reads the IM system-message unread count with a blocking query and stores it in
 * UnreadCountManager, so callers have the refreshed count as soon as sync returns.
 */
package shared.base.core.ui.message.sync;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;

import common.base.app.message.data.unread.UnreadCountManager;

/**
 * 回到首页时重新取 IM 系统消息的未读数
 */
public class MessageSyncHelper {

    public static void sync() {
        UnreadCountManager.getInstance().setSystemUnreadCount(
                NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock());
    }
}
