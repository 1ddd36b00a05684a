package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share (a share service that cannot run here), written from its callers: a web page to share.
 */
public class UMWeb {

    /**
     * The URL and the details are not kept here.
     */
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
