/*
 * Switches one child container between three lists kept in pages, indexed like the tabs. loadData
 * first recovers any page the child FragmentManager already holds under its tag. It then hides
 * them all, adds or shows the chosen page, and marks that page's tab as selected. The refresh
 * listener forwards pull-down and load-more to page 0 only.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.fragment.CallGrabListFragment;
import com.app.djartisan.ui.grabSheet.fragment.GrabOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.library.base.ui.fragment.BaseFragment;

/**
 * The home tab: the artisan's work bills (list 0), the orders to grab (1) and the call orders (2), one shown at a
 * time under their tabs. The work-bill list has no refresh of its own: it uses this page's mRefreshLayout, which is
 * on only while that list shows.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Public field. loadData enables its refresh and load-more only while list 0 is shown.
     */
    public SmartRefreshLayout mRefreshLayout;
    /**
     * The index is the list number. An entry stays null until that list is first shown, or until
     * it is found by tag.
     */
    private final Fragment[] pages = new Fragment[3];
    private final View[] tabs = new View[3];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        tabs[0] = rootView.findViewById(R.id.tab_work);
        tabs[1] = rootView.findViewById(R.id.tab_grab);
        tabs[2] = rootView.findViewById(R.id.tab_call);
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local because the click lambda needs an effectively final value.
            final int list = i;
            tabs[i].setOnClickListener(v -> loadData(list));
        }
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down asks page 0 to load with 2, and load-more asks with 3. Page 0 is only
                // ever made as a HouseWorkFragment, so the cast holds; nothing happens before that
                // page exists.
                if (pages[0] != null) {
                    ((HouseWorkFragment) pages[0]).loadData(2);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pages[0] != null) {
                    ((HouseWorkFragment) pages[0]).loadData(3);
                }
            }
        });
    }

    /**
     * Shows list 0 (work bills), 1 (orders to grab) or 2 (call orders); a list is made the first time it is shown.
     */
    public void loadData(int list) {
        // After the fragment is recreated, this array starts empty while the manager may still
        // hold the old pages. Looking them up by tag keeps a second copy from being added.
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == null) {
                pages[i] = getChildFragmentManager().findFragmentByTag("home_page_" + i);
            }
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every page is hidden, the chosen one included; the chosen page is shown again below in
        // the same transaction.
        for (Fragment page : pages) {
            if (page != null) {
                transaction.hide(page);
            }
        }
        // list must be 0 to 2, or pages[list] throws. Any value other than 0 or 1 makes a
        // CallGrabListFragment.
        if (pages[list] == null) {
            pages[list] = list == 0 ? HouseWorkFragment.newInstance()
                    : list == 1 ? GrabOrderFragment.newInstance() : CallGrabListFragment.newInstance();
            // The tag is what the lookup above finds again later.
            transaction.add(R.id.home_container, pages[list], "home_page_" + list);
        } else {
            transaction.show(pages[list]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // though the change can then be lost on restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == list);
        }
        // Refresh and load-more are on only for list 0, matching the listener, which serves only
        // page 0.
        mRefreshLayout.setEnableRefresh(list == 0);
        mRefreshLayout.setEnableLoadMore(list == 0);
    }
}
