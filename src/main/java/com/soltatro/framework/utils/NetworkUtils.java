/*
 * Classifies the active network as none, WiFi or other using its NetworkCapabilities.
 */
package com.soltatro.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    /** 当前网络：0 无网络，1 WiFi，2 移动网络等其它网络 */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return 0;
        }
        // Any transport without WiFi, e.g. cellular or ethernet, counts as 2.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1 : 2;
    }
}
