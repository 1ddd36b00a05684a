/*
 * Builds the tools screen from a JSON extra that holds one tool of type FZ0008, clicks that tool,
 * and creates the diagram activity from the recorded intent through an ActivityController so that
 * it can be paused later. A picked picture arrives as an event on the default EventBus, under the
 * request code the picker intent carried. The description is then typed, and pausing the activity
 * is the step expected to store the diagram. The stored entry is read back from UiCache by house
 * id. No backend rule is used in this test.
 */
package com.app.djartisan.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.acceptance.activity.WaterCircuitDiagramActivity;
import com.app.djartisan.ui.grabSheet.activity.ButtonMoreActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The water and electric diagram of a house that needs one, from the house's tools (全部工具, FZ0008): a picture
 * picked from the album is added, and leaving the screen keeps it, with the description, for the house and the
 * skill package it was opened for.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class WaterCircuitDiagramTest {

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void aPickedPictureIsKeptWithTheDiagramOfTheHouse() {
        // The extra carries houseId h-8, waterDiagramType 1 and skillPackageId sp-4. The kept
        // diagram is later looked up by h-8 and must carry sp-4.
        Activity tools = host.show(new Intent(RuntimeEnvironment.getApplication(), ButtonMoreActivity.class)
                .putExtra("buttonMore", "{\"houseId\":\"h-8\",\"houseName\":\"幸福小区3栋\",\"waterDiagramType\":1,"
                        + "\"skillPackageId\":\"sp-4\",\"toolListBeans\":[{\"name\":\"辅助工具\",\"listMap\":["
                        + "{\"name\":\"水电图\",\"type\":\"FZ0008\"}]}]}"));
        // This is the same throttle reset that the mine-tab test uses before a tap, so that the
        // click below is not held back by a click made at the same clock time.
        ClickThrottle.tryAcquireWithInterval(0);
        // idleFor advances the main looper clock by one second and runs the tasks that fall due in
        // that time, before the tool is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.click(tools.findViewById(R.id.quick_logo_bg));
        Intent open = shadowOf(tools).getNextStartedActivity();
        assertEquals(WaterCircuitDiagramActivity.class.getName(), open.getComponent().getClassName());

        // setup() takes the activity through create, start and resume. Keeping the controller lets
        // the test call pause() at the end.
        ActivityController<WaterCircuitDiagramActivity> controller = Robolectric.buildActivity(WaterCircuitDiagramActivity.class, open).setup();
        Activity diagram = controller.get();
        ViewGroup flow = diagram.findViewById(R.id.flow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last child of the flow view is clicked, and the intent it starts carries the
        // requestCode. getIntExtra gives -1 if that extra is missing.
        AppHost.click(flow.getChildAt(flow.getChildCount() - 1));
        int requestCode = shadowOf(diagram).getNextStartedActivity().getIntExtra("requestCode", -1);
        ImageAttr image = new ImageAttr();
        image.url = "/sdcard/DCIM/diagram.jpg";
        List<ImageAttr> picked = new ArrayList<>();
        picked.add(image);
        // The picker screen never runs. Posting the result event directly hands the diagram screen
        // one picked image under the code read above.
        EventBus.getDefault().post(EventCodeUtils.createEvent(requestCode, picked));
        host.type(diagram, "请输入水电图的文字描述", "厨房走顶");
        // Pausing is the step expected to write the diagram to UiCache, and the reads below come
        // only after it.
        controller.pause();

        // The entry is keyed by the house id from the tools extra. Its remark, first image url and
        // skill package id must match what was typed, picked and passed in.
        CacheWaterDiagramBean kept = UiCache.getInstance().getWaterDiagram("h-8");
        assertEquals("厨房走顶", kept.getRemark());
        assertEquals("/sdcard/DCIM/diagram.jpg", kept.getImageAttrs().get(0).url);
        assertEquals("sp-4", kept.getSkillPackageId());
    }
}
