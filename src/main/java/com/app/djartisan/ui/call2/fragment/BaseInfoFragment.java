package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.FragmentAllHouseBaseBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.call2.adapter.SubjectAdapter;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * 需求收集的全房基础信息：全房空间的基础题目。type 小于 2 时可填写，每次改动把全房空间存入缓存；
 * type 2 只查看
 */
public class BaseInfoFragment extends BaseBindingFragment<FragmentAllHouseBaseBinding> {
    private SpaceSubjectBean space;
    private int type;
    private String cacheKey;
    private SubjectAdapter adapter;
    private LinearLayoutManager layoutManager;

    public static BaseInfoFragment newInstance(SpaceSubjectBean space, int type, String cacheKey) {
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.space = space;
        fragment.type = type;
        fragment.cacheKey = cacheKey;
        return fragment;
    }

    @Override
    protected FragmentAllHouseBaseBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAllHouseBaseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(activity);
        adapter = new SubjectAdapter(activity, space.getBaseSubjects(), type);
        adapter.setOnDataChangedListener(this::saveAnswers);
        binding.rcAllHouseBaseInfo.setLayoutManager(layoutManager);
        binding.rcAllHouseBaseInfo.setAdapter(adapter);
        // The host shows the explanation guide once the subjects are on screen.
        binding.rcAllHouseBaseInfo.post(() -> EventBus.getDefault().post(EventCodeUtils.createEvent(8231)));
    }

    private void saveAnswers() {
        if (!TextUtils.isEmpty(cacheKey)) {
            CallCacheManager.getInstance().saveSpace(cacheKey, space);
        }
    }

    public List<SubjectsInfoBean> getSubjects() {
        return adapter != null ? adapter.getSubjects() : space.getBaseSubjects();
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
