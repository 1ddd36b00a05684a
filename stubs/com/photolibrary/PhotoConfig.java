package com.photolibrary;

/**
 * Replacement for the photo library's picker settings (the library is not published; written from its callers).
 * Static settings that a caller writes just before it opens the picker; {@link com.photolibrary.activity.PhotoPickerActivity}
 * reads them. PhotoPickerConfig and PhotoSelectConfig name the same settings.
 */
public class PhotoConfig {
    /** Most items the picker lets the user hold, the items it was opened with included. */
    public static int maxCount = 9;
    /** One tap picks one item and hands it back at once. */
    public static boolean singleMode = false;
    /** The picker offers the camera as its first cell. */
    public static boolean showCamera = true;
    /** 0 picks photos, 1 picks videos; the picker goes back to photos when it closes. */
    public static int selectType = 0;
    /** Set by the caller while a pick is under way. */
    public static boolean selecting = false;
    /** Set by the caller once the pick has arrived. */
    public static boolean selectFinished = false;
}
