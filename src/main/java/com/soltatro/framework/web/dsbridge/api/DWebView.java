/*
 * The page reaches native code only through one injected object, _dsbridge, whose call() looks up
 * a namespace and a method name in javascriptObjects by reflection. Arguments and answers travel
 * as JSON text: invoke parses the page's argument, and answer builds the reply. Asynchronous
 * results return to the page by script on the UI thread, and calls in the other direction go
 * through callHandler.
 */
package com.soltatro.framework.web.dsbridge.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way bridge. The page calls a native method with
 * _dsbridge.call("namespace.method", '{"data": arg, "_dscbstub": "callbackName"}'): a method of an
 * object added with addJavascriptObject, marked @JavascriptInterface, taking the argument and, for
 * an answer that comes later, a CompletionCallback. The answer is {"code":0,"data":value}, returned
 * at once or passed to the page's callback. callHandler() calls a handler the page registered.
 */
public class DWebView extends WebView {
    /**
     * Maps a namespace to its object; a null namespace is stored as "", and adding again under the
     * same name replaces the object.
     */
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Gson gson = new Gson();
    /**
     * Grows by one with each callHandler, so the first message carries 1.
     */
    private int callId;

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // This is the only interface the page sees; addJavascriptObject just fills the map that
        // invoke reads.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                // Runs on the WebView's JavaScript bridge thread, not the UI thread, which is why
                // every reply to the page is posted.
                return invoke(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the page's handler method with args; the page answers nothing back here. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callId);
            // data is a JSON string inside the message: for args {"A"} it holds the text ["A"],
            // not an array.
            message.put("data", gson.toJson(args == null ? new Object[0] : args));
        } catch (JSONException ignored) {
            return;
        }
        // evaluateJavascript must run on the UI thread; the && guard skips pages that have no
        // handler installed.
        post(() -> evaluateJavascript("window._handleMessageFromNative && window._handleMessageFromNative(" + message + ")", null));
    }

    private String invoke(String methodName, String argStr) {
        // Splits at the last dot: "user.info.get" looks up namespace "user.info" and method "get",
        // while "close" uses namespace "".
        int dot = methodName.lastIndexOf('.');
        Object target = javascriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        if (target == null) {
            return answer(-1, null);
        }
        Object data;
        String callback;
        try {
            // A null argument counts as an empty object; text that is not a JSON object answers
            // code -1.
            JSONObject arg = new JSONObject(argStr == null ? "{}" : argStr);
            data = arg.opt("data");
            callback = arg.optString("_dscbstub", null);
        } catch (JSONException e) {
            return answer(-1, null);
        }
        // getMethods includes inherited public methods. The first method with this name,
        // @JavascriptInterface and a supported parameter list gives the answer.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            // A String first parameter gets the data as text, so 5 becomes "5" and an object
            // becomes its JSON text; any other parameter type gets the parsed value.
            Object value = types.length > 0 && types[0] == String.class && data != null ? data.toString() : data;
            try {
                if (types.length == 2 && types[1] == CompletionCallback.class) {
                    CompletionCallback<Object> done = result -> {
                        if (callback != null) {
                            // Each complete() call runs the page callback again; when no callback
                            // name was given, the result is dropped.
                            String script = callback + "(" + answer(0, result) + ")";
                            post(() -> evaluateJavascript(script, null));
                        }
                    };
                    method.invoke(target, value, done);
                    // The page gets code 0 at once; the real result arrives later through its
                    // callback.
                    return answer(0, null);
                }
                if (types.length == 1) {
                    return answer(0, method.invoke(target, value));
                }
                if (types.length == 0) {
                    return answer(0, method.invoke(target));
                }
            } catch (ReflectiveOperationException e) {
                // Any reflection failure, including an exception thrown inside the method, answers
                // code -1.
                return answer(-1, null);
            }
        }
        return answer(-1, null);
    }

    private String answer(int code, Object data) {
        // A null result is sent as an empty string: answer(-1, null) gives {"code":-1,"data":""},
        // and answer(0, 3) gives {"code":0,"data":3}.
        return "{\"code\":" + code + ",\"data\":" + (data == null ? "\"\"" : gson.toJson(data)) + "}";
    }
}
