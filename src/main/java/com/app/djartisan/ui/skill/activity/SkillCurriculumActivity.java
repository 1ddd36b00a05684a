/*
 * Lists the skill packages of one specialty on a plain title-and-list screen. The caller starts it
 * through start, passing the specialty's id and display name as extras. onCreate reads those
 * extras back, builds the list with a SkillPackageAdapter and fetches the packages over the
 * network. A tap on a package then goes through the adapter to the exam video.
 */
package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.adapter.SkillPackageAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import exam.SkillCertificationApi;

/**
 * 技能课程. Opened for one specialty with its id and name: lists the specialty's skill packages, as
 * the skill table's dialog does, and a package opens its exam paper's teaching video.
 */
public class SkillCurriculumActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A shared layout with a back button, a title and a list.
        setContentView(R.layout.activity_title_list);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("typeName"));
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter's closeDialog hook is left empty because this list sits on a full screen,
        // not in a dialog.
        SkillPackageAdapter adapter = new SkillPackageAdapter(activity) {
            @Override
            protected void closeDialog() {
            }
        };
        list.setAdapter(adapter);
        // With no itemId extra the request goes out with 0, which is what a null id from start
        // turns into.
        SkillCertificationApi.getAppSkillCertificationInfo(getIntent().getLongExtra("itemId", 0),
                new ResultCallback<ReturnList<AppSkillCertificationInfoDto>>() {
                    @Override
                    public void onSuccess(ResultBean<ReturnList<AppSkillCertificationInfoDto>> result) {
                        // A successful reply without data leaves the list empty. A null list
                        // inside the data is also shown as empty, because setData replaces null.
                        if (result.getData() != null) {
                            adapter.setData(result.getData().getList());
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        // Only the server's message is shown; the list stays empty and the screen
                        // stays open.
                        ToastUtil.show(activity, msg);
                    }
                });
    }

    public static void start(Activity activity, Long itemId, String typeName) {
        Intent intent = new Intent(activity, SkillCurriculumActivity.class);
        // A null id is left out, and the screen reads 0 for it.
        if (itemId != null) {
            // The cast unboxes the Long, so the long overload of putExtra is used, matching
            // getLongExtra on the reading side.
            intent.putExtra("itemId", (long) itemId);
        }
        intent.putExtra("typeName", typeName);
        activity.startActivity(intent);
    }
}
