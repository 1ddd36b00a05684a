/*
 * Runs each request on a shared pool and posts the result back to the main looper. request
 * resolves the result type from the callback's class on the caller's thread. The worker then calls
 * execute, which first ensures a session exists and then sends through SessionAwareRequest, and
 * deliver picks onSuccess or onFailed by code. A failed session set-up short-circuits with its own
 * result, and a thrown RuntimeException still reaches the callback as a failure.
 */
package app.lib.base.network.client.http;

import android.os.Handler;
import android.os.Looper;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.session.request.SessionAwareRequest;
import network.session.request.SessionManager;

/**
 * Sends one request (a map or a bean of parameters) of the app's server through the session protocol on a worker thread and hands the result to the
 * callback on the main thread: onSuccess for code "00000000", with the data parsed into the callback's type argument,
 * else onFailed(code, msg, data).
 */
public class ApiClient {

    /**
     * Daemon threads do not keep the process alive, and the cached pool adds threads for
     * concurrent requests while reusing idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "api-client");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public <T> void request(String url, Object params, ResultCallback<T> callback) {
        // The type is resolved here, before the task is queued, so the lambda only carries the
        // resolved Type. A null callback still sends the request but drops its result.
        Type type = callback == null ? Object.class : resultType(callback.getClass());
        EXECUTOR.execute(() -> {
            ResultBean<T> result;
            try {
                // Null parameters are sent as an empty map.
                result = execute(url, params == null ? new HashMap<>() : params, type);
            } catch (RuntimeException e) {
                result = new ResultBean<>();
                result.setCode("99999999");
                result.setMsg("网络怎么断了，去检查一下呀～");
            }
            if (callback != null) {
                deliver(result, callback);
            }
        });
    }

    /**
     * Sends the request and waits for its result; subclasses send it through another step of the protocol.
     */
    protected <T> ResultBean<T> execute(String url, Object params, Type type) {
        // One session set-up at a time: the requests that wait for it then find it made.
        synchronized (SessionManager.class) {
            // A non-null result is the failure of session set-up, and it is returned as this
            // request's result without the request being sent.
            ResultBean failure = SessionManager.getInstance().ensureSession();
            if (failure != null) {
                return failure;
            }
        }
        return new SessionAwareRequest<Object, T>() {
            @Override
            protected Type getResultType() {
                return type;
            }
        }.execute(url, params);
    }

    private static <T> void deliver(ResultBean<T> result, ResultCallback<T> callback) {
        MAIN.post(() -> {
            if ("00000000".equals(result.getCode())) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(result.getCode(), result.getMsg(), result.getData());
            }
        });
    }

    /**
     * The type argument that the callback's class binds to ResultCallback's T, through its superclasses; Object where
     * none is bound.
     */
    static Type resultType(Class<?> type) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // Walks from the callback's class up to ResultCallback, recording what each superclass's
        // type variables are bound to; a variable bound to an earlier variable takes that
        // variable's recorded value. For Sub extends Base<Foo> and Base<X> extends
        // ResultCallback<X>, X maps to Foo first, then T maps to Foo.
        for (Class<?> c = type; c != ResultCallback.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    bound.put(vars[i], args[i] instanceof TypeVariable ? bound.getOrDefault(args[i], Object.class) : args[i]);
                }
            }
        }
        Type result = bound.get(ResultCallback.class.getTypeParameters()[0]);
        return result == null ? Object.class : result;
    }
}
