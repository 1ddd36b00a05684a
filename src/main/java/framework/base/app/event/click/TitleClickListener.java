/*
 * Counts quick clicks on a view, toggles DebugCache's debug flag on the fifth, and then shows a
 * toast with the new state. The count and last click time live in the listener instance, so
 * separate listeners do not share them.
 */
package framework.base.app.event.click;

import android.os.SystemClock;
import android.view.View;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.cache.DebugCache;

/**
 * 标题连续点击（每次间隔不超过 500 毫秒）5 次，切换测试模式（DebugCache）
 */
public class TitleClickListener implements View.OnClickListener {

    private static final int CLICKS = 5;
    private static final long INTERVAL = 500;

    private int count;
    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A gap over 500 ms restarts the count at 1; e.g. clicks 300 ms then 600 ms apart leave
        // the count at 1 after the third click.
        count = now - lastClickTime <= INTERVAL ? count + 1 : 1;
        lastClickTime = now;
        if (count < CLICKS) {
            return;
        }
        // The count is reset after toggling, so five more quick clicks are needed to toggle back.
        count = 0;
        DebugCache debugCache = DebugCache.getInstance();
        debugCache.setDebug(!debugCache.isDebug());
        ToastUtil.show(view.getContext(), debugCache.isDebug() ? "已开启测试模式" : "已关闭测试模式");
    }
}
