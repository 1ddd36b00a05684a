package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share (a share service that cannot run here), written from its callers: the platforms the callers name.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SMS, EMAIL, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST,
    INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE, MORE
}
