/*
 * Abstract request callback whose failure overloads all end in a single three-argument method.
 */
package com.soltatro.framework.network.request.callback;

import com.soltatro.framework.network.bean.common.ResultBean;

/**
 * Result of one request, delivered on the main thread: onSuccess for code "00000000", onFailed for any other code.
 * The type argument given by the subclass (new ResultCallback&lt;X&gt;() {...}) is the type the reply data is parsed into.
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(ResultBean<T> result);

    /**
     * Does nothing by default, so failures are dropped unless a subclass overrides this method;
     * the shorter overloads call it with nulls.
     */
    public void onFailed(String code, String msg, Object data) {
    }

    public void onFailed(String code, String msg) {
        onFailed(code, msg, null);
    }

    public void onFailed(String code) {
        onFailed(code, null, null);
    }
}
