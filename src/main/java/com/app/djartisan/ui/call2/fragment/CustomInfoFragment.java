/*
 * Supplies the personalised page of the whole-house space. It plugs its own binding, the space's
 * custom subjects and its list view into WholeHouseSubjectsFragment, which shows them, takes the
 * answers and saves the space.
 */
package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.FragmentAllHouseCustomBinding;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;

import java.util.List;

/**
 * 需求收集的全房个性化：全房空间的个性化题目（见 WholeHouseSubjectsFragment）
 */
public class CustomInfoFragment extends WholeHouseSubjectsFragment<FragmentAllHouseCustomBinding> {

    /**
     * init sets the space, the type and the cache key straight on fields, not in arguments, so
     * they hold only on a fragment made through this method.
     */
    public static CustomInfoFragment newInstance(SpaceSubjectBean space, int type, String cacheKey) {
        return init(new CustomInfoFragment(), space, type, cacheKey);
    }

    @Override
    protected FragmentAllHouseCustomBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the root view to the
        // container itself.
        return FragmentAllHouseCustomBinding.inflate(inflater, container, false);
    }

    @Override
    protected List<SubjectsInfoBean> subjectsOf(SpaceSubjectBean space) {
        // Whatever list the space returns here goes straight to SubjectAdapter in the base
        // initView, and also to getSubjects before the adapter exists.
        return space.getCustomSubjects();
    }

    @Override
    protected RecyclerView subjectList() {
        // The list must come from this page's own binding, so binding has to be inflated before
        // initView calls this.
        return binding.rcAllHouseBaseCustom;
    }
}
