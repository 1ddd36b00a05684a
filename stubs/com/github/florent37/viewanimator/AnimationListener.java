// Replacement for viewanimator's listeners (com.github.florent37.viewanimator, not served by any registry), written from its callers.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    /** Called when the animation ends. */
    interface Stop {
        void onStop();
    }
}
