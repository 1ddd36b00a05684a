/*
 * Lists the skills a bill can be opened for and starts Bill431Activity for the tapped one. The
 * launch condition travels in the intent as a Gson JSON string and is decoded in onCreate. Its
 * material skill list backs an inline adapter of plain text rows.
 */
package com.app.djartisan.ui.billing431.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ActivityBillSkill431Binding;
import com.google.gson.Gson;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按技能开单：列出可开单的技能（服务类型），选一个进入开单
 */
public class Bill431SkillActivity extends BaseThreadActivity {

    /**
     * @param billNumType 1 施工单，2 材料单
     */
    public static void start(Activity activity, BillConditionBean condition, int billNumType) {
        Intent intent = new Intent(activity, Bill431SkillActivity.class);
        // The bean is serialized because the intent carries it as a string; onCreate parses it
        // back with Gson.
        intent.putExtra("condition", new Gson().toJson(condition));
        intent.putExtra("billNumType", billNumType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBillSkill431Binding binding = ActivityBillSkill431Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 1 when absent, and is passed unchanged as Bill431Activity's billType.
        int billNumType = getIntent().getIntExtra("billNumType", 1);
        BillConditionBean condition = new Gson().fromJson(getIntent().getStringExtra("condition"), BillConditionBean.class);
        // A null condition or a null skill list gives an empty list, so the page shows no rows
        // instead of failing.
        List<SptBean> spts = condition == null || condition.getMaterialSptList() == null ? new ArrayList<>() : condition.getMaterialSptList();
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("选择技能开单");
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        binding.skillList.setLayoutManager(new LinearLayoutManager(activity));
        binding.skillList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView name = new TextView(activity);
                // The padding is in raw pixels, and each row spans the list's width.
                name.setPadding(32, 32, 32, 32);
                name.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(name) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The label uses sptName and falls back to name when sptName is null.
                SptBean spt = spts.get(position);
                ((TextView) holder.itemView).setText(spt.getSptName() != null ? spt.getSptName() : spt.getName());
                holder.itemView.setOnClickListener(v -> {
                    if (ClickThrottle.tryAcquire()) {
                        // The id uses the same fallback: sptId, or id when sptId is null.
                        String sptId = spt.getSptId() != null ? spt.getSptId() : spt.getId();
                        // fromType 0 selects the skill flow, in which Bill431Activity loads
                        // categories and ends at its confirm page. The call and stage ids are left
                        // blank.
                        Bill431Activity.start(activity, "", billNumType, 0, sptId, 0, "", "");
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The row count follows the list fixed in onCreate.
                return spts.size();
            }
        });
    }
}
