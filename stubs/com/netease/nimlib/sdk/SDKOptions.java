package com.netease.nimlib.sdk;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the client's options.
 */
public class SDKOptions {
}
