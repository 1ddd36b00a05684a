/*
 * Edits the questions of one house space. The space arrives as JSON, its base and custom subjects
 * are shown in one list by SubjectAdapter, and save writes the edited space back into the cached
 * space list for houseId. A mode below 2 shows the save bar and a calculator panel; mode 2 or more
 * hides both. Saving posts an EventBus event and closes. If the space can no longer be found in
 * the cache, a toast says so and the screen closes without saving.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.ActivityHouseSpaceBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.call2.adapter.SubjectAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑一个房屋空间的题目（基础与个性化）。保存时替换缓存（houseId 为缓存键）中同名的房屋空间；
 * mode 2 只查看
 */
public class HouseSpaceActivity extends BaseThreadActivity {
    private ActivityHouseSpaceBinding binding;
    /**
     * Decoded from the Intent. Its subject beans are the ones the adapter edits, and save puts
     * this same object into the cache.
     */
    private SpaceSubjectBean space;
    private String houseId;

    public static void start(Activity activity, SpaceSubjectBean space, String houseId, int mode) {
        Intent intent = new Intent(activity, HouseSpaceActivity.class);
        intent.putExtra("space", new Gson().toJson(space));
        intent.putExtra("houseId", houseId);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHouseSpaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        space = new Gson().fromJson(getIntent().getStringExtra("space"), SpaceSubjectBean.class);
        houseId = getIntent().getStringExtra("houseId");
        // Defaults to 0, which shows the save bar and the calculator.
        int mode = getIntent().getIntExtra("mode", 0);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText(space.getName());
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        binding.loadingView.getRoot().setVisibility(View.GONE);
        binding.loadFailedView.getRoot().setVisibility(View.GONE);
        // Base subjects come first, then custom ones. Either group may be null or empty and is
        // then skipped.
        List<SubjectsInfoBean> subjects = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
            subjects.addAll(space.getBaseSubjects());
        }
        if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
            subjects.addAll(space.getCustomSubjects());
        }
        binding.rcHouseSpace.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcHouseSpace.setAdapter(new SubjectAdapter(activity, subjects, mode));
        binding.layoutBottom.setVisibility(mode < 2 ? View.VISIBLE : View.GONE);
        binding.butCalculator.setVisibility(mode < 2 ? View.VISIBLE : View.GONE);
        binding.butCalculator.setOnClickListener(v -> {
            binding.layoutCalculatorView.setVisibility(View.VISIBLE);
            // Hides the keyboard so it does not cover the calculator panel.
            KeyboardUtil.hideKeyboard(activity);
        });
        binding.imgLeftClose.setOnClickListener(v -> binding.layoutCalculatorView.setVisibility(View.GONE));
        binding.butHouseSpaceSave.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            save();
        });
    }

    /** The subjects were answered in place, so the space itself holds the answers. */
    private void save() {
        // Works on the whole cached list and writes it back with one saveSpaces call.
        List<SpaceSubjectBean> spaces = CallCacheManager.getInstance().getSpaces(houseId);
        for (int i = 0; i < spaces.size(); i++) {
            SpaceSubjectBean cached = spaces.get(i);
            // A space with isBaseSpace 1 is never matched; null or any other value qualifies.
            // Example: with cache [Kitchen(isBaseSpace 1), Bedroom(isBaseSpace 0)], an edited
            // Bedroom replaces index 1, while an edited Kitchen falls through to the toast.
            boolean houseSpace = cached.getIsBaseSpace() == null || cached.getIsBaseSpace() != 1;
            // Matching is by name only and stops at the first hit, so a later non-base space with
            // the same name is left unchanged.
            if (houseSpace && TextUtils.equals(cached.getName(), space.getName())) {
                spaces.set(i, space);
                CallCacheManager.getInstance().saveSpaces(houseId, spaces);
                EventBus.getDefault().post(EventCodeUtils.createEvent(8226));
                finish();
                return;
            }
        }
        // Reached when no non-base space has this name any more; the edits are dropped.
        ToastUtil.show(activity, "空间已删除");
        finish();
    }
}
