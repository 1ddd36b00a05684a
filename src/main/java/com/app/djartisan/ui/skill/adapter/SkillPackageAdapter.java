/*
 * Shows one row per skill package and, on a tap, opens that package's exam video. The click first
 * runs the abstract closeDialog, which a host that has no dialog leaves empty. It then fetches the
 * package's exam paper under a loading dialog. On success SkillVideoActivity opens with the
 * package name and the paper's video fields; on failure the message is shown as a toast.
 */
package com.app.djartisan.ui.skill.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.activity.SkillVideoActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.network.bean.skill.PaperAppDto;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

import exam.SkillCertificationApi;

/**
 * Skill packages of one skill type, one row each. A tap closes the dialog, fetches the package's
 * exam paper and opens its teaching video, from which the questions are reached.
 */
public abstract class SkillPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Never null: setData replaces null with an empty list and keeps any other list as given.
     */
    private List<AppSkillCertificationInfoDto> packages = new ArrayList<>();

    protected SkillPackageAdapter(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Called on every accepted tap before the paper is fetched.
     */
    protected abstract void closeDialog();

    public void setData(List<AppSkillCertificationInfoDto> list) {
        packages = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_skill_type, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppSkillCertificationInfoDto item = packages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.skill_name)).setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // Shared throttle: a tap that comes too soon after another throttled click does
            // nothing at all, not even closing the dialog.
            if (!ClickThrottle.tryAcquire()) return;
            // The dialog is closed first, so the loading dialog and any toast appear over the host
            // screen.
            closeDialog();
            openPaper(item);
        });
    }

    private void openPaper(AppSkillCertificationInfoDto item) {
        // Shown before the request; both callbacks below dismiss it.
        LoadingDialogUtil.show(activity);
        SkillCertificationApi.getSkillCertificationPaper(item.getId(), new ResultCallback<PaperAppDto>() {
            @Override
            public void onSuccess(ResultBean<PaperAppDto> result) {
                LoadingDialogUtil.dismiss();
                // A missing result or missing data is treated as a failure with a local code and
                // message instead of opening an empty video.
                PaperAppDto paper = result == null ? null : result.getData();
                if (paper == null) {
                    onFailed("00009999", "未获取到试卷信息");
                    return;
                }
                // The paper's id and material id are passed along with the video fields; the video
                // screen leads on to the questions.
                SkillVideoActivity.openExamVideo(activity, item.getName(), paper.getVideoTitle(),
                        paper.getDescribe(), paper.getVideoUrl(), paper.getId(), paper.getMaterialId());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
