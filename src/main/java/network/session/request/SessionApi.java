package network.session.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import l.d0;

import o.s.o_2;
import o.s.x;

/**
 * defined session api
 *
 */
public interface SessionApi {

    /**
     * The URL is given on each call, so this one method serves every session path.
     */
    @o_2
    o.b<ResultBean<Object>> postBody(@x String url, @o.s.a d0 body);
}
