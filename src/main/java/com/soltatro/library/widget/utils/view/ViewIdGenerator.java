/*
 * Delegates to View.generateViewId, which needs API 17 or later.
 */
package com.soltatro.library.widget.utils.view;

import android.view.View;

/**
 * 代码创建的控件的 id，不与布局中的 id 重复
 */
public class ViewIdGenerator {

    public static int generateViewId() {
        return View.generateViewId();
    }
}
