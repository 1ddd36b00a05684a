/*
 * Holds two int constants: an initial code of zero and a version code.
 */
package app.constant;

public class VersionInfo {
    public static final int initialCode = 0;
    public static final int versionCode = 202201;
}
