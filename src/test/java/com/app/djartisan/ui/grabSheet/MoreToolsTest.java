/*
 * Opens 全部工具 from a work order built by WorkOrderFlow.details with a scripted tool list, then
 * checks ButtonMoreActivity's groups and the screens its tools start. find walks the view tree for
 * a TextView whose text equals a name. tapTool clears the click throttle, clicks the logo next to
 * that label and returns the intent the tap started. The second test shows that an empty
 * toolListBeans still lets 全部工具 start the tools screen.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.craftsman.activity.MailListActivity;
import com.app.djartisan.ui.grabSheet.activity.ButtonMoreActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.house.activity.TubogramImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * 更多工具 of a house, opened from its work order's 全部工具 (WorkOrderFlow): its tool groups (less the hidden YY0003),
 * each tool opening its screen by its code; an order without a tool list still offers 全部工具.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class MoreToolsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Depth-first search, children in index order, returning the first exact match or null.
     * contentEquals compares the whole text, so a label with extra characters is not matched.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Intent tapTool(Activity tools, String name) {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The label and its logo share a parent view. A name that is not on screen makes find
        // return null, and this line then throws a NullPointerException.
        View tool = (View) find(tools.getWindow().getDecorView(), name).getParent();
        assertTrue(AppHost.click(tool.findViewById(R.id.quick_logo_bg)));
        return shadowOf(tools).getNextStartedActivity();
    }

    @Test
    public void eachToolOpensItsScreenForTheHouse() throws Exception {
        // Three tools in one group. FZ0004 and FZ0008 must open screens for house 1001, while
        // YY0003 must not appear.
        Activity order = WorkOrderFlow.details(host, backend, "", "{\"toolList\":[],\"needUploadWaterDiagram\":0,"
                + "\"toolListBeans\":[{\"name\":\"辅助工具\",\"listMap\":[{\"name\":\"通讯录\",\"type\":\"FZ0004\",\"number\":0,\"state\":1},"
                + "{\"name\":\"水电图\",\"type\":\"FZ0008\",\"number\":0,\"state\":1},"
                + "{\"name\":\"验收\",\"type\":\"YY0003\",\"number\":0,\"state\":1}]}]}");
        host.tap(order, "全部工具");
        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(ButtonMoreActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity tools = host.show(opened);
        assertTrue(shown.toString(), shown.toString().contains("辅助工具"));
        // 验收 is YY0003's name, so its absence from the printed text shows that type is hidden.
        assertFalse(shown.toString(), shown.toString().contains("验收"));

        Intent contacts = tapTool(tools, "通讯录");
        assertEquals(MailListActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("1001", contacts.getStringExtra("houseId"));
        Intent diagram = tapTool(tools, "水电图");
        assertEquals(TubogramImageActivity.class.getName(), diagram.getComponent().getClassName());
        assertEquals("1001", diagram.getStringExtra("houseId"));
        tools.finish();
    }

    @Test
    public void anOrderWithoutAToolListStillOffersAllTools() throws Exception {
        // Both an empty toolListBeans and the absence of any toolList key.
        Activity order = WorkOrderFlow.details(host, backend, "", "{\"toolListBeans\":[]}");
        host.tap(order, "全部工具");
        assertEquals(ButtonMoreActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        order.finish();
    }
}
