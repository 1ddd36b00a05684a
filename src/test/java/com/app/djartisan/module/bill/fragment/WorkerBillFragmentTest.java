package com.app.djartisan.module.bill.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.databinding.FragmentBill431Binding;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The worker-bill tab of the main screen: it shows the bill entries once the server's bill conditions are in, and
 * the failure view when they can't be had.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkerBillFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentBill431Binding showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkerBillFragment tab = WorkerBillFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getViewBind();
    }

    @Test
    public void theBillEntriesShowOnceTheConditionsAreInAndOpenTheBill() throws Exception {
        backend.reply("/v1/artisan/bill/getBillCondition", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{}}");
        FragmentBill431Binding tab = showTab();
        BackendRule.await(() -> tab.refreshLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, tab.loading.getRoot().getVisibility());
        tab.billConstruction.performClick();
        assertEquals("此功能需前往示例师傅APP体验", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheFailureView() throws Exception {
        backend.reply("/v1/artisan/bill/getBillCondition", "{\"code\":\"10000002\",\"msg\":\"服务繁忙\"}");
        FragmentBill431Binding tab = showTab();
        BackendRule.await(() -> tab.loadFail.getRoot().getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, tab.loadFail.getRoot().getVisibility());
        assertNotEquals(View.VISIBLE, tab.refreshLayout.getVisibility());
    }
}
