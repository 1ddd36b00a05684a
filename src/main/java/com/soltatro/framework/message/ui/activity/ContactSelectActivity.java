/*
 * Builds a list of recent IM contact ids that contain the passed keyword and shows it. A tap sends
 * the tapped id to every registered listener, then closes the screen with RESULT_OK. accounts is
 * filled once in onCreate and indexed by row position in onRowClick, so the rows and the list must
 * keep the same order.
 */
package com.soltatro.framework.message.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.nim.kit.ContactSelector;
import app.init.ListenerRegistry;

/**
 * 选择联系人：列出 IM 的最近联系人（按 keyword 过滤），点一个即选中，选中的账号列表（JSON）以事件 6524
 * 交给已注册的消息监听，然后关闭
 */
public class ContactSelectActivity extends ListPageActivity {

    public enum ContactSelectType {
        BUDDY
    }

    public static class ContactSelectParams implements Serializable {
        public String keyword;
        public ContactSelectType type;
        public boolean multiSelect;
        public int maxCount;
    }

    /**
     * Filled only in onCreate; showRows is given this same list, so row n is accounts.get(n).
     */
    private final List<String> accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("选择联系人");
        ContactSelectParams params = (ContactSelectParams) getIntent().getSerializableExtra(ContactSelector.EXTRA_PARAMS);
        // A missing params object or keyword becomes the empty string, and contains("") is true
        // for every id, so then all recent contacts are listed.
        String keyword = params == null || params.keyword == null ? "" : params.keyword;
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // A null result from the query leaves the list empty, and an empty page is shown.
        if (contacts != null) {
            for (RecentContact contact : contacts) {
                if (contact.getContactId() != null && contact.getContactId().contains(keyword)) {
                    accounts.add(contact.getContactId());
                }
            }
        }
        showRows(accounts);
    }

    @Override
    protected void onRowClick(int position) {
        Message message = new Message();
        message.what = 6524;
        // The payload is a JSON array holding the one tapped id (an id abc gives ["abc"]), so
        // receivers parse a list even for a single pick.
        message.obj = new Gson().toJson(Collections.singletonList(accounts.get(position)));
        // 监听在收到后会注销自己，所以遍历副本
        for (MessageObserverBase.MessageListener listener : new ArrayList<>(ListenerRegistry.getInstance().getListeners())) {
            listener.onMessage(message);
        }
        setResult(RESULT_OK);
        finish();
    }
}
