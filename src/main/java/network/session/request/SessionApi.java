/*
 * Retrofit service with one POST method; its @Url argument is resolved against the client's base
 * URL, letting HttpExecutor post any path with a raw body.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * defined session api
 *
 */
public interface SessionApi {

    @POST
    retrofit2.Call<ResultBean<Object>> postBody(@Url String url, @retrofit2.http.Body RequestBody body);
}
