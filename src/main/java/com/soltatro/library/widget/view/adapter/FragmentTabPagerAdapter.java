/*
 * ViewPager adapter over a fragment list with parallel tab titles. With keepAlive set, destroyItem
 * is skipped, so pages that leave the offscreen range stay attached. setPrimaryItem tags the
 * current page's view with its index before the usual primary-item handling.
 */
package com.soltatro.library.widget.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltatro.library.base.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 碎片Tab PagerAdapter
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;
    /**
     * False with the three-argument constructor, so pages are destroyed normally.
     */
    private boolean keepAlive;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentTabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles, boolean keepAlive) {
        super(fragmentManager);
        this.fragments = fragments;
        this.keepAlive = keepAlive;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    public void setTitle(int index, String title) {
        // Out-of-range indexes are ignored. A valid change triggers notifyDataSetChanged so tab
        // titles are read again.
        if (index < 0 || index >= titles.size()) {
            return;
        }
        titles.set(index, title);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object o) {
        if (!keepAlive) {
            super.destroyItem(viewGroup, position, o);
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles are indexed like fragments, so a non-null titles list needs an entry for every
        // page.
        return titles == null ? "" : titles.get(i);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object o) {
        if (o != null) {
            if (o instanceof View) {
                ((View) o).setTag(i);
            }
            if (o instanceof BaseFragment) {
                // For BaseFragment pages the tag goes on its rootView, which may still be null
                // before its view exists.
                View view = ((BaseFragment) o).rootView;
                if (view != null) {
                    view.setTag(i);
                }
            }
        }
        super.setPrimaryItem(viewGroup, i, o);
    }
}
