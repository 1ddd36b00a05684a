/*
 * Shares a goods item into a one-to-one chat. If the user is not logged in, the activity is handed
 * to the application's attachActivity and nothing else happens. Otherwise a single-buddy contact
 * picker is opened and a listener is registered on the global ListenerRegistry. When that listener
 * receives message 6524, it reads the chosen account id from the message, opens a chat that
 * carries the goods as JSON, and then unregisters itself. The static field allows only one
 * listener to wait at a time: each new call removes the previous one before adding its own.
 */
package app.share;

import android.app.Activity;
import android.os.Message;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.framework.message.ui.activity.ContactSelectActivity;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.app.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.im.nim.kit.ContactSelector;
import shared.base.core.ui.im.util.ImUtils;
import app.init.ListenerRegistry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class GoodsContactShare {
    /**
     * Static so that a later call can unregister a listener left by an earlier call that never got
     * a reply. It is reset to null once a reply has been handled.
     */
    private static MessageObserverBase.MessageListener contactListener;
    static void shareGoodsToContact(@NotNull Activity activity, @NotNull GoodsSkuBean goodsSkuBean) {
        if (!CacheManager.getInstance().isLogin()) {
            BaseApplication.getInstance().attachActivity(activity);
        } else {
            ContactSelectActivity.ContactSelectParams params = new ContactSelectActivity.ContactSelectParams();
            params.keyword = "";
            params.type = ContactSelectActivity.ContactSelectType.BUDDY;
            params.multiSelect = false;
            params.maxCount = 1;
            // Asks for exactly one buddy with an empty search keyword, using request code 1. The
            // selection comes back through the registry listener set up below, not as the return
            // value of this call.
            ContactSelector.selectContacts(activity, params, 1);
            // Drops a listener still waiting from an earlier share, so that one selection cannot
            // open chats for two different goods.
            if (contactListener != null) {
                ListenerRegistry.getInstance().removeListener(contactListener);
            }
            contactListener = new MessageObserverBase.MessageListener() {
                @Override
                public void onMessage(@NonNull Message msg) {
                    int what = msg.what;
                    // Messages with any other what value, or with a null obj, are ignored and
                    // leave the listener registered.
                    if (what == 6524 && msg.obj != null) {
                        try {
                            String accountId;
                            // The obj's string form is parsed as a JSON array of strings, e.g.
                            // ["u123"] gives the accountId "u123". An empty array makes get(0)
                            // throw, and the catch below handles it.
                            List<String> contacts = new Gson().fromJson(msg.obj.toString(), new TypeToken<List<String>>() {
                            }.getType());
                            accountId = contacts.get(0);
                            // The whole GoodsSkuBean is serialized with Gson and passed as the
                            // chat payload, with a trailing argument of 1.
                            ImUtils.openChat(activity, accountId, new Gson().toJson(goodsSkuBean), 1);
                        } catch (Exception e) {
                            // A parse or chat failure is only printed. Execution continues, so the
                            // listener is still removed.
                            e.printStackTrace();
                        }
                        // Removal happens whether or not the chat opened, so the first qualifying
                        // message always ends the wait.
                        ListenerRegistry.getInstance().removeListener(this);
                        contactListener = null;
                    }
                }
            };
            ListenerRegistry.getInstance().addListener(contactListener);
        }
    }
}
