/*
 * Exposes a JsBridge bound to the given WebContainer, adding nothing beyond the superclass
 * constructor.
 */
package com.app.djartisan.common;

import app.web.bridge.JsBridge;
import app.web.client.WebContainer;

public class CustomRequestAdapter extends JsBridge {

    public CustomRequestAdapter(WebContainer webContainer) {
        super(webContainer);
    }
}
