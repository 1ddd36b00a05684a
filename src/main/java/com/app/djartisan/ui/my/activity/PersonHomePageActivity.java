/*
 * Shows the user's own artisan home page: a collapsing header with avatar, name, counts, skill and
 * tag chips, above a three-page ViewPager for trends, cases and evaluations. ArtisanInfoViewModel
 * loads the header data, and observeViewModel binds the result or the error into the views and the
 * load-state layouts. Custom tab headers and the ViewPager are kept in step through switchTab. A
 * pull-to-refresh reloads the header and also asks all three fragments to refresh. A StampedCount
 * event on the main thread can move the pager to the case page.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityPersonHomePageBinding;
import com.app.djartisan.model.StampedCount;
import com.app.djartisan.viewmodel.ArtisanInfoViewModel;
import com.app.djartisan.ui.my.fragment.HomeCaseFragment;
import com.app.djartisan.ui.my.fragment.HomePageEvaluateFragment;
import com.app.djartisan.ui.my.fragment.HomePageTrendsFragment;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.autolayout.utils.AutoUtils;

import common.view.tag.button.TagButtonFactory;
import app.ui.base.VmStoreActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页
 *
 */
public class PersonHomePageActivity extends VmStoreActivity<ArtisanInfoViewModel, ActivityPersonHomePageBinding> implements View.OnClickListener {

    /**
     * List order fixes the page indices used everywhere else: 0 is trends, 1 is cases, 2 is
     * evaluations.
     */
    List<Fragment> fragments;
    private HomePageEvaluateFragment evaluateFragment;
    private HomeCaseFragment caseFragment;
    private HomePageTrendsFragment trendsFragment;


    private void observeViewModel() {
        // A null result is shown as a failure with a fixed code; a non-null one ends the refresh,
        // binds the header and keeps load-more off, because paging is done inside the fragments.
        viewModel.artisanInfo.observe(this, artisanInfoBean -> {
            loadingHelper.showContent();
            if (artisanInfoBean == null) {
                loadingHelper.showFailure("00009999");
                return;
            }
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            bindBaseInfo(artisanInfoBean);
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(false);
        });
        // Errors from the view model stop the refresh animation and show the failure layout with
        // the error's code and message.
        viewModel.getErrorData().observe(this, uiErrorBean -> {
            binding.refreshLayout.finishRefresh();
            loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
            binding.refreshLayout.setEnableLoadMore(false);
        });
    }

    @Override
    public void initView() {
        super.initView();
        fragments = new ArrayList<>();
        trendsFragment = new HomePageTrendsFragment();
        caseFragment = new HomeCaseFragment();
        evaluateFragment = new HomePageEvaluateFragment();
        fragments.add(trendsFragment);
        fragments.add(caseFragment);
        fragments.add(evaluateFragment);

        // Every listed view is routed to onClick below, which switches on the view id.
        setClickListeners(this, binding.layoutTabTrends, binding.layoutTabCase, binding.layoutTabEvaluate, binding.butUploadCase, binding.butUploadCaseBig,
                binding.butShare, binding.butShareBig, binding.back, binding.butCall, binding.butWork);

        //viewpager
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 with three pages keeps the views of all pages retained whichever page is
        // current.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    binding.layoutOrderEvaluation.setVisibility(View.VISIBLE);
                }
                // Swiping the pager restyles the tab headers here, so headers and pages stay in
                // step whether the change began from a swipe or a tab tap.
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The initial page is styled directly because ViewPager does not report its starting page
        // through onPageSelected.
        switchTab(0);

