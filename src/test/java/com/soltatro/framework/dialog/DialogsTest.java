/*
 * Checks the shared dialogs in a resumed plain activity, finding their buttons by text through
 * findText. A ConfirmDialog pressed on its confirm text closes and runs only the confirm listener.
 * A second one, cancelled through 取消, closes without adding to the list, so the list ends with a
 * single confirm. The loading dialog is shown with a message, has that message replaced through a
 * static call, and is closed through LoadingDialogUtil.
 */
package com.soltatro.framework.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import frame.base.app.widget.dialog.ConfirmDialog;

/** The app-wide dialogs: a confirm reports which button was pressed; the one loading dialog shows and goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    @Test
    public void confirmDialogClosesAndReportsTheButtonPressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();
        List<String> pressed = new ArrayList<>();
        new ConfirmDialog(activity).setTitle("电话权限未开启").setMessage("开启后才能拨打电话哦~")
                .setConfirmText("去开启").setNegativeListener(v -> pressed.add("cancel"))
                .setOnConfirmListener(v -> pressed.add("confirm")).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The click goes to the view showing 去开启, the confirm text set above.
        AppHost.click(findText(dialog.getWindow().getDecorView(), "去开启"));
        assertFalse(dialog.isShowing());

        // No cancel text or negative listener is set here; the 取消 button is expected from the
        // dialog itself.
        new ConfirmDialog(activity).setTitle("确认提交吗？").setOnConfirmListener(v -> pressed.add("confirm")).show();
        dialog = ShadowDialog.getLatestDialog();
        AppHost.click(findText(dialog.getWindow().getDecorView(), "取消"));
        assertFalse(dialog.isShowing());
        // Only the first dialog's confirm is recorded, because the second was cancelled and has no
        // negative listener.
        assertEquals(List.of("confirm"), pressed);
    }

    @Test
    public void loadingDialogShowsItsMessageUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();
        LoadingDialog.show(activity, "提交中…");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LoadingDialog.setMessage("上传图片中1/3");
        findText(dialog.getWindow().getDecorView(), "上传图片中1/3");
        LoadingDialogUtil.dismiss();
        assertFalse(dialog.isShowing());
    }

    /**
     * A depth-first search for a TextView whose text equals the given one, tried child by child in
     * order. A miss returns null from any view that has a parent; only a view without a parent
     * turns the miss into an AssertionError.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view.getParent() == null) {
            throw new AssertionError("no view shows " + text);
        }
        return null;
    }
}
