/*
 * Generic result envelope for an HTTP call: a result code and message, a payload of type T for
 * success, and an ErrorInfoBean for failure.
 */
package com.soltatro.framework.network.bean.common;

import com.google.gson.annotations.Expose;

/**
 * Http接口请求结果
 */
public class ResultBean<T> {
    /**
     * 结果码
     */
    @Expose
    private String code;
    /**
     * 请求成功时的数据
     **/
    @Expose
    private T data;
    /**
     * 请求失败时的错误信息
     **/
    @Expose
    private ErrorInfoBean errInfo;
    /**
     * 消息
     **/
    @Expose
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * T is erased at runtime, so turning data into a concrete type needs the full generic type
     * passed to Gson, such as through a TypeToken.
     */
    public T getData() {
        return data;
    }

    public ErrorInfoBean getErrInfo() {
        return errInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrInfo(ErrorInfoBean errInfo) {
        this.errInfo = errInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