        StatusBarUtils.setLightStatusBar(activity, false);
        binding.layoutAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Uses the height of layoutTop as the collapse threshold. Example: if layoutTop is 400
            // px, an offset of -400 or beyond switches to the white title bar with the black back
            // icon; anything less keeps it transparent with the white icon.
            int offsetLimit = binding.layoutTop.getHeight();
            if (Math.abs(verticalOffset) >= offsetLimit) {
                binding.layoutTitleRight.setVisibility(View.VISIBLE);
                binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffffff"));
                binding.back.setImageResource(R.mipmap.icon_back_black);
                binding.statusBar.setBackgroundColor(Color.parseColor("#ffffffff"));
                StatusBarUtils.setLightStatusBar(activity, true);
            } else {
                binding.layoutTitleRight.setVisibility(View.GONE);
                binding.layoutTitle.setBackgroundColor(Color.TRANSPARENT);
                binding.back.setImageResource(R.mipmap.back_white);
                binding.statusBar.setBackgroundColor(Color.TRANSPARENT);
                StatusBarUtils.setLightStatusBar(activity, false);
            }
        });

        /*
         * 刷新
         * */
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // One pull reloads the header data and refreshes each fragment.
                loadData();
                evaluateFragment.refreshCurrent();
                caseFragment.refreshData();
                trendsFragment.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int offset, int footerHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });
        setLayouts(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.refreshLayout);

        observeViewModel();

        // The content layout is shown while the first request runs, rather than the loading
        // layout.
        loadingHelper.showContent();
        loadData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks that fall inside the throttle interval passed as 300 are ignored.
        if (!ClickThrottle.tryAcquireWithInterval(300)) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layout_tab_trends:
                // The tab is restyled at once; changing the pager item will also restyle it
                // through onPageSelected when the page actually changes.
                switchTab(0);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.layout_tab_case:
                switchTab(1);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.layout_tab_evaluate:
                switchTab(2);
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.but_call:
                // The call button selects index 2 and the work button index 1 in updateBottomTab,
                // which also forwards the index to the evaluation fragment.
                updateBottomTab(2);

                break;
            case R.id.but_work:
                updateBottomTab(1);
                break;
            case R.id.but_upload_case:
            case R.id.but_upload_case_big:
                UploadCaseKTActivity.Companion.start(activity);
                break;
            case R.id.but_share:
            case R.id.but_share_big:
                BillShareActivity.start(activity, 0);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StampedCount event) {
        // Only a count of exactly 5 reacts: the pager moves to the case page and the case list
        // reloads.
        if (event.getCount() == 5) {
            binding.viewPager.setCurrentItem(1);
            caseFragment.refreshData();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBaseInfo(ArtisanBaseInfoBean bean) {
        // The same avatar and name go to both the large header and the collapsed title bar, so
        // both states show identical data.
        ImageLoadUtils.loadImage(binding.imgBigHeard, bean.getAvatarUrl(), false);
        ImageLoadUtils.loadImage(binding.imgHeard, bean.getAvatarUrl(), false);
        binding.tvName.setText(bean.getArtisanName());
        binding.tvNameBig.setText(bean.getArtisanName());
        // Likes, recommendations and fans go through formatCount, while the three tab counts are
        // shown as plain numbers.
        binding.tvLike.setText(formatCount(bean.getThumbUpCount()));
        binding.tvRecommend.setText(formatCount(bean.getRecommendCount()));
        binding.tvFollow.setText(formatCount(bean.getFansCount()));
        binding.tabEvaluateNum.setText(bean.getEvaluateCount() + "");
        binding.tabCaseNum.setText(bean.getCaseCount() + "");
        binding.tabTrendsNum.setText(bean.getNewsCount() + "");

        //bind skills
        bindSkills(bean.getSptList());
        //bind tags
        bindTags(bean.getArtisanEvaluateTagList());

    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    private void loadData() {
        viewModel.loadArtisanInfo();
    }

    @Override
    public Class<ArtisanInfoViewModel> getViewModelClass() {
        return ArtisanInfoViewModel.class;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonHomePageActivity.class);
        activity.startActivity(intent);
    }

    private String formatCount(int value) {
        // Values up to 9999, negatives included, are printed as plain integers. Larger ones are
        // divided by 10000 and given at most one decimal plus "W". For example, 12345 becomes
        // 1.2345 and then "1.2W", and 20000 becomes "2W".
        if (value <= 9999) {
            return value + "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(new DecimalFormat("0.#").format(Float.parseFloat(value + "") / 10000f));
        builder.append("W");
        return builder.toString();
    }

    @Override
    public ActivityPersonHomePageBinding createBinding() {
        return ActivityPersonHomePageBinding.inflate(activity.getLayoutInflater());
    }

    private void bindTags(List<String> artisanTags) {
        // Old chips are removed first so repeated refreshes do not pile up tags. A null or empty
        // list hides both the label and the chip area.
        binding.layoutFlowTag.removeAllViews();
        if (CollectionUtils.isEmpty(artisanTags)) {
            binding.tvTagTips.setVisibility(View.GONE);
            binding.layoutFlowTag.setVisibility(View.GONE);
            return;
        }
        binding.tvTagTips.setVisibility(View.VISIBLE);
        binding.layoutFlowTag.setVisibility(View.VISIBLE);
        for (String tag : artisanTags) {
            // Each tag becomes one chip with the same fixed text and background colours.
            RKAnimationButton button = TagButtonFactory.createTagButton(activity, tag, Color.parseColor("#ffff7031"), Color.parseColor("#fff7f7f7"));
            binding.layoutFlowTag.addView(button);
        }
    }

    private void switchTab(int position) {
        // Positions 0, 1 and 2 each select one header and clear the other two; any other position
        // changes nothing. The evaluation order panel is visible only on page 2.
        if (position == 0) {
            binding.layoutOrderEvaluation.setVisibility(View.GONE);
            updateTabStyle(binding.tabTrends, binding.tabTrendsNum, binding.lineTrends, true);
            updateTabStyle(binding.tabCase, binding.tabCaseNum, binding.lineCase, false);
            updateTabStyle(binding.tabEvaluate, binding.tabEvaluateNum, binding.lineEvaluate, false);
        }
        if (position == 1) {
            binding.layoutOrderEvaluation.setVisibility(View.GONE);
            updateTabStyle(binding.tabCase, binding.tabCaseNum, binding.lineCase, true);
            updateTabStyle(binding.tabTrends, binding.tabTrendsNum, binding.lineTrends, false);
            updateTabStyle(binding.tabEvaluate, binding.tabEvaluateNum, binding.lineEvaluate, false);
        }
        if (position == 2) {
            binding.layoutOrderEvaluation.setVisibility(View.VISIBLE);
            updateTabStyle(binding.tabEvaluate, binding.tabEvaluateNum, binding.lineEvaluate, true);
            updateTabStyle(binding.tabTrends, binding.tabTrendsNum, binding.lineTrends, false);
            updateTabStyle(binding.tabCase, binding.tabCaseNum, binding.lineCase, false);

        }
    }

    private void bindSkills(List<SptBean> skills) {

        // Clears earlier chips, then adds one chip per skill. Each skill's own colour strings go
        // through Color.parseColor, which throws IllegalArgumentException for a string it cannot
        // parse.
        binding.layoutFlowSkill.removeAllViews();
        for (SptBean skill : skills) {
            RKAnimationButton button = TagButtonFactory.createTagButton(activity, skill.getName(), Color.parseColor(skill.getColourValue()), Color.parseColor(skill.getBgColor()));
            binding.layoutFlowSkill.addView(button);
        }
    }

    /**
     * A selected tab gets size 38 and an unselected one size 32, both scaled by AutoUtils and
     * applied as pixels. The underline is visible only on the selected tab.
     */
    private void updateTabStyle(TextView tvTab, TextView tvNum, View tableLine, boolean enableSelect) {
        if (enableSelect) {
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(38));
            tvTab.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.c_black_232323));
            tvNum.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.c_black_232323));
            tableLine.setVisibility(View.VISIBLE);
        } else {
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(32));
            tvTab.setTextColor(Color.parseColor("#ff989898"));
            tvNum.setTextColor(Color.parseColor("#ff767676"));
            tableLine.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    private void updateBottomTab(int index) {
        // The index is always forwarded to the evaluation fragment. Only 1 (work) and 2 (call)
        // also restyle the two buttons, swapping the white highlighted background between them.
        evaluateFragment.selectTab(index);
        if (index == 1) {
            binding.butWork.setTextColor(activity.getResources().getColor(R.color.c_black_232323));
            binding.butWork.setBackgroundColor(Color.WHITE);
            binding.butCall.setTextColor(activity.getResources().getColor(R.color.c_black_767676));
            binding.butCall.setBackgroundColor(Color.TRANSPARENT);
        }
        if (index == 2) {
            binding.butCall.setTextColor(activity.getResources().getColor(R.color.c_black_232323));
            binding.butCall.setBackgroundColor(Color.WHITE);
            binding.butWork.setTextColor(activity.getResources().getColor(R.color.c_black_767676));
            binding.butWork.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Pages are served by index from the activity's fragment list, so the page count is always
     * that list's size.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }
}
