/*
 * Status codes are kept as strings, so compare them with equals against string codes such as the
 * code parameter that ResultCallback.onFailed receives.
 */
package app.constant;

/**
 * The declarations are not in numeric order: 2004 comes before 2002, and 5003 and 5004 head the
 * list. Look codes up by name, not by position.
 */
public class StatusCodes {

    public static final String CODE_5003 ="5003";
    public static final String CODE_5004 ="5004";
    public static final String CODE_1001 ="1001";
    public static final String CODE_1002 ="1002";
    public static final String CODE_1003 ="1003";
    public static final String CODE_1004 ="1004";
    public static final String CODE_1005 ="1005";
    public static final String CODE_1006 ="1006";
    public static final String CODE_1007 ="1007";
    public static final String CODE_1008 ="1008";
    public static final String CODE_1009 ="1009";
    public static final String CODE_2001 ="2001";
    public static final String CODE_2004 ="2004";
    public static final String CODE_2002 ="2002";
    public static final String CODE_2003 ="2003";
    public static final String CODE_2005 ="2005";
    public static final String CODE_2006 ="2006";
    public static final String CODE_2007 ="2007";
    public static final String CODE_2008 ="2008";
    public static final String CODE_2009 ="2009";
    public static final String CODE_2010 ="2010";
    public static final String CODE_2011 ="2011";
    public static final String CODE_2100 ="2100";
    public static final String CODE_3001 ="3001";
    public static final String CODE_4001 ="4001";
    public static final String CODE_4002 ="4002";
    public static final String CODE_5001="5001";
    public static final String CODE_5002="5002";


}
