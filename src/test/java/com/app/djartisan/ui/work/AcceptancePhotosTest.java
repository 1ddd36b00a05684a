package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.ArtisanToRectifyActivity;
import com.app.djartisan.ui.work.activity.AskRectifyActivity;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.PlatformAskRectifyActivity;
import com.app.djartisan.ui.work.activity.PlatformPassVoucherActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
 * rectification): the photo picked from the album is uploaded and sent, with the remark, for the node the screen was
 * opened for, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class AcceptancePhotosTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String PASSIVE = "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/";
    private static final String ACTIVE = "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/";
    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
    private Activity caller;

    @Before
    public void open() throws Exception {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Picks one photo in the screen's album, types the remark, submits, and returns the request sent to the path. */
    private String submit(String path) throws Exception {
        backend.reply(path, "{\"code\":\"00000000\"}");
        Activity screen = host.show(shadowOf(caller).getNextStartedActivity());
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        RecyclerView grid = screen.findViewById(com.app.djartisan.R.id.img_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        int requestCode = shadowOf(screen).getNextStartedActivity().getIntExtra("requestCode", -1);

        File photo = backend.newFile("site.jpg");
        Files.write(photo.toPath(), "a site photo".getBytes(StandardCharsets.UTF_8));
        ImageAttr image = new ImageAttr();
        image.url = photo.getPath();
        List<ImageAttr> picked = new ArrayList<>();
        picked.add(image);
        // The album answers on EventBus, as the picker does when the user is done.
        EventBus.getDefault().post(EventCodeUtils.createEvent(requestCode, picked));
        ((EditText) screen.findViewById(com.app.djartisan.R.id.et_remark)).setText("墙面已处理");
        AppHost.settle();
        host.tap(screen, "提交");

        BackendRule.await(screen::isFinishing);
        assertTrue(backend.paths().toString(), screen.isFinishing());
        String body = backend.server.getRequests().get(backend.paths().indexOf(path)).body;
        assertTrue(body, body.contains("墙面已处理") && body.contains("\"images\":[{"));
        return body;
    }

    @Test
    public void platformPassVoucher() throws Exception {
        PlatformPassVoucherActivity.Companion.start(caller, "ad-1", "h-1", "幸福小区3栋");
        String body = submit(PASSIVE + "passiveAcceptPass");
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
    }

    @Test
    public void platformAskRectify() throws Exception {
        PlatformAskRectifyActivity.Companion.start(caller, "ad-1", "h-1", "幸福小区3栋");
        String body = submit(PASSIVE + "passiveAcceptNoPass");
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
    }

    @Test
    public void passVoucher() throws Exception {
        PassVoucherActivity.Companion.start(caller, "ai-1", "h-1", "幸福小区3栋");
        String body = submit(ACTIVE + "activeAcceptPass");
        assertTrue(body, body.contains("\"activeAcceptItemId\":\"ai-1\""));
    }

    @Test
    public void askRectify() throws Exception {
        AskRectifyActivity.Companion.start(caller, "ai-1", "h-1", "幸福小区3栋");
        String body = submit(ACTIVE + "activeAcceptNoPass");
        assertTrue(body, body.contains("\"activeAcceptItemId\":\"ai-1\""));
    }

    @Test
    public void artisanRectifies() throws Exception {
        ArtisanToRectifyActivity.Companion.start(caller, "ai-1", "ap-1", "wi-1", "h-1", "幸福小区3栋");
        String body = submit("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify");
        assertTrue(body, body.contains("\"workAcceptItemId\":\"ai-1\"") && body.contains("\"acceptApproveId\":\"ap-1\"")
                && body.contains("\"workBillItemId\":\"wi-1\""));
    }
}
