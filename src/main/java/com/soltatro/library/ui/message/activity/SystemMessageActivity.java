/*
 * Lists up to 100 IM system messages, read synchronously from the SDK's SystemMessageService. Each
 * message gets one inflated chat row showing its formatted time and content. The unread count is
 * then cleared both in the SDK and in UnreadCountManager.
 */
package com.soltatro.library.ui.message.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.List;

import common.base.app.message.data.unread.UnreadCountManager;

/**
 * The system messages of the IM service, newest first; opening them marks them read.
 */
public class SystemMessageActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ((TextView) findViewById(R.id.title)).setText("系统消息");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        SystemMessageService service = NIMClient.getService(SystemMessageService.class);
        // A blocking query on the main thread, starting at offset 0 with a limit of 100. Any
        // messages beyond the 100 returned are not shown.
        List<SystemMessage> messages = service.querySystemMessagesBlock(0, 100);
        ViewGroup list = findViewById(R.id.message_list);
        for (SystemMessage message : messages) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_news_chat, list, false);
            ((TextView) row.findViewById(R.id.chat_name)).setText(DateUtils3.formatDate(message.getTime()));
            ((TextView) row.findViewById(R.id.chat_content)).setText(message.getContent());
            // The chat row layout is reused here, and its unread badge is always hidden.
            row.findViewById(R.id.chat_unread).setVisibility(View.GONE);
            list.addView(row);
        }
        findViewById(R.id.message_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // Both counters are reset only after the list is built, which leaves the SDK count and the
        // app's badge count both at zero.
        service.resetSystemMessageUnreadCount();
        UnreadCountManager.getInstance().setSystemUnreadCount(0);
    }
}
