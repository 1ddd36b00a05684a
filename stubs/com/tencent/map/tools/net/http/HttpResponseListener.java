package com.tencent.map.tools.net.http;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: receives a search's answer.
 */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
