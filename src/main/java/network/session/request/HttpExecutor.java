/*
 * Posts a JSON string to a path through the SessionApi Retrofit service and turns every outcome,
 * including errors, into a ResultBean.
 */
package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.utils.Logger;

import app.core.base.network.client.RetrofitFactory;

import io.reactivex.annotations.NonNull;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Response;

/**
 * 远程请求的执行器
 *
 */
public class HttpExecutor {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public ResultBean<Object> postJson(@NonNull String path, @NonNull String json) {

        ResultBean<Object> resultBean = null;
        try {
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);

            // Calling execute() on the Retrofit call runs it synchronously, so this method blocks
            // the calling thread until a reply or an error arrives.
            Response<ResultBean<Object>> response = RetrofitFactory.getInstance().create(SessionApi.class)
                    .postBody(path, requestBody).execute();

            // Only HTTP 200 returns the parsed body; any other status logs the path with the
            // status message and yields code "99999999" with a fixed network-error message.
            if (response.code() == 200) {
                //请求正常
                return response.body();
            } else {
                //网络错误
                try {
                    Logger.e("demo", path + "--网络错误：" + response.message());
                    resultBean = new ResultBean<>();
                    resultBean.setCode("99999999");
                    resultBean.setMsg("网络怎么断了，去检查一下呀～");
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // Any exception while building, sending or parsing gives the same code and message as
            // a non-200 reply, so callers cannot tell the two cases apart.
            resultBean = new ResultBean<>();
            resultBean.setCode("99999999");
            resultBean.setMsg("网络怎么断了，去检查一下呀～");
        }
        return resultBean;
    }


}
