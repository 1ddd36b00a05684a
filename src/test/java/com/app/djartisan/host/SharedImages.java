package com.app.djartisan.host;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.media.UMImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * What a share is made of: the images handed to the share stand-in. Use with
 * {@code @Config(shadows = SharedImages.class, instrumentedPackages = "com.umeng.socialize.media")}.
 */
@Implements(UMImage.class)
public class SharedImages {
    public static final List<Bitmap> bitmaps = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context, Bitmap bitmap) {
        bitmaps.add(bitmap);
    }
}
