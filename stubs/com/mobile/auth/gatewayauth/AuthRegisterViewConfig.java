package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller: a view to add to the login page.
 */
public class AuthRegisterViewConfig {

    public static class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
    }

    /**
     * Every setter here ignores its value and build() returns an empty config, unlike the SDK,
     * whose builder keeps the view, its place and its click handler for the login page.
     */
    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
