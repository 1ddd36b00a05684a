/*
 * Keeps one container for two lists and swaps them by fragment replacement when a tab is tapped.
 * Each tab's fragment is built on first use and reused after that, and text color marks the active
 * tab.
 */
package com.app.djartisan.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.fragment.FansFollowFragment;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 粉丝 / 关注：两个标签各是一个 FansFollowFragment（fromType 1 粉丝，2 关注），打开时在粉丝页
 */
public class FansFollowActivity extends BaseThreadActivity {

    private TextView fansTab;
    private TextView followTab;
    private Fragment fansFragment;
    private Fragment followFragment;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FansFollowActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_follow);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText("粉丝关注");
        title.setVisibility(View.VISIBLE);
        fansTab = findViewById(R.id.tab_fans);
        followTab = findViewById(R.id.tab_follow);
        fansTab.setOnClickListener(v -> showTab(true));
        followTab.setOnClickListener(v -> showTab(false));
        showTab(true);
    }

    /**
     * Only the fragment about to be shown is created, so the follow list is not built until its
     * tab is first tapped.
     */
    private void showTab(boolean fans) {
        if (fans && fansFragment == null) {
            fansFragment = FansFollowFragment.newInstance(1);
        }
        if (!fans && followFragment == null) {
            followFragment = FansFollowFragment.newInstance(2);
        }
        // The tabs always get opposite colors from the same pair, so exactly one is highlighted.
        fansTab.setTextColor(fans ? 0xFFFF7031 : 0xFF333333);
        followTab.setTextColor(fans ? 0xFF333333 : 0xFFFF7031);
        // replace removes the current fragment, so the hidden tab's view is torn down and rebuilt
        // on return, though its Fragment object is kept.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fans_follow_container, fans ? fansFragment : followFragment)
                .commit();
    }
}
