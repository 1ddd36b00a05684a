/*
 * A single eager instance whose release shuts down the dialer helper first and the voice player
 * second, each through its own singleton.
 */
package app.lifecycle;

import com.soltatro.library.widget.DialerHelper;

import framework.base.app.speech.VoicePlayer;

/**
 * 应用级资源的释放：应用结束时停掉语音提示与语音播报
 */
public class LifecycleManager {

    private static final LifecycleManager instance = new LifecycleManager();

    public static LifecycleManager getInstance() {
        return instance;
    }

    public void release() {
        DialerHelper.getInstance().release();
        VoicePlayer.getInstance().release();
    }
}
