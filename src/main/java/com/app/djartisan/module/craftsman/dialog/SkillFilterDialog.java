/*
 * Builds a bottom list of filter rows and shows it at once. The first row, "全部", reports two
 * nulls; each skill package row reports its own values. A click on any row closes the dialog and
 * calls onFilterSelected.
 */
package com.app.djartisan.module.craftsman.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean;

import java.util.List;

/**
 * Filter of the work-bill list by skill package: "全部" clears the filter, each skill package sets it.
 * Shows itself when made; show() opens it again.
 */
public abstract class SkillFilterDialog {

    private final RKDialog dialog;

    public SkillFilterDialog(Activity activity, List<SkillPackageTypeBean> skillTypes) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_skill_filter, null);
        ViewGroup list = view.findViewById(R.id.skill_list);
        // The "全部" row passes null for both values, which clears the filter.
        addRow(activity, list, "全部", null, null);
        if (skillTypes != null) {
            for (SkillPackageTypeBean type : skillTypes) {
                // The package type id is passed as the workType argument and the package's type as
                // the skillId argument.
                addRow(activity, list, type.getSkillPackageTypeName(), type.getSkillPackageTypeId(), type.getType());
            }
        }
        // The rows' click lambdas use the dialog field. It is assigned here, before any click can
        // run, and is built and shown in one call.
        dialog = new RKDialog.Builder(activity).setBottomDisplay(true).setCancelable(true).setCustomView(view).show();
    }

    private void addRow(Activity activity, ViewGroup list, String name, Integer workType, Integer skillId) {
        TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_skill_filter, list, false);
        row.setText(name);
        row.setOnClickListener(v -> {
            dialog.dismiss();
            onFilterSelected(workType, skillId);
        });
        list.addView(row);
    }

    public void show() {
        dialog.show();
    }

    protected abstract void onFilterSelected(Integer workType, Integer skillId);
}
