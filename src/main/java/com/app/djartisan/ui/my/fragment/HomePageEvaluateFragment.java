/*
 * Holds two child fragments in R.id.container and switches between them with hide and show.
 * tabIndex records the visible one so that getCurrentId and refreshCurrent act on it. The tab-1
 * fragment is added in initView; the tab-2 fragment is created there but added only the first time
 * selectTab(2) runs.
 */
package com.app.djartisan.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.app.djartisan.R;
import com.app.djartisan.databinding.FragmentHomePageEvaluateBinding;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

public class HomePageEvaluateFragment extends BaseBindingFragment<FragmentHomePageEvaluateBinding> {
    private FragmentHomepageCallEvaluate receivedFragment;
    private HomePageWorkEvaluateFragment givenFragment;

    /**
     * Starts at 1 to match the fragment added in initView.
     */
    private int tabIndex = 1;

    /**
     * Returns the visible child's total, or 0 for any other index; both children are null until
     * initView has run.
     */
    public long getCurrentId(){
        if (tabIndex == 1) {
            return givenFragment.getTotal();
        }else if (tabIndex == 2){
            return receivedFragment.getTotal();
        }
        return 0;
    }

    /**
     * Indices other than 1 and 2 refresh nothing.
     */
    public void refreshCurrent(){
        if (tabIndex == 1) {
            givenFragment.refreshData();
        }
        if (tabIndex == 2){
            receivedFragment.refreshData();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        receivedFragment = FragmentHomepageCallEvaluate.Companion.newInstance();
        givenFragment = HomePageWorkEvaluateFragment.Companion.newInstance();

        //获取事务
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //将其放在视图容器中
        transaction.add(R.id.container, givenFragment,"1");
        // 提交事务
        transaction.commit();
    }


    /**
     * tabIndex is stored for any position, but only 1 and 2 change the container; the isAdded
     * checks keep a child from being added twice, under a tag equal to its tab number.
     */
    public void selectTab(int position) {
        tabIndex = position;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (position == 1) {
            transaction.hide(receivedFragment);
            if (!givenFragment.isAdded()) {
                transaction.add(R.id.container, givenFragment,"1");
            }
            transaction.show(givenFragment);
        }
        if (position == 2) {
            transaction.hide(givenFragment);
            if (!receivedFragment.isAdded()) {
                transaction.add(R.id.container, receivedFragment,"2");
            }
            transaction.show(receivedFragment);
        }
        transaction.commit();
    }

    @Override
    public FragmentHomePageEvaluateBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomePageEvaluateBinding.inflate(inflater, container, false);
    }
}
