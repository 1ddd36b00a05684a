/*
 * Builds LoadStateView by hand from inflated loading and load-failed bindings plus a plain content
 * view. Its onRetry is overridden to count retries or to ignore them. One test walks the
 * visibility of the three views through loading, failure, a retry click, loading again and
 * content. The other drives the page counter through load-more, a failed load-more, a refresh and
 * a reset.
 */
package com.soltatro.framework.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The load, fail and retry path of a screen's loading, failed and content views as the base screens
 * build it (LoadStateView over the loading and load-failed bindings), and its paging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadStateViewTest {

    @Test
    public void failedLoadShowsTheFailedViewWhoseRetryLoadsAgainThenTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set before the bindings are inflated, so their layouts inflate with the
        // app's theme.
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        LoadingViewNoRootidBinding loading = LoadingViewNoRootidBinding.inflate(activity.getLayoutInflater(), parent, true);
        LoadFailedViewNoRootidBinding failed = LoadFailedViewNoRootidBinding.inflate(activity.getLayoutInflater(), parent, true);
        View content = new View(activity);
        parent.addView(content, new ViewGroup.LayoutParams(-1, -1));
        // A one-element array, so the anonymous subclass can change the count it captures.
        int[] retries = {0};
        LoadStateView state = new LoadStateView(loading.getRoot(), failed.getRoot(), content) {
            @Override
            protected void onRetry() {
                retries[0]++;
            }
        };

        // A new screen starts on its loading view.
        assertEquals(View.VISIBLE, loading.getRoot().getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        // A code and a hint are passed in; only the views' visibility is checked, not the text
        // shown.
        state.showFailureWithHint("500", "服务繁忙");
        assertEquals(View.VISIBLE, failed.getRoot().getVisibility());
        assertEquals(View.GONE, loading.getRoot().getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        // One click on retryButton calls onRetry exactly once.
        assertTrue(AppHost.click(state.retryButton));
        assertEquals(1, retries[0]);

        state.showLoading();
        assertEquals(View.VISIBLE, loading.getRoot().getVisibility());
        assertEquals(View.GONE, failed.getRoot().getVisibility());
        state.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getRoot().getVisibility());
    }

    @Test
    public void pagingAdvancesOnLoadMoreStepsBackOnItsFailureAndRestartsOnRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // These views have no parent, since only the page counter is exercised.
        LoadStateView state = new LoadStateView(LoadingViewNoRootidBinding.inflate(activity.getLayoutInflater()).getRoot(),
                LoadFailedViewNoRootidBinding.inflate(activity.getLayoutInflater()).getRoot(), new View(activity)) {
            @Override
            protected void onRetry() {
            }
        };
        // Traced: advancePage(1) gives 1, and two advancePage(3) calls give 2 and then 3.
        // previousPage steps the index back to 2. advancePage(2) asks for 1 while the index stays
        // 2. After resetPage, advancePage(3) gives 2, so the reset left the index at 1.
        assertEquals(1, state.advancePage(1));
        assertEquals(2, state.advancePage(3));
        assertEquals(3, state.advancePage(3));
        state.previousPage();
        assertEquals(2, state.getPageIndex());
        // A refresh asks for page 1 but keeps the page until it succeeds.
        assertEquals(1, state.advancePage(2));
        assertEquals(2, state.getPageIndex());
        state.resetPage();
        assertEquals(2, state.advancePage(3));
    }
}
