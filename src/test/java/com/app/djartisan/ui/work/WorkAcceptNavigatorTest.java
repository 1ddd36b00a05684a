package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.ui.designer.activity.UploadDrawActivity;
import com.app.djartisan.ui.designer.activity.ViewDrawActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptedRecordActivity;
import com.app.djartisan.ui.work.adapter.WorkAcceptNavigator;
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a work item's node by its job type and status: an accepted construction node opens its record, a design
 * node says it is handed in on the PC, a plane drawing not yet handed in opens the upload and a handed-in one the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAcceptNavigatorTest {

    private final Activity items = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(int jobType, int status) {
        WorkAcceptNodeBean node = new WorkAcceptNodeBean();
        node.setWorkBillItemId("wi-1");
        node.setJobType(jobType);
        node.setStatus(status);
        WorkAcceptNavigator.INSTANCE.openByJobType(node, items, "h-1", "幸福小区3栋");
        return shadowOf(items).getNextStartedActivity();
    }

    @Test
    public void eachJobTypeAndStatusOpensItsScreen() {
        Intent record = open(1, 2);
        assertEquals(WorkAcceptedRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("wi-1", record.getStringExtra("workBillItemId"));

        assertNull(open(3, 0));
        assertEquals("需要上传的设计图请去工匠PC端上传！", ShadowToast.getTextOfLatestToast());

        assertEquals(UploadDrawActivity.class.getName(), open(6, 0).getComponent().getClassName());
        assertEquals(ViewDrawActivity.class.getName(), open(6, 2).getComponent().getClassName());
    }
}
