/*
 * Shared base for a page that shows one group of subjects of a space. A subclass names its
 * binding, which subjects of the space to show, and the RecyclerView that shows them. initView
 * builds a SubjectAdapter on those subjects with the type. Each data change from the adapter
 * writes the whole space to CallCacheManager under the cache key. The host reads the answers back
 * through getAnswers or getSubjects, and points at a subject with scrollToPosition or
 * markInvalidAt.
 */
package com.app.djartisan.ui.call2.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.call2.adapter.SubjectAdapter;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * 需求收集中全房空间的一组题目（基础信息 BaseInfoFragment、个性化 CustomInfoFragment 各取其一）。type 小于 2 时可填写，
 * 每次改动把全房空间存入缓存；type 2 只查看
 */
public abstract class WholeHouseSubjectsFragment<V extends ViewBinding> extends BaseBindingFragment<V> {
    private SpaceSubjectBean space;
    private int type;
    private String cacheKey;
    private SubjectAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Generic so that each subclass's newInstance returns its own type. A private field can't be
     * reached through the type variable F, so the fragment is first held as this class.
     */
    static <F extends WholeHouseSubjectsFragment<?>> F init(F fragment, SpaceSubjectBean space, int type, String cacheKey) {
        WholeHouseSubjectsFragment<?> subjects = fragment;
        subjects.space = space;
        subjects.type = type;
        subjects.cacheKey = cacheKey;
        return fragment;
    }

    /** 本页的题目 */
    protected abstract List<SubjectsInfoBean> subjectsOf(SpaceSubjectBean space);

    /** 本页的题目列表 */
    protected abstract RecyclerView subjectList();

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(activity);
        adapter = new SubjectAdapter(activity, subjectsOf(space), type);
        // Every data change from the adapter runs saveAnswers, so the cache follows each edit as
        // it happens.
        adapter.setOnDataChangedListener(this::saveAnswers);
        // The layout manager is kept in a field so that getLayoutManager and the scroll methods
        // can use it.
        subjectList().setLayoutManager(layoutManager);
        subjectList().setAdapter(adapter);
        // The host shows the explanation guide once the subjects are on screen.
        subjectList().post(() -> EventBus.getDefault().post(EventCodeUtils.createEvent(8231)));
    }

    private void saveAnswers() {
        // With no cache key, the answers stay only in the space object and nothing is stored.
        if (!TextUtils.isEmpty(cacheKey)) {
            CallCacheManager.getInstance().saveSpace(cacheKey, space);
        }
    }

    public List<SubjectsInfoBean> getSubjects() {
        // Before initView there is no adapter, so the subjects come straight from the space.
        return adapter != null ? adapter.getSubjects() : subjectsOf(space);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void scrollToPosition(int position) {
        // layoutManager and adapter are both set in initView, so checking layoutManager covers the
        // adapter too; before that, the call does nothing.
        if (layoutManager != null) {
            // An offset of 0 puts the subject's top at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
            adapter.setFocusPosition(position);
        }
    }

    public void markInvalidAt(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            // This is the same scroll as scrollToPosition, but the adapter marks the position as
            // an error rather than as the focus.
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
            // Rebinds every row each time the page comes back to the front. Before initView there
            // is nothing to rebind.
            adapter.notifyDataSetChanged();
        }
    }
}
