package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: every search and suggestion is
 * answered later, on the main thread, as a good answer (HTTP 200, status 0) that found nothing.
 */
public class TencentSearch {

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        answerNothingFound(listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        answerNothingFound(listener);
    }

    private static void answerNothingFound(HttpResponseListener<BaseObject> listener) {
        BaseObject answer = new BaseObject();
        answer.message = "nothing found: search is not available here";
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(200, answer));
    }
}
