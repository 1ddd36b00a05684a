/*
 * Decides where a launch goes. If this activity is not the task root and the user is logged in, it
 * opens the chat named by an IM notification or FCM push, then closes. If it is not the root and
 * the intent comes from the launcher, it just closes, leaving the existing task in front.
 * Otherwise it finishes every activity tracked by RKAppManager and starts OpenAccessActivity or
 * AccessActivity, depending on whether the agreement is accepted.
 */
package com.app.djartisan.ui.thread;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.app.BaseApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ruking.frame.library.base.RKAppManager;

import shared.base.core.ui.im.util.ImUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskRootActivity extends Activity {

    /**
     * Exactly one notification message opens its P2P or Team chat. More than one initializes
     * components and posts 660039, which MainActivity handles by switching to the news tab. Other
     * session types open nothing.
     */
    private void handleLaunchIntent(Intent intent) {
        try {
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                ArrayList extras = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                if (extras != null && extras.size() == 1) {
                    IMMessage message = (IMMessage) extras.get(0);
                    if (message != null) {
                        switch (message.getSessionType()) {
                            case P2P:
                                // 开始 聊天
                                ImUtils.startChat(this, message.getSessionId());
                                break;
                            case Team:
                                //开始 群聊
                                ImUtils.startTeamChat(this, message.getSessionId());
                                break;
                        }
                    }

                } else if (extras != null && extras.size() > 1) {
                    //跳转消息列表
                    BaseApplication.getInstance().initComponents();
                    EventBus.getDefault().post(EventCodeUtils.createEvent(660039));

                }
            } else {
                // Without the NIM notification extra, only an FCM intent is handled; any other
                // intent opens nothing.
                if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    String payload = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
                    JSONObject o = new JSONObject(payload);

                    String sessionID = o.optString("sessionID");
                    String sessionType = o.optString("sessionType");
                    //mixpush 跳转到聊天，optString 缺少字段时返回空串
                    if (sessionID == null || sessionType == null || sessionID.isEmpty() || sessionType.isEmpty()) {
                        return;
                    } else {
                        // sessionType is parsed as the integer code of SessionTypeEnum. The empty
                        // message only carries the session id and type into the switch below.
                        IMMessage message = MessageBuilder.createEmptyMessage(sessionID, SessionTypeEnum.typeOfValue(Integer.parseInt(sessionType)), 0);
                        switch (message.getSessionType()) {
                            case P2P:
                                ImUtils.startChat(this, message.getSessionId());
                                break;
                            case Team:
                                ImUtils.startTeamChat(this, message.getSessionId());
                                break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 不是任务栈根时：已登录则处理通知跳转后关闭，
         * 从桌面图标启动的则直接关闭
         */
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                // When logged in, the existing task stays as is; this activity only handles the
                // intent and closes.
                if (CacheManager.getInstance().isLoggedIn()) {
                    handleLaunchIntent(intent);
                    finish();
                    return;
                }
                String action = intent.getAction();
                // Only an intent with ACTION_MAIN and CATEGORY_LAUNCHER counts as a launcher
                // start. Other intents of a logged-out user fall through to the full restart
                // below.
                boolean isLauncherIntent = intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action);//桌面图标启动的入口
                if (isLauncherIntent) {
                    finish();
                    return;
                }
            }
        }
        // Clears every tracked activity so the entry flow starts from a fresh stack.
        RKAppManager.getAppManager().finishAllActivity();
        if(!CacheManager2.getInstance().isAgreementAccepted()) {
            startActivity(new Intent(this, OpenAccessActivity.class));
        } else{
            startActivity(new Intent(this, AccessActivity.class));
        }
        finish();

    }
}
