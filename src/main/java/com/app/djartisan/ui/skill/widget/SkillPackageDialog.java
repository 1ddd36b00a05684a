/*
 * Builds and at once shows a dialog anchored to the bottom of the screen, with a title above a
 * list of skill certification entries. The constructor inflates the layout, sets up the list,
 * builds the dialog, then wires the adapter and the close icon. Both the adapter and the close
 * icon dismiss that same dialog instance. Nothing is stored in fields, so each construction
 * creates and shows a new dialog.
 */
package com.app.djartisan.ui.skill.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.adapter.SkillPackageAdapter;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.List;
import java.util.Objects;

public class SkillPackageDialog {

    public SkillPackageDialog(Activity activity, String title, List<AppSkillCertificationInfoDto> infoDtos) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_skill_package, null);
        TextView mTitle = rootView.findViewById(R.id.title);
        ImageView mHint = rootView.findViewById(R.id.hint);
        AutoRecyclerView mData = rootView.findViewById(R.id.data_list);
        mData.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration makes item updates redraw without the change animation;
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(mData.getItemAnimator()).setChangeDuration(0L);

        // The dialog is built here but shown only at the end, so the title, list data and window
        // background are set before it appears; the adapter below also needs this instance to
        // close it.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(
                        new RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setRroundCorner(0)
                                .setRoundCornerTopRight(24)
                                .setRoundCornerTopLeft(24)
                )
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(rootView)
                .build();

        mTitle.setText(title);

        // The overridden closeDialog lets an action inside a list item dismiss this dialog.
        SkillPackageAdapter adapter = new SkillPackageAdapter(activity) {
            @Override
            protected void closeDialog() {
                dialog.dismiss();
            }
        };
        mData.setAdapter(adapter);
        adapter.setData(infoDtos);

        mHint.setOnClickListener(v -> {
            // Taps that ClickThrottle rejects are ignored, so they do not dismiss the dialog.
            if (!ClickThrottle.tryAcquire()) return;
            dialog.dismiss();
        });

        // The window can be null, so its white background is set only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
        dialog.show();
    }
}
