/*
 * Holds one shared OkHttp interceptor whose log line is written only after proceed returns, so a
 * call that fails with an exception is never logged and the response passes on untouched.
 */
package app.base.core.network.http.interceptor;

import com.ruking.frame.library.utils.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpInterceptors {

    /**
     * Logs each call's method, address and answer status.
     */
    public static final Interceptor INTERCEPTOR = chain -> {
        Response response = chain.proceed(chain.request());
        Logger.i("Http", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        return response;
    };
}
