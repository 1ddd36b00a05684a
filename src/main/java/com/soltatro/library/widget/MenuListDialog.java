/*
 * Passes the caller's title, items and colours unchanged to BottomListDialog and fixes only the
 * cancel label; it stays abstract, so each use needs a subclass.
 */
package com.soltatro.library.widget;

import android.app.Activity;

import java.util.List;

/**
 * A BottomListDialog whose cancel row reads "取消".
 */
public abstract class MenuListDialog<T> extends BottomListDialog<T> {

    public MenuListDialog(Activity activity, String title, List<T> items, int itemColor, int cancelColor) {
        super(activity, title, items, itemColor, cancelColor, "取消");
    }
}
