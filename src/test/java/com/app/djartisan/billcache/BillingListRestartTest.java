/*
 * Simulates an app restart by clearing the static instance fields of BillingCache and UserCache
 * and calling BaseCache.init again, so later getInstance calls build them anew from what was
 * stored. The test writes goods for template T1 as user 7, restarts, and expects them back merged
 * by goods id. It then logs in as user 8, restarts again, and expects T1 to be empty for that
 * account.
 */
package com.app.djartisan.billcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.user.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The goods list of a billing template is kept per account and lasts across a restart of the app: the first commit's
 * BillingCache over the framework's SharedPreferences cache and the logged-in user of UserCache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingListRestartTest {

    @Test
    public void goodsListOfATemplateLastsAcrossARestartForItsAccountOnly() throws Exception {
        // Must run before any cache is used, so the caches have the application context to store
        // with.
        BaseCache.init(RuntimeEnvironment.getApplication());
        login(7L);
        // Three updates on one template: g1 with 2, g1 again with 5, then g2 with 1. The checks
        // below expect two entries with g1 first at 5, so a repeated id replaces its count in
        // place.
        BillingCache.getInstance().updateGoods("T1", goods("g1", 2));
        BillingCache.getInstance().updateGoods("T1", goods("g1", 5));
        BillingCache.getInstance().updateGoods("T1", goods("g2", 1));
        // Runs anything posted to the main looper, so the writes happen before the restart drops
        // the instances.
        shadowOf(Looper.getMainLooper()).idle();

        restart();
        List<BillGoodsBean> kept = BillingCache.getInstance().getGoods("T1");
        assertEquals(2, kept.size());
        assertEquals("g1", kept.get(0).getVgoodsId());
        assertEquals(5, kept.get(0).getGoodsNum());
        // A template never written reads as an empty list.
        assertTrue(BillingCache.getInstance().getGoods("T2").isEmpty());

        // User 8 is set before the restart, and after it T1 must read empty for that account.
        login(8L);
        restart();
        assertTrue("another account's list is its own", BillingCache.getInstance().getGoods("T1").isEmpty());
    }

    private static void login(long uid) {
        UserBean user = new UserBean();
        user.setUid(uid);
        UserCache.getInstance().setUser(user);
    }

    private static BillGoodsBean goods(String id, int count) {
        BillGoodsBean goods = new BillGoodsBean();
        goods.setVgoodsId(id);
        goods.setGoodsNum(count);
        return goods;
    }

    /** A new process: the singletons are made again and read what was stored. */
    private static void restart() throws Exception {
        // Both classes keep their singleton in a private static field named instance; nulling it
        // lets the next getInstance make a new one.
        for (Class<?> cache : new Class<?>[]{BillingCache.class, UserCache.class}) {
            Field instance = cache.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Initialised again, as a new process would be, before any cache is read.
        BaseCache.init(RuntimeEnvironment.getApplication());
    }
}
