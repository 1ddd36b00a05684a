package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller: a click on a view added to the login page.
 */
public interface CustomInterface {
    void onClick(Context context);
}
