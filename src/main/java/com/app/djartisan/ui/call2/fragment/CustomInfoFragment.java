package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.FragmentAllHouseCustomBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.call2.adapter.SubjectAdapter;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * 需求收集的全房个性化：全房空间的个性化题目。type 小于 2 时可填写，每次改动把全房空间存入缓存；
 * type 2 只查看
 */
public class CustomInfoFragment extends BaseBindingFragment<FragmentAllHouseCustomBinding> {
    private SpaceSubjectBean space;
    private int type;
    private String cacheKey;
    private SubjectAdapter adapter;
    private LinearLayoutManager layoutManager;

    public static CustomInfoFragment newInstance(SpaceSubjectBean space, int type, String cacheKey) {
        CustomInfoFragment fragment = new CustomInfoFragment();
        fragment.space = space;
        fragment.type = type;
        fragment.cacheKey = cacheKey;
        return fragment;
    }

    @Override
    protected FragmentAllHouseCustomBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAllHouseCustomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(activity);
        adapter = new SubjectAdapter(activity, space.getCustomSubjects(), type);
        adapter.setOnDataChangedListener(this::saveAnswers);
        binding.rcAllHouseBaseCustom.setLayoutManager(layoutManager);
        binding.rcAllHouseBaseCustom.setAdapter(adapter);
        // The host shows the explanation guide once the subjects are on screen.
        binding.rcAllHouseBaseCustom.post(() -> EventBus.getDefault().post(EventCodeUtils.createEvent(8231)));
    }

    private void saveAnswers() {
        if (!TextUtils.isEmpty(cacheKey)) {
            CallCacheManager.getInstance().saveSpace(cacheKey, space);
        }
    }

    public List<SubjectsInfoBean> getSubjects() {
        return adapter != null ? adapter.getSubjects() : space.getCustomSubjects();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            adapter.setFocusPosition(position);
        }
    }

    public void markInvalidAt(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            adapter.setErrorPosition(position);
        }
    }

    /** 全房空间及其当前答案 */
    public SpaceSubjectBean getAnswers() {
        return space;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
