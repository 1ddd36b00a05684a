// Replacement for RKFrame's base activity (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ruking.frame.library.utils.RKWindowUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens. It joins the activity stack, plays its transition on open and finish,
 * colours the status bar, keeps a status-bar place above the content when asked, registers with
 * EventBus when asked, and lets a swipe from the left edge close the screen once setSlider() ran.
 * The content goes into frameLayoutContentPlace (setContentView puts it there too).
 */
public abstract class RKBaseActivity extends AppCompatActivity {
    protected AppCompatActivity activity;
    protected FrameLayout frameLayoutContentPlace;
    private boolean slider;
    private float slideStartX = -1;
    private boolean sliding;

    public abstract RKTransitionMode getOverridePendingTransitionMode();

    public abstract boolean toggleOverridePendingTransition();

    public abstract boolean isBindEventBusHere();

    /** Whether the content is laid under a status bar of getStatusBarColor(). */
    public abstract boolean isWindowSetting();

    /** Whether, with the window setting, a place of getStatusBarPlaceColor() keeps the content below the status bar. */
    public abstract boolean isShowStatusBarPlaceColor();

    public abstract int getStatusBarColor();

    public abstract int getStatusBarPlaceColor();

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(getOverridePendingTransitionMode().enter, 0);
        }
        RKAppManager.getAppManager().addActivity(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (isWindowSetting()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (isShowStatusBarPlaceColor()) {
                View place = new View(this);
                place.setBackgroundColor(getStatusBarPlaceColor());
                root.addView(place, ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
            }
        }
        frameLayoutContentPlace = new FrameLayout(this);
        root.addView(frameLayoutContentPlace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (frameLayoutContentPlace == null) {
            super.setContentView(layoutResID);
            return;
        }
        frameLayoutContentPlace.removeAllViews();
        getLayoutInflater().inflate(layoutResID, frameLayoutContentPlace, true);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (frameLayoutContentPlace == null) {
            super.setContentView(view, params);
            return;
        }
        frameLayoutContentPlace.removeAllViews();
        frameLayoutContentPlace.addView(view, params);
    }

    @Override
    public void finish() {
        super.finish();
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(0, getOverridePendingTransitionMode().exit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Turns on swipe-from-the-left-edge to finish, when isSwipeBackEnabled(). */
    public void setSlider() {
        slider = isSwipeBackEnabled();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!slider || frameLayoutContentPlace == null) return super.dispatchTouchEvent(ev);
        View content = (View) frameLayoutContentPlace.getParent();
        float density = getResources().getDisplayMetrics().density;
        float dx = slideStartX < 0 ? 0 : Math.max(0, ev.getX() - slideStartX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                slideStartX = ev.getX() < 24 * density ? ev.getX() : -1;
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && dx > 8 * density) {
                    sliding = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    content.setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                slideStartX = -1;
                if (sliding) {
                    sliding = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > content.getWidth() / 3f) {
                        finish();
                    } else {
                        content.setTranslationX(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
