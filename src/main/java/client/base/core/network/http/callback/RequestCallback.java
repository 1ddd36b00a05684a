package client.base.core.network.http.callback;

import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * The result of a RequestClient request; see ResultCallback.
 */
public abstract class RequestCallback<T> extends ResultCallback<T> {
}
