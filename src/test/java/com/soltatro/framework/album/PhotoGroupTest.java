/*
 * Exercises AlbumController bound to a bare RecyclerView in a plain activity, with a limit of two
 * photos and request code 77. A list records every count the select listener hears. The test taps
 * the add cell twice, then answers the picker with an event for another request code and one for
 * its own. It then opens a photo in the viewer and deletes one. At each stage it checks the count
 * history and whether the add cell shows.
 */
package com.soltatro.framework.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.host.AppHost;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A page's group of photos (rectification, vouchers, clock-in): the add cell of the first commit's grid opens the photo
 * picker, a second tap inside the click-throttle window is dropped, the picker's answer fills the group up to its
 * limit, a tapped photo opens in the image viewer, and deleting a photo brings the add cell back; the page hears each
 * change of the count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoGroupTest {

    @Test
    public void addCellOpensThePickerOncePerThrottleWindowAndPickedPhotosFillTheGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        // A fixed 1080 by 1920 size, the same one cell() measures to, so the grid lays out real
        // view holders.
        activity.setContentView(grid, new ViewGroup.LayoutParams(1080, 1920));
        List<Integer> counts = new ArrayList<>();
        AlbumController photos = new AlbumController().setActivity(activity).setMaxCount(2).setRequestCode(77)
                .setSelectListener(counts::add).bindView(grid, 1);
        // Runs the work already posted to the main looper without moving the clock, so the
        // adapter's first items exist before any cell is looked up.
        idle(0);

        View addCell = cell(grid, 0, R.id.item_layout);
        AppHost.click(addCell);
        AppHost.click(addCell);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The second click came at the same looper time as the first, so only one start was
        // recorded.
        assertNull("a second tap within the throttle window opens nothing", shadowOf(activity).getNextStartedActivity());
        // Once 500 ms have passed, the throttle window is over and the same cell opens the picker
        // again.
        idle(500);
        AppHost.click(addCell);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // The picker answers on EventBus with what = the request code and obj = the whole selection.
        photos.onMessage(EventCodeUtils.createEvent(76, Arrays.asList(photo("/x/0.jpg"))));
        assertEquals("another request code's answer is not ours", 0, counts.size());
        photos.onMessage(EventCodeUtils.createEvent(77, Arrays.asList(photo("/x/1.jpg"), photo("/x/2.jpg"))));
        idle(0);
        // The whole answer is heard as one count: two photos added at once report 2, not 1 and
        // then 2.
        assertEquals(Arrays.asList(2), counts);
        // With two photos at the limit of two, the cell after them at position 2 has its
        // item_layout gone, so no add is offered.
        assertEquals(View.GONE, cell(grid, 2, R.id.item_layout).getVisibility());
        // Another 500 ms, so this click falls outside the throttle window of the last picker tap.
        idle(500);
        AppHost.click(cell(grid, 1, R.id.item_layout));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), viewer.getComponent().getClassName());
        // Position 1 holds the second photo of the answer, so the viewer is given /x/2.jpg as its
        // only url.
        assertEquals(Arrays.asList("/x/2.jpg"), viewer.getStringArrayListExtra("urls"));

        AppHost.click(cell(grid, 0, R.id.item_delete));
        idle(0);
        // Deleting position 0 leaves one photo; the listener has now heard 2 then 1, and position
        // 1 shows the add cell again.
        assertEquals(Arrays.asList(2, 1), counts);
        assertEquals(View.VISIBLE, cell(grid, 1, R.id.item_layout).getVisibility());
    }

    /**
     * Measures and lays out the grid at its fixed size before every lookup, because
     * findViewHolderForAdapterPosition finds only holders that are laid out. A position without a
     * holder would make this throw.
     */
    private static View cell(RecyclerView grid, int position, int id) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Only url is set; it is the field the viewer's urls extra is compared against here.
     */
    private static ImageAttr photo(String path) {
        ImageAttr image = new ImageAttr();
        image.url = path;
        return image;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
