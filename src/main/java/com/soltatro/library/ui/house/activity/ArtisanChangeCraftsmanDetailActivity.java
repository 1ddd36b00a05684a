/*
 * Starts the same replacement detail under its own activity class, passing the replacementId under
 * the key the parent's onCreate reads.
 */
package com.soltatro.library.ui.house.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 换人详情 as the craftsman opens it: the same replacement detail, started by its own class.
 */
public class ArtisanChangeCraftsmanDetailActivity extends AppChangeCraftsmanDetailActivity {

    public static void start(Activity activity, String replacementId) {
        Intent intent = new Intent(activity, ArtisanChangeCraftsmanDetailActivity.class);
        intent.putExtra("replacementId", replacementId);
        activity.startActivity(intent);
    }
}
