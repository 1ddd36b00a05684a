/*
 * Drives NotTakeTimeAdapter directly on a plain Activity, without the app's start-up. adapterWith
 * builds an adapter for orderType 2 on 2026-12-15 over the caller's slot list, and tapSlot binds
 * one row and clicks its slot. A tap on a set slot sends updateNonOrderTime. On a successful reply
 * the slot is cleared in the caller's list and isTimeSelected turns true; on a refused reply the
 * slot and the flag stay as they were.
 */
package com.app.djartisan.ui.my.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.host.AppHost;
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;

/**
 * A day's not-taking-order slots: a tap on a set slot clears it and sends the day's remaining slots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotTakeTimeAdapterTest {

    private static final String UPDATE = "/v1/artisan/decorate/dispatch/setting/artisanOrder/updateNonOrderTime";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Created by adapterWith and used by tapSlot as the context of the row's parent, so
     * adapterWith must run first.
     */
    private Activity activity;

    private NotTakeTimeAdapter adapterWith(List<OrderTimeRange> slots) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotTakeTimeAdapter adapter = new NotTakeTimeAdapter(activity);
        adapter.setOrderType(2);
        adapter.setDate("2026-12-15");
        // The tests read the cleared start time back from their own list, so the adapter must
        // change these slot objects in place.
        adapter.setData(slots);
        return adapter;
    }

    private void tapSlot(NotTakeTimeAdapter adapter, int position) {
        // A fresh FrameLayout serves as the parent, with view type 0. Binding the position decides
        // which slot the click acts on.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        AppHost.click(holder.itemView.findViewById(com.app.djartisan.R.id.not_time_layout));
    }

    @Test
    public void clearingASlotSendsTheOthers() throws Exception {
        backend.reply(UPDATE, "{\"code\":\"00000000\",\"data\":{}}");
        List<OrderTimeRange> slots = new ArrayList<>(Arrays.asList(
                new OrderTimeRange("08:00", "10:00"), new OrderTimeRange("14:00", "16:00"), new OrderTimeRange("", "")));
        NotTakeTimeAdapter adapter = adapterWith(slots);
        tapSlot(adapter, 0);
        // Waits until the reply has been handled, which is when isTimeSelected turns true.
        BackendRule.await(adapter::isTimeSelected);

        assertTrue(adapter.isTimeSelected());
        // The last recorded request is the update just made.
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, body.contains("\"nonDate\":\"2026-12-15\""));
        // The day's remaining slot, 14:00, is sent, and the cleared 08:00 slot is not.
        assertTrue(body, body.contains("14:00") && !body.contains("08:00"));
        assertEquals("", slots.get(0).getStartTime());
    }

    @Test
    public void aRefusedUpdateKeepsTheSlot() throws Exception {
        // A reply with a different code and a message, which the adapter must treat as a refusal.
        backend.reply(UPDATE, "{\"code\":\"10000001\",\"msg\":\"refused\"}");
        List<OrderTimeRange> slots = new ArrayList<>(Arrays.asList(new OrderTimeRange("08:00", "10:00")));
        NotTakeTimeAdapter adapter = adapterWith(slots);
        tapSlot(adapter, 0);
        // Waits until the update has reached the server, then checks that the slot still reads
        // 08:00.
        BackendRule.await(() -> backend.paths().contains(UPDATE) && "08:00".equals(slots.get(0).getStartTime()));

        assertEquals("08:00", slots.get(0).getStartTime());
        assertFalse(adapter.isTimeSelected());
    }
}
