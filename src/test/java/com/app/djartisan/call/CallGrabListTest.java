/*
 * Drives the home tab's call list through the real app under Robolectric, with backend replies
 * registered per path before each screen loads. The two showCalls helpers set the artisan's
 * certification state, an optional learning entry and a fixed location, open the home screen, tap
 * 呼叫单 and print the view tree into a buffer that the tests search for text. Each test then clicks
 * a view and reads the Intent that the activity started. The tests check the distance, the
 * preview, the learning detour, the list withheld from an uncertified artisan, and paging through
 * the guide. forget() clears the location afterwards.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallGuideActivity;
import com.app.djartisan.ui.call2.activity.CallOrderLearnActivity;
import com.app.djartisan.ui.call2.activity.CallPreDetailsActivity;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The call orders of the home tab: a certified artisan, once located, sees the calls dispatched to him with their
 * distance, and a tap opens the call's preview, unless he has the call learning still to do, which leads to its videos;
 * an artisan not yet certified sees the certification prompt and no list. The call guide opens from the list and its
 * pages lead one to the next.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallGrabListTest {

    /**
     * Serves the JSON given to reply() for a request path and records which paths were asked for,
     * so a test can check that a request was or was not sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects whatever the host prints; tests reset it before each print so that it holds only
     * the latest view tree.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Runs after every test and clears both the cached location and the system properties that
     * showCalls set, so the next test does not start out located.
     */
    @After
    public void forget() {
        LocationCache.getInstance().setLocation(null);
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    /**
     * Passes an empty learning entry, which leaves the study list empty, so no learning stands
     * between the artisan and a call.
     */
    private Activity showCalls(int authenticationState) throws Exception {
        return showCalls(authenticationState, "");
    }

    /** The call orders, as the main screen's home tab shows them under 呼叫单 to the user the welcome step fetched. */
    private Activity showCalls(int authenticationState, String learning) throws Exception {
        // The learning text is spliced inside the list brackets as raw JSON: an empty string gives
        // an empty list, and one object gives one study item.
        backend.reply("/v1/artisan/call/study/searchFrontCallStudyList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + learning + "]}}");
        // The tests pass 3 for an artisan who gets the list and 0 for one who is asked to certify.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"authenticationState\":"
                + authenticationState + ",\"skillCertificationState\":2}}");
        // Sets a fixed location as system properties before the home screen starts, so the list
        // can work out distances from this point.
        System.setProperty("stub.location.latitude", "31.2300");
        System.setProperty("stub.location.longitude", "121.4700");
        // One dispatched call at the same latitude, 0.01° of longitude further east: at latitude
        // 31.23 that is about 1113 m × cos 31.23° ≈ 951 m, which is the 951m the first test
        // expects.
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"callOrder\":{\"sptName\":\"水电维修\",\"grabOrderItemId\":\"77\"},"
                + "\"dispatchOrder\":{\"dispatchOrderReceiveId\":\"r-5\",\"houseAddress\":\"幸福小区3栋\","
                + "\"lat\":31.2300,\"lng\":121.4800}}]}}");
        // All replies must be registered before this call, because the home screen fetches the
        // user, the studies and the list while it starts.
        Activity activity = AppStart.home(host);
        host.tap(activity, "呼叫单");
        // Clears what was printed while tapping, so the buffer holds only the tree printed next.
        shown.reset();
        host.print(activity.getWindow().getDecorView());
        return activity;
    }

    @Test
    public void aDispatchedCallShowsWithItsDistanceAndOpensItsPreview() throws Exception {
        Activity activity = showCalls(3);
        // The whole printed tree is the failure message, so a failing run shows what was actually
        // on screen.
        assertTrue(shown.toString(), shown.toString().contains("幸福小区3栋") && shown.toString().contains("水电维修")
                && shown.toString().contains("951m"));

        // Primes the click throttle and lets a second of main-looper time pass, so the click that
        // follows is not swallowed by the throttle.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicks the action button inside the first row of the grab list; click() returns whether
        // the view accepted the click.
        assertTrue(AppHost.click(activity.findViewById(R.id.grab_list).findViewById(R.id.but)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallPreDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives the dispatch's receive id from the reply, r-5, as a string extra.
        assertEquals("r-5", next.getStringExtra("dispatchOrderReceiveId"));
    }

    @Test
    public void anArtisanWhoMustLearnFirstIsLedToTheLearningVideos() throws Exception {
        // A study with state 0 is shown as 未完成, and while it is unfinished it takes priority over
        // the call.
        Activity activity = showCalls(3, "{\"skillPackageTypeId\":6,\"studyName\":\"水电呼叫学习\",\"state\":0}");
        assertTrue(shown.toString(), shown.toString().contains("水电呼叫学习") && shown.toString().contains("未完成"));
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.click(activity.findViewById(R.id.grab_list).findViewById(R.id.but)));
        // With the learning unfinished, the row's button starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Tapping the study's name opens the learning screen, with skillPackageTypeId 6 carried as
        // a long.
        host.tap(activity, "水电呼叫学习");
        Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallOrderLearnActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals(6L, learn.getLongExtra("skillPackageTypeId", 0L));

        // Registered before the learning screen is shown, because that screen asks for the study
        // detail as soon as it opens.
        backend.reply("/v1/artisan/call/study/getCallStudyDetail", "{\"code\":\"00000000\",\"data\":{\"id\":8,\"materialId\":9,"
                + "\"moreVideoObj\":{\"videoList\":[{\"title\":\"上门礼仪\",\"videoUrl\":{\"objectUrl\":\"http://127.0.0.1/v.mp4\"}}]}}}");
        shown.reset();
        android.app.Activity videos = host.show(learn);
        // Prints the tree again until the video title appears, since the detail reply arrives
        // asynchronously.
        BackendRule.await(() -> {
            shown.reset();
            host.print(videos.getWindow().getDecorView());
            return shown.toString().contains("上门礼仪");
        });
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The start button hands the video's title and its objectUrl to the player as the extras
        // title and url.
        assertTrue(AppHost.click(videos.findViewById(R.id.video_start)));
        Intent video = shadowOf(videos).getNextStartedActivity();
        assertEquals(LearnVideoNewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("上门礼仪", video.getStringExtra("title"));
        assertEquals("http://127.0.0.1/v.mp4", video.getStringExtra("url"));
        // The video page reaches under the status bar, its strip as high as the bar.
        android.app.Activity player = host.show(video);
        assertEquals(RKWindowUtil.getStatusBarHeight(player), player.findViewById(R.id.statue_bar).getLayoutParams().height);
    }

    @Test
    public void anArtisanNotYetCertifiedIsAskedToBeAndGetsNoList() throws Exception {
        // With state 0 the home tab shows 去认证 in place of the list.
        showCalls(0);
        assertTrue(shown.toString(), shown.toString().contains("去认证"));
        assertFalse(shown.toString().contains("幸福小区3栋"));
        // Checks that the dispatch list was never requested, not just that it was hidden.
        assertFalse(backend.paths().contains("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList"));
    }

    @Test
    public void theGuideOpensFromTheListAndItsPagesLeadOneToTheNext() throws Exception {
        Activity activity = showCalls(3);
        // The guide entry is clicked without priming the throttle; idling the looper afterwards
        // lets the start of the next activity get through.
        assertTrue(AppHost.click(activity.findViewById(R.id.call_guide_layout)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallGuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = host.show(next);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // The quit control is visible from the first page on.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.quit_guide).getVisibility());
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicking the first page moves the pager to page 1.
        assertTrue(AppHost.click(pages.getChildAt(0)));
        assertEquals(1, pages.getCurrentItem());
        assertTrue(AppHost.click(guide.findViewById(R.id.quit_guide)));
        // The quit control finishes the guide.
        assertTrue(guide.isFinishing());
    }
}
