package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.utils.Logger;

import app.core.base.network.client.RetrofitFactory;

import h.a.t0.f_2;

import l.d0;
import l.x;

import o.m_2;

/**
 * 远程请求的执行器
 *
 */
public class HttpExecutor {

    private static final x JSON_MEDIA_TYPE = x.a("application/json; charset=utf-8");

    public ResultBean<Object> postJson(@f_2 String path, @f_2 String json) {

        ResultBean<Object> resultBean = null;
        try {
            d0 requestBody = d0.a(JSON_MEDIA_TYPE, json);

            // A new service is created for each call, and the call runs with execute() on the
            // caller's thread.
            m_2<ResultBean<Object>> response = RetrofitFactory.getInstance().create(SessionApi.class)
                    .postBody(path, requestBody).execute();

            // Only status 200 returns the server body. Any other status, and any exception while
            // building or sending, gives code "99999999" with the same network message.
            if (response.b() == 200) {
                //请求正常
                return response.a();
            } else {
                //网络错误
                try {
                    Logger.e("demo", path + "--网络错误：" + response.f());
                    resultBean = new ResultBean<>();
                    resultBean.setCode("99999999");
                    resultBean.setMsg("网络怎么断了，去检查一下呀～");
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            resultBean = new ResultBean<>();
            resultBean.setCode("99999999");
            resultBean.setMsg("网络怎么断了，去检查一下呀～");
        }
        return resultBean;
    }


}
