/*
 * Defines string constants for numeric error codes, grouped by leading digit into 1xxx, 2xxx, 3xxx
 * and 4xxx. The values are Strings, not ints, so comparisons against codes must use equals.
 */
package com.app.djartisan.constants;

public class ErrorCodes {

    public static final String CODE_1000 = "1000";
    public static final String CODE_1001 = "1001";
    public static final String CODE_1002 = "1002";
    public static final String CODE_1003 = "1003";
    public static final String CODE_1004 = "1004";
    public static final String CODE_1005 = "1005";
    public static final String CODE_1006 = "1006";
    public static final String CODE_1007 = "1007";
    public static final String CODE_1008 = "1008";

    public static final String CODE_2001 = "2001";

    public static final String CODE_3001 = "3001";

    public static final String CODE_4001 = "4001";

    /**
     * This second 1xxx group sits after the 4001 group, and its numbers are not consecutive.
     */
    public static final String CODE_1010 = "1010";
    public static final String CODE_1013 = "1013";
    public static final String CODE_1014 = "1014";
    public static final String CODE_1015 = "1015";
    public static final String CODE_1016 = "1016";
}
