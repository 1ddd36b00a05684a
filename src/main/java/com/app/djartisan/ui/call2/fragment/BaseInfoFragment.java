/*
 * Supplies the base-information page of the whole-house space. It plugs its own binding, the
 * space's base subjects and its list view into WholeHouseSubjectsFragment, which does the showing,
 * answering and saving.
 */
package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.FragmentAllHouseBaseBinding;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;

import java.util.List;

/**
 * 需求收集的全房基础信息：全房空间的基础题目（见 WholeHouseSubjectsFragment）
 */
public class BaseInfoFragment extends WholeHouseSubjectsFragment<FragmentAllHouseBaseBinding> {

    /**
     * init sets the space, the type and the cache key straight on fields, not in arguments, so
     * they hold only on a fragment made through this method.
     */
    public static BaseInfoFragment newInstance(SpaceSubjectBean space, int type, String cacheKey) {
        return init(new BaseInfoFragment(), space, type, cacheKey);
    }

    @Override
    protected FragmentAllHouseBaseBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the root view to the
        // container itself.
        return FragmentAllHouseBaseBinding.inflate(inflater, container, false);
    }

    @Override
    protected List<SubjectsInfoBean> subjectsOf(SpaceSubjectBean space) {
        // Whatever list the space returns here goes straight to SubjectAdapter in the base
        // initView, and also to getSubjects before the adapter exists.
        return space.getBaseSubjects();
    }

    @Override
    protected RecyclerView subjectList() {
        // The list must come from this page's own binding, so binding has to be inflated before
        // initView calls this.
        return binding.rcAllHouseBaseInfo;
    }
}
