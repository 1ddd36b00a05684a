package com.photolibrary.util;

/**
 * Replacement (photo library, written from its callers): another name for {@link com.photolibrary.image.ImageLoader}.
 */
public class ImageLoader extends com.photolibrary.image.ImageLoader {
}
