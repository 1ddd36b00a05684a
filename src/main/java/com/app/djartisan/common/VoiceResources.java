/*
 * Builds a static lookup from voice keys to android.resource URIs pointing at raw resources in
 * this app's own package. loadRawUris must be called, with any Activity, before the map is read,
 * because until then it is empty. Only the package name is taken from the Activity, so the result
 * does not depend on which Activity is passed. Each call puts the same 19 keys, V001 through V019,
 * so repeated calls replace entries instead of adding more.
 */
package com.app.djartisan.common;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class VoiceResources {

    /**
     * Public and mutable: callers read entries by key, and get null for a key that was never
     * loaded or before loadRawUris has run.
     */
    public final static Map<String, String> rawUriMap = new HashMap<String, String>();

    public static void loadRawUris(Activity activity) {
        rawUriMap.put("V001", "android.resource://" + activity.getPackageName() + "/raw/2131623945");
        rawUriMap.put("V003", "android.resource://" + activity.getPackageName() + "/raw/2131623939");
        rawUriMap.put("V004", "android.resource://" + activity.getPackageName() + "/raw/2131623940");
        rawUriMap.put("V005", "android.resource://" + activity.getPackageName() + "/raw/2131623941");
        rawUriMap.put("V007", "android.resource://" + activity.getPackageName() + "/raw/2131623943");
        rawUriMap.put("V008", "android.resource://" + activity.getPackageName() + "/raw/2131623946");
        rawUriMap.put("V009", "android.resource://" + activity.getPackageName() + "/raw/2131623947");
        rawUriMap.put("V010", "android.resource://" + activity.getPackageName() + "/raw/2131623948");
        rawUriMap.put("V011", "android.resource://" + activity.getPackageName() + "/raw/2131623949");
        rawUriMap.put("V012", "android.resource://" + activity.getPackageName() + "/raw/2131623962");
        rawUriMap.put("V013", "android.resource://" + activity.getPackageName() + "/raw/2131623963");
        rawUriMap.put("V014", "android.resource://" + activity.getPackageName() + "/raw/2131623964");
        rawUriMap.put("V016", "android.resource://" + activity.getPackageName() + "/raw/2131623966");
        // These keys are put out of numeric order, which has no effect because a HashMap keeps no
        // order and lookups go by key.
        rawUriMap.put("V002", "android.resource://" + activity.getPackageName() + "/raw/2131623938");
        rawUriMap.put("V006", "android.resource://" + activity.getPackageName() + "/raw/2131623942");
        rawUriMap.put("V015", "android.resource://" + activity.getPackageName() + "/raw/2131623965");
        rawUriMap.put("V017", "android.resource://" + activity.getPackageName() + "/raw/2131623967");
        rawUriMap.put("V018", "android.resource://" + activity.getPackageName() + "/raw/2131623968");
        rawUriMap.put("V019", "android.resource://" + activity.getPackageName() + "/raw/2131623969");
    }
}
