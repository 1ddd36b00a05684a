/*
 * A single-method callback that is invoked with a Context.
 */
package app.im.nim.extension.callback.base;

import android.content.Context;

/**
 * IM 扩展事件的回调
 */
public interface ContextCallback {
    void onEvent(Context context);
}
