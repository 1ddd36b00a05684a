/*
 * Drives each photo-submitting acceptance screen through one shared routine, submit(). It taps the
 * caller's button, opens the screen, picks a photo through the grid's first cell and an EventBus
 * answer, types a remark, submits, and waits for the screen to finish. Each test supplies the
 * caller (a platform node, an active item or a rectify matter), the expected screen class and the
 * path. It then checks the identifier that the body must carry for that caller.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.ArtisanToRectifyActivity;
import com.app.djartisan.ui.work.activity.AskRectifyActivity;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.PlatformAskRectifyActivity;
import com.app.djartisan.ui.work.activity.PlatformPassVoucherActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/**
 * The acceptance screens that hand in photos (pass vouchers, rectification asked by the steward, the artisan's
 * rectification), each opened by its button on the node, item or matter it is for (WorkOrderFlow,
 * RectifyMattersDetailTest): the photo picked from the album is uploaded and sent, with the remark, for that node, and
 * the screen closes.
 */
@RunWith(AppStart.Runner.class)
public class AcceptancePhotosTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Path prefixes of the passive and active acceptance APIs, taken from WorkOrderFlow so the
     * paths primed here match the ones it uses.
     */
    private static final String PASSIVE = WorkOrderFlow.PASSIVE;
    private static final String ACTIVE = WorkOrderFlow.ACTIVE;
    /**
     * Printed output is thrown away, because these tests check only the requests and the screen
     * state.
     */
    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    /**
     * Taps the button of the caller, which opens the screen of the class given; there picks one photo in the album,
     * types the remark, submits, and returns the request sent to the path.
     */
    private String submit(Activity caller, String button, Class<?> screenClass, String path) throws Exception {
        // The submit path is primed with a bare success code before anything is tapped.
        backend.reply(path, "{\"code\":\"00000000\"}");
        host.tap(caller, button);
        Activity screen = WorkOrderFlow.next(host, caller);
        assertEquals(screenClass.getName(), screen.getClass().getName());
        RecyclerView grid = screen.findViewById(com.app.djartisan.R.id.img_list);
        // The grid is measured and laid out by hand at 1080 by 1920 so that its adapter binds view
        // holders. Without layout, findViewHolderForAdapterPosition(0) would give no holder to
        // click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertTrue(AppHost.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout)));
        // The cell's click starts the album, and the requestCode extra it carries is the one the
        // album answer must echo. The default of -1 marks a missing extra.
        int requestCode = shadowOf(screen).getNextStartedActivity().getIntExtra("requestCode", -1);

        // The photo is a real file with some bytes, and its path is what the picked ImageAttr
        // carries.
        File photo = backend.newFile("site.jpg");
        Files.write(photo.toPath(), "a site photo".getBytes(StandardCharsets.UTF_8));
        ImageAttr image = new ImageAttr();
        image.url = photo.getPath();
        List<ImageAttr> picked = new ArrayList<>();
        picked.add(image);
        // The album answers on EventBus, as the picker does when the user is done.
        EventBus.getDefault().post(EventCodeUtils.createEvent(requestCode, picked));
        ((EditText) screen.findViewById(com.app.djartisan.R.id.et_remark)).setText("墙面已处理");
        // Settle lets the posted event and the remark be handled before 提交 is tapped.
        AppHost.settle();
        host.tap(screen, "提交");

        // The upload and the submit do not finish within the tap, so the wait ends only when the
        // screen finishes itself.
        BackendRule.await(screen::isFinishing);
        assertTrue(backend.paths().toString(), screen.isFinishing());
        // indexOf picks the first request to the submit path. Its body must hold the remark and a
        // non-empty images array.
        String body = backend.server.getRequests().get(backend.paths().indexOf(path)).body;
        assertTrue(body, body.contains("墙面已处理") && body.contains("\"images\":[{"));
        return body;
    }

    /** An acceptance item of the steward's own stage that needs a voucher, opened from its row (WorkOrderFlow). */
    private Activity activeItem() throws Exception {
        // isSubmitVoucher 1 marks the item as needing a voucher. approveState 0 and an empty
        // approves list are the state in which the pass and refuse buttons are tapped.
        backend.reply(ACTIVE + "getActiveAcceptItemDetails", WorkOrderFlow.OK + "{\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\","
                + "\"nodeName\":\"水电隐蔽验收\",\"isSubmitVoucher\":1,\"approveState\":0,\"approves\":[]}}");
        return WorkOrderFlow.activeItem(host, backend, 1);
    }

    @Test
    public void platformPassVoucher() throws Exception {
        // The two platform tests differ only in the last argument, 1 here and 0 for rectify.
        // Either node must send acceptDeliverId ad-1.
        Activity node = WorkOrderFlow.platformNode(host, backend, 1);
        String body = submit(node, "验收通过", PlatformPassVoucherActivity.class, PASSIVE + "passiveAcceptPass");
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
    }

    @Test
    public void platformAskRectify() throws Exception {
        Activity node = WorkOrderFlow.platformNode(host, backend, 0);
        String body = submit(node, "要求整改", PlatformAskRectifyActivity.class, PASSIVE + "passiveAcceptNoPass");
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
    }

    @Test
    public void passVoucher() throws Exception {
        String body = submit(activeItem(), "验收通过", PassVoucherActivity.class, ACTIVE + "activeAcceptPass");
        assertTrue(body, body.contains("\"activeAcceptItemId\":\"ai-1\""));
    }

    @Test
    public void askRectify() throws Exception {
        String body = submit(activeItem(), "拒绝", AskRectifyActivity.class, ACTIVE + "activeAcceptNoPass");
        assertTrue(body, body.contains("\"activeAcceptItemId\":\"ai-1\""));
    }

    @Test
    public void artisanRectifies() throws Exception {
        // The matter comes from RectifyMattersDetailTest's helper. The rectify body must send all
        // three of its ids: item, approve and bill item.
        String body = submit(RectifyMattersDetailTest.matter(host, backend), "去整改", ArtisanToRectifyActivity.class,
                "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify");
        assertTrue(body, body.contains("\"workAcceptItemId\":\"ai-1\"") && body.contains("\"acceptApproveId\":\"ap-1\"")
                && body.contains("\"workBillItemId\":\"wi-1\""));
    }
}
