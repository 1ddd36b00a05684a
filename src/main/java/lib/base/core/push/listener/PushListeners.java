/*
 * Holds one app-wide listener for tapped push notifications. setMessageListener stores it in a
 * static field and replaces any earlier one, and onMessageClicked forwards each tap, with its
 * PushMessage, to that listener.
 */
package lib.base.core.push.listener;

import android.content.Context;

/**
 * 推送通知被点击时交给应用设置的监听
 */
public class PushListeners {

    /** 推送消息，data 为服务端带的 JSON */
    public static class PushMessage {
        private final String data;

        public PushMessage(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    public interface MessageListener {
        void onMessageClicked(Context context, PushMessage message);
    }

    private static MessageListener messageListener;

    public static void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    /** 推送通道在通知被点击时调用 */
    public static void onMessageClicked(Context context, PushMessage message) {
        // Without a listener the tap is dropped; passing null to setMessageListener turns
        // forwarding off.
        if (messageListener != null) {
            messageListener.onMessageClicked(context, message);
        }
    }
}
