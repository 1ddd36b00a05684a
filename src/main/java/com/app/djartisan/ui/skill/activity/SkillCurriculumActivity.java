package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 技能课程. Opened for one specialty with its id and name; no request for a specialty's course
 * exists, so the screen shows what it was opened with.
 */
public class SkillCurriculumActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        String typeName = getIntent().getStringExtra("typeName");
        ((TextView) findViewById(R.id.title)).setText(typeName);
        ((TextView) findViewById(R.id.detail_text)).setText(typeName + "（编号：" + getIntent().getLongExtra("itemId", 0) + "）");
    }

    public static void start(Activity activity, Long itemId, String typeName) {
        Intent intent = new Intent(activity, SkillCurriculumActivity.class);
        // A null id is left out, and the screen reads 0 for it.
        if (itemId != null) {
            intent.putExtra("itemId", (long) itemId);
        }
        intent.putExtra("typeName", typeName);
        activity.startActivity(intent);
    }
}
