/*
 * Hosts a single NewsFragment in news_container below a title bar reading 消息, whose back button
 * acts like the system back key.
 */
package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import shared.base.core.ui.message.fragment.NewsFragment;

/**
 * The message centre that the title bars' message icon opens: the messages of the main screen's news tab.
 */
public class NewsActivity extends BaseThreadActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ((TextView) findViewById(R.id.title)).setText("消息");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids a second copy; the commit goes ahead even after state has been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.news_container, NewsFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
