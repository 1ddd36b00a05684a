/*
 * Gives callers an OkHttp builder preset with a single timeout, which they can extend with
 * interceptors or other settings before calling build; in OkHttp a value of 0 means no timeout.
 */
package app.base.core.network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    /**
     * A client builder whose connect, read and write each time out after the given seconds.
     */
    public static OkHttpClient.Builder createBuilder(long timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }
}
