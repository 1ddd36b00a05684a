/*
 * DWebView hands one of these to asynchronous methods and wraps each retValue as
 * {"code":0,"data":...}.
 */
package com.soltatro.framework.web.dsbridge.api;

/**
 * 网页调用的异步 JS 接口完成时，把结果交回网页
 */
public interface CompletionCallback<T> {

    void complete(T retValue);
}
