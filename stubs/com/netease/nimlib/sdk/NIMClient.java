package com.netease.nimlib.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the client never logs in, so
 * its services report no messages, contacts or unread counts.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * This body is empty in this stub, whereas NIM's config sets the SDK up and logs in
     * automatically when given a LoginInfo.
     */
    public static void config(Context context, com.netease.nimlib.sdk.auth.LoginInfo loginInfo, SDKOptions options) {
    }

    public static void initSDK() {
    }

    public static void toggleNotification(boolean on) {
    }

    public static synchronized <T> T getService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            try {
                instance = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + service, e);
            }
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
