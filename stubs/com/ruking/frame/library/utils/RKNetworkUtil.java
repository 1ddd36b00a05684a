// Replacement for RKFrame's network check (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class RKNetworkUtil {
    /** Whether the device has a connected network. */
    public boolean isHaveInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
