// Replacement for RKFrame's activity transitions (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.base;

import com.app.djartisan.R;

/** How an RKBaseActivity comes in when it opens and goes out when it finishes. */
public enum RKTransitionMode {
    RIGHT(R.anim.rk_right_in, R.anim.rk_right_out),
    BOTTOM(R.anim.rk_bottom_in, R.anim.rk_bottom_out),
    FADE(android.R.anim.fade_in, android.R.anim.fade_out);

    final int enter;
    final int exit;

    RKTransitionMode(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
