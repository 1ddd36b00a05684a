/*
 * setSpeechConfig overwrites all three static fields together on each call; they are shared across
 * the whole process and are not synchronized.
 */
package frame.base.app.audio;

/**
 * 语音合成的配置（云端语音服务的 appId、apiKey、secretKey）。这里用系统的文字转语音，配置只被记下
 */
public class AudioPlayUtil {

    private static String appId;
    private static String apiKey;
    private static String secretKey;

    public static void setSpeechConfig(String appId, String apiKey, String secretKey) {
        AudioPlayUtil.appId = appId;
        AudioPlayUtil.apiKey = apiKey;
        AudioPlayUtil.secretKey = secretKey;
    }
}
