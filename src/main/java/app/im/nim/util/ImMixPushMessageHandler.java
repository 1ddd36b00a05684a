package app.im.nim.util;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * IM 第三方推送消息的处理；点击通知后由 TaskRootActivity 打开对应的聊天
 */
public class ImMixPushMessageHandler implements MixPushMessageHandler {
}
