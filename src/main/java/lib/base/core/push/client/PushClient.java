/*
 * Push registration entry point whose register call performs no work with the given context.
 */
package lib.base.core.push.client;

import android.content.Context;

/**
 * Registration with the push service. No push service runs here (see stubs/cn/jiguang), so there is nothing to
 * register with and no message arrives.
 */
public class PushClient {

    public static void register(Context context) {
    }
}
