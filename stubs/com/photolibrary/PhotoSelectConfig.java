package com.photolibrary;

/**
 * Replacement (photo library, written from its callers): another name for the picker settings of {@link PhotoConfig},
 * whose static fields it shares.
 */
public class PhotoSelectConfig extends PhotoConfig {
}
