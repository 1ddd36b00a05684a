package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller: clicks on the login page, which is never shown here.
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
