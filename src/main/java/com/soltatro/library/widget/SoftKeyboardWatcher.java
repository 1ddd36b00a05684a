/*
 * Registers itself as a global layout listener on the given view's tree in the constructor. On
 * every layout pass it compares the window's visible frame with the root view's height. Only a
 * change between shown and hidden is passed on, to every listener in the order they were added.
 */
package com.soltatro.library.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听软键盘的弹出与收起：根布局可见高度比全高少了 1/4 以上时视为键盘弹出
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /** 两组回调名都可用，只需覆盖其中一组 */
    public interface SoftKeyboardListener {
        /**
         * Each default forwards to the matching short name, so a listener may override either
         * pair. One that overrides the long name gets no call to its short name unless it makes
         * that call itself.
         */
        default void onKeyboardShown(int keyboardHeight) {
            keyboardShow(keyboardHeight);
        }

        default void onKeyboardHidden() {
            keyboardHide();
        }

        default void keyboardShow(int keyboardHeight) {
        }

        default void keyboardHide() {
        }
    }

    private final View rootView;
    /**
     * A copy-on-write list, so a listener added during a callback does not disturb the loop that
     * is running.
     */
    private final List<SoftKeyboardListener> listeners = new CopyOnWriteArrayList<>();
    private boolean shown;

    public SoftKeyboardWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Removes every listener first; a null argument leaves none.
     */
    public void setListener(SoftKeyboardListener listener) {
        listeners.clear();
        addListener(listener);
    }

    public void addListener(SoftKeyboardListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int fullHeight = rootView.getRootView().getHeight();
        int keyboardHeight = fullHeight - visible.bottom;
        // Example: a 2000 px root with a visible bottom of 1300 gives 700, above 500, so the
        // keyboard counts as shown. A height of 0 before the first layout counts as hidden.
        boolean nowShown = fullHeight > 0 && keyboardHeight > fullHeight / 4;
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        for (SoftKeyboardListener listener : listeners) {
            if (nowShown) {
                listener.onKeyboardShown(keyboardHeight);
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
