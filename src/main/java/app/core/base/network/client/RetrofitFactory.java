/*
 * Holds one Retrofit instance for the current base address and rebuilds it when that address
 * changes. getInstance reads the setting on every call and compares it with the address the cached
 * instance was built for. On a mismatch it replaces the instance, and create then makes service
 * proxies from whichever instance is current.
 */
package app.core.base.network.client;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server. The server's address is the setting app.baseUrl (a system property), by default
 * http://127.0.0.1:8080/; a changed setting takes effect with the next request.
 */
public class RetrofitFactory {

    public static final String BASE_URL_SETTING = "app.baseUrl";

    private static RetrofitFactory instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitFactory(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Numbers in untyped data stay as they came (a long id keeps all its digits).
        GsonBuilder gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .build();
    }

    public static synchronized RetrofitFactory getInstance() {
        String baseUrl = getBaseUrl();
        // getBaseUrl has already added the trailing slash, so a setting written with or without it
        // maps to the same address and keeps the cached instance.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitFactory(baseUrl);
        }
        return instance;
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/");
        // Retrofit requires a base URL that ends in a slash, so one is appended when it is
        // missing.
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
