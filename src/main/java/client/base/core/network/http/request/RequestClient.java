package client.base.core.network.http.request;

import app.lib.base.network.client.http.ApiClient;

/**
 * Sends requests of the app's server as ApiClient does.
 */
public class RequestClient extends ApiClient {
}
