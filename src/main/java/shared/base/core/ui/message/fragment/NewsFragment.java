/*
 * Message tab that shows the system unread count and the recent IM chats, rebuilding the whole
 * list in showMessages. initData draws it once, and the EventBus handler draws it again for the
 * event codes it listens to. initView only wires the system row to SystemMessageActivity. Both
 * counts and the contact list are read with blocking IM queries on the main thread.
 */
package shared.base.core.ui.message.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.soltatro.library.R;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.ui.message.activity.SystemMessageActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import shared.base.core.ui.im.util.ImUtils;

/**
 * The messages: the system messages (with their unread count) and the recent chats of the IM service. Shown again
 * when the tab shows (9903) and when the unread counts change (660022, 660023).
 */
public class NewsFragment extends BaseFragment {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.system_layout).setOnClickListener(v ->
                startActivity(new Intent(activity, SystemMessageActivity.class)));
    }

    @Override
    protected void initData() {
        showMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 9903:
            case 660022:
            case 660023:
                showMessages();
                break;
        }
    }

    private void showMessages() {
        // An event can arrive before the view is made; with no rootView there is nothing to
        // update.
        if (rootView == null) {
            return;
        }
        showCount(rootView.findViewById(R.id.system_unread),
                NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock());
        ViewGroup list = rootView.findViewById(R.id.chat_list);
        // Rows are rebuilt from scratch on every call, so repeated events never stack duplicate
        // rows.
        list.removeAllViews();
        List<RecentContact> chats = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        for (RecentContact chat : chats) {
            View row = LayoutInflater.from(activity).inflate(R.layout.item_news_chat, list, false);
            ((TextView) row.findViewById(R.id.chat_name)).setText(chat.getContactId());
            ((TextView) row.findViewById(R.id.chat_content)).setText(chat.getContent());
            showCount(row.findViewById(R.id.chat_unread), chat.getUnreadCount());
            // The lambda captures this iteration's chat, so each row opens its own contact.
            row.setOnClickListener(v -> ImUtils.startChat(activity, chat.getContactId()));
            list.addView(row);
        }
        rootView.findViewById(R.id.chat_empty).setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the badge at zero or below and caps its text: 5 shows "5", 99 shows "99", 150 shows
     * "99+".
     */
    private static void showCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count < 100 ? String.valueOf(count) : "99+");
    }
}
