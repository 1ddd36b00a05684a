package com.photolibrary.bean;

import java.io.Serializable;

/**
 * Replacement (photo library, written from its callers): one image or video the picker hands back or the viewer shows.
 */
public class ImageAttr implements Serializable {
    /** A web address, or the local file path of a picked or captured item. */
    public String url;
    public String name;
    /** The MediaStore id of a picked item, as text. */
    public String imageId;
    /** The thumbnail's place and size in the window, when the caller measured it. */
    public int left;
    public int top;
    public int width;
    public int height;
}
