/*
 * Speaks text through Android's TextToSpeech from a lazily created singleton. The first speak
 * creates the engine and parks the text until onInit reports success; later calls speak at once
 * and flush whatever is still playing. release shuts the engine down and clears the state, so the
 * next speak starts over. Every entry point is synchronized because the init callback shares the
 * same fields.
 */
package framework.base.app.speech;

import android.speech.tts.TextToSpeech;

import com.soltatro.library.app.BaseApplication;

import java.util.Locale;

/**
 * 语音播报：用系统的文字转语音读出文字；引擎还没就绪时，就绪后读出最后一句
 */
public class VoicePlayer {

    private static VoicePlayer instance;

    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public synchronized void speak(String text) {
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            return;
        }
        // Only the latest text waits, so earlier pending text is overwritten.
        pending = text;
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(BaseApplication.getInstance(), this::onInit);
        }
    }

    /** 关闭语音引擎，下次播报时重新创建 */
    public synchronized void release() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        pending = null;
    }

    private synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            textToSpeech = null;
            return;
        }
        textToSpeech.setLanguage(Locale.CHINESE);
        ready = true;
        if (pending != null) {
            textToSpeech.speak(pending, TextToSpeech.QUEUE_FLUSH, null, pending);
            pending = null;
        }
    }
}
