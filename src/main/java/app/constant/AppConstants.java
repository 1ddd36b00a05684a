/*
 * Shared integer codes and the location permission pair, kept as static constants.
 * CityLocationHelper posts VALUE_660019 through EventBus after the user confirms a city switch, so
 * the receivers of that event depend on this exact value.
 */
package app.constant;

import android.Manifest;

/**
 * All members are static final and the ints are compile-time constants, so callers inline them and
 * must be rebuilt after a value changes.
 */
public class AppConstants {

    // 9903
    public static final int VALUE_9903 = 9903;
    // 5000
    public static final int VALUE_5000 = 5000;
    // 10
    public static final int VALUE_10 = 10;
    // 664121
    public static final int VALUE_664121 = 664121;
    // 664113
    public static final int VALUE_664113 = 664113;
    // 664114
    public static final int VALUE_664114 = 664114;
    // 664115
    public static final int VALUE_664115 = 664115;
    // 660022
    public static final int VALUE_660022 = 660022;
    // 660023
    public static final int VALUE_660023 = 660023;
    // 660019
    public static final int VALUE_660019 = 660019;
    // 660025
    public static final int VALUE_660025 = 660025;
    // 660032
    public static final int VALUE_660032 = 660032;
    // 660033
    public static final int VALUE_660033 = 660033;
    // 660035
    public static final int VALUE_660035 = 660035;
    // 660053
    public static final int VALUE_660053 = 660053;
    // 660036
    public static final int VALUE_660036 = 660036;
    // 660048
    public static final int VALUE_660048 = 660048;
    // 660051
    public static final int VALUE_660051 = 660051;
    // 660052
    public static final int VALUE_660052 = 660052;
    // 660037、660038、660039、660040、660041
    public static final int VALUE_660037 = 660037;
    /**
     * These four belong to the group named in the comment above VALUE_660037, a consecutive run
     * from 660037 to 660041.
     */
    public static final int VALUE_660038 = 660038;
    public static final int VALUE_660039 = 660039;
    public static final int VALUE_660040 = 660040;
    public static final int VALUE_660041 = 660041;
    // 660049
    public static final int VALUE_660049 = 660049;
    // 660050
    public static final int VALUE_660050 = 660050;
    // 定位权限合集
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };


}
