/*
 * Handler names exchanged with the page's JavaScript bridge; WebNavigationClient calls playSound
 * after every successful page load.
 */
package app.web;

public class BridgeEvents {
    public static String playSound="playsound";
    public static String onPause="onPause";
    public static String onResume="onResume";
    public static String setResult="setResult";
    public static String setSelectLocation="setSelectLocation";
    public static String setImages="setImages";
}
