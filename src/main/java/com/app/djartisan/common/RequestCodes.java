/*
 * Holds shared integer constants: four request codes, whose names do not follow their numeric
 * order, and a nested four-entry id array.
 */
package com.app.djartisan.common;

public class RequestCodes {

    public final static int requestCodeOne = 9901;

    public final static int requestCodeTwo = 9902;

    public final static int requestCodeFour = 9905;

    public final static int requestCodeThree = 9908;

    public final static class ResourceIds {

        public final static int[] ids = new int[]{2131558486, 2131558487,
                2131558488, 2131558489};
    }
}
