/*
 * ViewPager2 adapter that serves fragments from a list it holds, which setFragments can replace at
 * any time. Item ids are the identity hash of each fragment instance, and containsItem looks ids
 * up in the current list. This lets FragmentStateAdapter tell which pages survived a list change
 * instead of matching them by position.
 */
package com.soltatro.library.widget.view.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = new ArrayList<>();
    }

    public FragmentAdapter(@NonNull Activity activity) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException.
        super((FragmentActivity) activity);
        fragments = new ArrayList<>();
    }

    public FragmentAdapter(@NonNull Activity activity, List<Fragment> fragments) {
        super((FragmentActivity) activity);
        this.fragments = fragments == null ? new ArrayList() : fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // Null becomes an empty list. The full notify lets FragmentStateAdapter drop fragments
        // whose ids are no longer present.
        this.fragments = fragments == null ? new ArrayList() : fragments;
        notifyDataSetChanged();
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragments = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, not a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
