/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. Hiding needs a window
 * token, which the Activity overload takes from the focused view or the decor view. Showing first
 * makes the view focusable and focused, since the keyboard only attaches to a focused view.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class KeyboardUtil {

    /** 隐藏当前焦点所在窗口的软键盘 */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still carries the window token that
        // hideSoftInputFromWindow needs.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context) {
        // Other contexts, such as the application context, have no window, so they are ignored.
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            // Flag 0 hides the keyboard even if it was shown explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 输入框获取焦点并弹出软键盘 */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // A view that was not focusable would ignore requestFocus, and the keyboard would then
        // have no target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** 软键盘显示时隐藏，隐藏时显示 */
    public static void toggleKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            // HIDE_IMPLICIT_ONLY means a keyboard the user opened explicitly is not hidden by this
            // toggle.
            manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    private static InputMethodManager getManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
