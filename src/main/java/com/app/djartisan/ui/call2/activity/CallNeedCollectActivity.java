/*
 * Runs the demand-collection screen for one grab order. It receives subject lists from
 * CallNeedCollectViewModel and builds up to three pager pages with matching tab buttons:
 * whole-house base info, whole-house customization and house spaces. A single step button checks
 * each page before moving on, then submits. Answers are kept in CallCacheManager under cacheKey,
 * which is grabOrderId plus CACHE_SUFFIX; for type 0, cached answers are merged into fresh server
 * data by subject and option id. Hard limits from checkValidRange block a step, while soft limits
 * from checkNormalRange only list values in WarnDataDialog before submitting. onClick, the tab
 * listeners and the recursive subject helpers share fragments, currentStep and depthCounter, and
 * they assume setupFragments has already filled fragments.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.databinding.ActivityNeedCollectBinding;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.call.dialog.AbnormalValueDialog;
import com.app.djartisan.call.dialog.WarnDataDialog;
import com.app.djartisan.call.viewmodel.CallNeedCollectViewModel;
import com.app.djartisan.call.viewmodel.CallServiceProcessViewModel;
import com.app.djartisan.ui.call2.fragment.BaseInfoFragment;
import com.app.djartisan.ui.call2.fragment.CustomInfoFragment;
import com.app.djartisan.ui.call2.fragment.HouseSpaceFragment;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectTextBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.NavigationBarUtils;
import com.soltatro.library.widget.DialerHelper;
import com.soltatro.library.widget.StatusBarHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import app.ui.base.VmStoreActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves the step button, back arrow, calculator button, calculator panel and close
 * icon. The binding and view model types come from the generic parameters and are cast back at
 * each use.
 */
public class CallNeedCollectActivity extends VmStoreActivity<CallNeedCollectViewModel, ActivityNeedCollectBinding>
        implements View.OnClickListener {
    /**
     * Pages in pager order, filled only by setupFragments in the order base, custom, space. Its
     * size (1 to 3), together with hasFragmentOfType, picks the flow in onClick, and
     * SubjectPagerAdapter reads it live.
     */
    private List<Fragment> fragments;
    /**
     * Page titles kept index for index with fragments, for getPageTitle.
     */
    private List<String> tabTitles;
    /**
     * Tab buttons appended in the same order as fragments, so a button's index is the page it
     * opens and the step it sets.
     */
    private List<RKAnimationButton> tabButtons;
    /**
     * Tab backgrounds parallel to tabButtons. updateTabSelection reads both lists with one index,
     * so every add to one list must be paired with an add to the other.
     */
    private final List<AutoLinearLayout> tabLayouts = new ArrayList();
    private Long grabOrderId;
    /**
     * Collect mode from the launching intent. Values below 2 use and update the answer cache, 0
     * also merges cached answers into server data, and 2 shows the subjects without the cache and
     * makes the step button do nothing.
     */
    private int type;
    /**
     * Index of the page the step button acts on. onClick advances it and tab clicks set it;
     * swiping between pages does not change it.
     */
    private int currentStep;
    private BaseInfoFragment baseInfoFragment;
    private CustomInfoFragment customInfoFragment;
    private HouseSpaceFragment houseSpaceFragment;
    /**
     * Appended to grabOrderId to build cacheKey; for example, grabOrderId 123 gives "1232022".
     */
    public static final String CACHE_SUFFIX = "2022";
    private String cacheKey = "";
    /**
     * Appended to cacheKey to form flagCacheKey, e.g. "1232022flag". setupFragments uses the
     * presence of this key to know the cache has already been seeded.
     */
    public static final String FLAG_SUFFIX = "flag";
    private String flagCacheKey = "";
    /**
     * Step-button captions indexed by currentStep in the three-page flow. onClick also uses index
     * 2, the submit caption, for the last step of two-page flows.
     */
    private final String[] stepLabels = {"选择全房个性化", "选择房屋空间", "提交"};
    /**
     * Captions for tab clicks when the two pages are base and custom; index 1 is the submit
     * caption.
     */
    private final String[] customStepLabels = {"选择全房个性化", "提交"};
    /**
     * Captions for tab clicks when the second page is the space page, whichever whole-house page
     * comes before it.
     */
    private final String[] spaceStepLabels = {"选择房屋空间", "提交"};
    /**
     * Navigation bar state seen at initView or at the last onResume; a change triggers a new
     * layout of okLayout.
     */
    private boolean hasNavigationBar = false;
    /**
     * Static, so it outlives this activity and is shared by every instance. setupFragments sets it
     * to whether a base or custom page exists, and only for types below 2.
     */
    public static boolean hasCustomOrBaseStep = true;

    @Override
    public ActivityNeedCollectBinding createBinding() {
        return ActivityNeedCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<CallNeedCollectViewModel> getViewModelClass() {
        return CallNeedCollectViewModel.class;
    }

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(this.activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarHelper.apply(this);
        // Defaults apply when launch passed null ids: houseDecorateTypeId falls back to 1 and
        // grabOrderId to 0.
        long longExtra = this.getIntent().getLongExtra("houseDecorateTypeId", 1L);
        this.grabOrderId = getIntent().getLongExtra("grabOrderId", 0L);
        this.type = getIntent().getIntExtra("type", 0);
        // Both keys are derived once here and used for every cache read and write, so they must be
        // set before observeViewModel can deliver data.
        this.cacheKey = this.grabOrderId + CACHE_SUFFIX;
        this.flagCacheKey = this.cacheKey + FLAG_SUFFIX;
        ((ActivityNeedCollectBinding) this.binding).titleLayout.getRoot().setBackgroundColor(
                getResources().getColor(R.color.c_gray_f2f2f2));
        ((ActivityNeedCollectBinding) this.binding).titleLayout.title.setVisibility(View.VISIBLE);
        ((ActivityNeedCollectBinding) this.binding).titleLayout.title.setText("需求收集");
        ((ActivityNeedCollectBinding) this.binding).titleLayout.back.setVisibility(View.VISIBLE);
        ((ActivityNeedCollectBinding) this.binding).titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        ((ActivityNeedCollectBinding) this.binding).titleLayout.back.setOnClickListener(this);
        ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setOnClickListener(this);
        ((ActivityNeedCollectBinding) this.binding).butCalculator.setOnClickListener(this);
        ((ActivityNeedCollectBinding) this.binding).layoutCalculatorView.setOnClickListener(this);
        ((ActivityNeedCollectBinding) this.binding).imgLeftClose.setOnClickListener(this);
        // Type 2 has no bottom bar and no calculator; onClick also ignores the step button for
        // this type.
        if (this.type == 2) {
            ((ActivityNeedCollectBinding) this.binding).bottomLayout.setVisibility(View.GONE);
            ((ActivityNeedCollectBinding) this.binding).butCalculator.setVisibility(View.GONE);
            ((ActivityNeedCollectBinding) this.binding).layoutCalculatorView.setVisibility(View.GONE);
        }
        // Starts empty here and is only appended to in setupFragments, together with tabLayouts.
        this.tabButtons = new ArrayList();
        ((CallNeedCollectViewModel) this.viewModel).type = this.type;
        ((CallNeedCollectViewModel) this.viewModel).grabOrderId = this.grabOrderId;
        // Gives the loading helper its loading, failure and content views before any view model
        // data arrives; the observers then switch between them.
        setLayouts(((ActivityNeedCollectBinding) this.binding).loadingView.getRoot(),
                ((ActivityNeedCollectBinding) this.binding).loadFailedView.getRoot(),
                ((ActivityNeedCollectBinding) this.binding).okLayout);
        this.viewModel.bindLoading(this.loadingHelper);
        ((CallNeedCollectViewModel) this.viewModel).houseDecorateTypeId = longExtra;
        // Observers are attached after the view model fields above are set. Pages are built only
        // when subjectsData emits a non-empty list.
        observeViewModel();
        // Baseline for the comparison made in onResume.
        hasNavigationBar = NavigationBarUtils.hasNavigationBar(this.activity);
    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickThrottle refuses the click for the 300 ms interval, which guards
        // the step button against repeated taps.
        if (!ClickThrottle.tryAcquireWithInterval(300)) return;
        // No return follows, but the later checks compare against other views, so at most one
        // branch below matches a given view.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
        if (view == ((ActivityNeedCollectBinding) this.binding).butCalculator) {
            ((ActivityNeedCollectBinding) this.binding).layoutCalculatorView.setVisibility(View.VISIBLE);
            KeyboardUtil.hideKeyboard(this.activity);
        }
        if (view == ((ActivityNeedCollectBinding) this.binding).imgLeftClose) {
            ((ActivityNeedCollectBinding) this.binding).layoutCalculatorView.setVisibility(View.GONE);
        }
        AutoRelativeLayout autoRelativeLayout = ((ActivityNeedCollectBinding) this.binding).layoutCalculatorView;
        // The step button. What it does depends on the page count, which page types exist, and
        // currentStep.
        if (view == ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep) {
            if (this.type == 2) return;
            // Single page: check it in place without switching pages, require at least one counted
            // answer, then submit. Only one of the three type checks can match.
            if (this.fragments.size() == 1) {
                if (hasFragmentOfType(1)) {
                    // Passing false keeps the pager where it is. On failure the method has already
                    // shown the hint and scrolled to the subject or marked it.
                    if (!validateBaseStep(false)) return;
                    // Even when every required subject is answered, an empty submission is
                    // refused. The count follows the rules described at countAnswers.
                    if (countSubjectAnswers(this.baseInfoFragment.getSubjects()) == 0) {
                        ToastUtil.show(this.activity, "请填写需求收集内容！");
                        return;
                    } else {
                        submitCollectedData();
                    }
                }
                if (hasFragmentOfType(2)) {
                    // A result of 0 (missing) or 1 (invalid) stops here; only -1 means the custom
                    // page passed.
                    if (checkCustomStepWithNavigation(0, false) > -1) return;
                    if (countSubjectAnswers(this.customInfoFragment.getSubjects()) == 0) {
                        ToastUtil.show(this.activity, "请填写需求收集内容！");
                        return;
                    } else {
                        submitCollectedData();
                    }
                }
                if (hasFragmentOfType(3)) {
                    // Space completeness is judged from the cached space list, not from the
                    // fragment's views.
                    if (!isHouseSpaceComplete()) {
                        ToastUtil.show(this.activity, "还有空间数据未填写，请填写或删除后再提交");
                    } else {
                        submitCollectedData();
                    }
                }
            }
            // Two pages: step 0 checks the first page, saves its answers and moves to page 1 with
            // the submit caption. Step 1 checks both pages and submits.
            if (this.fragments.size() == 2) {
                if (hasFragmentOfType(1) && hasFragmentOfType(2)) {
                    if (this.currentStep == 0) {
                        if (!validateBaseFragment()) return;
                        this.baseInfoFragment.onResume();
                        // Stores the first page's answers under cacheKey; later checks,
                        // buildCheckList and buildSubmitData(cacheKey) read that key.
                        CallCacheManager.getInstance().saveSpace(this.cacheKey, this.baseInfoFragment.getAnswers());
                        this.currentStep = 1;
                        ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                        ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[2]);
                        return;
                    }
                    if (this.currentStep == 1) {
                        // The base page is checked again because a tab click can set currentStep
                        // to 1 without passing step 0. A failure jumps back to page 0.
                        if (!validateBaseFragment()) return;
                        // On failure this switches to page 1 and sets the submit caption.
                        if (validateCustomStepAndShow(2) > -1) return;
                        submitCollectedData();
                        return;
                    }
                }
                // Base plus space pages.
                if (hasFragmentOfType(1) && hasFragmentOfType(3)) {
                    if (this.currentStep == 0) {
                        if (!validateBaseFragment()) return;
                        this.baseInfoFragment.onResume();
                        CallCacheManager.getInstance().saveSpace(this.cacheKey, this.baseInfoFragment.getAnswers());
                        this.currentStep = 1;
                        ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                        ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[2]);
                        return;
                    }
                    if (this.currentStep == 1) {
                        if (!validateBaseFragment()) return;
                        if (!isHouseSpaceComplete()) {
                            ToastUtil.show(this.activity, "还有空间数据未填写，请填写或删除后再提交");
                            return;
                        }
                        submitCollectedData();
                        return;
                    }
                }
                // Custom plus space pages; here the custom page is index 0.
                if (hasFragmentOfType(2) && hasFragmentOfType(3)) {
                    if (this.currentStep == 0) {
                        // validateCustomFragment jumps to the custom page's real index, which is 0
                        // in this pairing.
                        if (!validateCustomFragment()) return;
                        this.customInfoFragment.onResume();
                        CallCacheManager.getInstance().saveSpace(this.cacheKey, this.customInfoFragment.getAnswers());
                        this.currentStep = 1;
                        ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                        ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[2]);
                        return;
                    }
                    if (this.currentStep == 1) {
                        if (!validateCustomFragment()) return;
                        if (!isHouseSpaceComplete()) {
                            ToastUtil.show(this.activity, "还有空间数据未填写，请填写或删除后再提交");
                            return;
                        }
                        submitCollectedData();
                        return;
                    }
                }
            }
            // Three pages can only be base, custom and space in that order, because setupFragments
            // adds them that way.
            if (this.fragments.size() == 3) {
                if (this.currentStep == 0) {
                    if (!validateBaseFragment()) return;
                    this.baseInfoFragment.onResume();
                    CallCacheManager.getInstance().saveSpace(this.cacheKey, this.baseInfoFragment.getAnswers());
                    this.currentStep = 1;
                    ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                    ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[this.currentStep]);
                    return;
                }
                if (this.currentStep == 1) {
                    if (!validateBaseFragment()) return;
                    if (!validateCustomFragment()) return;
                    // customInfoFragment.onResume runs here, but the answers saved under cacheKey
                    // come from baseInfoFragment, as in step 0.
                    this.customInfoFragment.onResume();
                    CallCacheManager.getInstance().saveSpace(this.cacheKey, this.baseInfoFragment.getAnswers());
                    this.currentStep = 2;
                    ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                    ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[this.currentStep]);
                    return;
                }
                if (this.currentStep == 2) {
                    // Earlier pages are checked again because a tab click can set currentStep to 2
                    // without passing steps 0 and 1.
                    if (!validateBaseFragment()) return;
                    if (!validateCustomFragment()) return;
                    // Stays on the space page and restores its caption before showing the hint.
                    if (!isHouseSpaceComplete()) {
                        ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(this.currentStep);
                        ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(this.stepLabels[this.currentStep]);
                        ToastUtil.show(this.activity, "还有空间数据未填写，请填写或删除后再提交");
                        return;
                    }
                    submitCollectedData();
                }
            }
        }
    }

    class SubjectPagerAdapter extends FragmentPagerAdapter {
        /**
         * behavior is handed to FragmentPagerAdapter. Both callers pass 1,
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches the resumed
         * state.
         */
        public SubjectPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return (Fragment) CallNeedCollectActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return CallNeedCollectActivity.this.fragments.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return CallNeedCollectActivity.this.tabTitles.get(position);
        }
    }

    /**
     * The extras keys must match those read in initView. The boxed Long values travel as
     * Serializable extras, and a null id makes initView fall back to its default.
     */
    public static void launch(Activity activity, Long houseDecorateTypeId, Long grabOrderId, int type) {
        Intent intent = new Intent(activity, CallNeedCollectActivity.class);
        intent.putExtra("houseDecorateTypeId", houseDecorateTypeId);
        intent.putExtra("grabOrderId", grabOrderId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * One-element array used as a mutable depth register. isAnsweredRequired and allAnswered write
     * the nesting depth they reach; findFirstRequiredUnanswered resets it for each subject and
     * adds it to the index it returns.
     */
    private int[] depthCounter = {0};

    /**
     * Used only for type 2. It sets the flattened lists back onto each space object itself, unlike
     * cloneSpaceWithExpandedSubjects, and returns a new list holding the same space objects in the
     * same order.
     */
    private List<SpaceSubjectBean> expandSpaceSubjects(List<SpaceSubjectBean> list) {
        List<SpaceSubjectBean> resultList = new ArrayList<>();
        Iterator<SpaceSubjectBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            SpaceSubjectBean entity = iterator.next();
            if (CollectionUtils.isNotEmpty(entity.getBaseSubjects())) {
                entity.setBaseSubjects(flattenSubjects(entity.getBaseSubjects()));
            }
            if (CollectionUtils.isNotEmpty(entity.getCustomSubjects())) {
                entity.setCustomSubjects(flattenSubjects(entity.getCustomSubjects()));
            }
            resultList.add(entity);
        }
        return resultList;
    }

    /**
     * Flattens a subject list so that each subject is followed by the relational subjects of its
     * chosen options, at every depth. Example: P's chosen option has [C1, C2] and C1's chosen
     * option has [G1], giving [P, C1, C2, G1]. Unchosen branches are left out, so the result
     * reflects the selections at the moment it is built.
     */
    private List<SubjectsInfoBean> flattenSubjects(List<SubjectsInfoBean> list) {
        List<SubjectsInfoBean> resultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) return resultList;
        for (SubjectsInfoBean entity : list) {
            resultList.add(entity);
            resultList.addAll(collectRelationalSubjects(entity));
        }
        return resultList;
    }

    /**
     * Only choice subjects (optionType up to 2) with chosen options contribute; text subjects and
     * unchosen options add nothing. The direct children of a chosen option come first, then each
     * child's own descendants in turn.
     */
    private List<SubjectsInfoBean> collectRelationalSubjects(SubjectsInfoBean infoBean) {
        List<SubjectsInfoBean> resultList = new ArrayList<>();
        if (infoBean.getOptionType() <= 2 && !CollectionUtils.isEmpty(infoBean.getSubjectOptions())) {
            for (SubjectOptionBean optionBean : infoBean.getSubjectOptions()) {
                if (optionBean.getIsChoice() == 1 && CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())) {
                    resultList.addAll(optionBean.getRelationalSubjects());
                    resultList.addAll(collectAllRelationalSubjects(optionBean.getRelationalSubjects()));
                }
            }
        }
        return resultList;
    }

    /**
     * Applies collectRelationalSubjects to each entry and joins the results, giving the
     * descendants of a whole level. A null or empty input yields an empty list.
     */
    private List<SubjectsInfoBean> collectAllRelationalSubjects(List<SubjectsInfoBean> list) {
        List<SubjectsInfoBean> resultList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (SubjectsInfoBean entity : list) {
                resultList.addAll(collectRelationalSubjects(entity));
            }
        }
        return resultList;
    }

    /**
     * 查找异常的空间数据
     */
    private List<SubjectsInfoBean> findAbnormalSubjects(List<SubjectsInfoBean> infoList) {
        // Uses the soft range from checkNormalRange. Unlike filterOutOfRangeTextSubjects, it
        // descends into the relational subjects of chosen options, so nested values are reported
        // too, each parent before its descendants.
        List<SubjectsInfoBean> resultList = new ArrayList<>();
        for (SubjectsInfoBean infoBean : infoList) {
            // A text subject is reported when its value falls outside the soft limits. Empty text
            // is never reported, because checkNormalRange returns -1 for it.
            if (infoBean.getOptionType() == 3 && infoBean.getSubjectText() != null
                    && checkNormalRange(infoBean.getSubjectText().getTextValue(), infoBean.getSubjectText()) > -1) {
                resultList.add(infoBean);
            }
            if (infoBean.getOptionType() <= 2 && CollectionUtils.isNotEmpty(infoBean.getSubjectOptions())) {
                for (SubjectOptionBean infoOptionBean : infoBean.getSubjectOptions()) {
                    if (infoOptionBean.getIsChoice() == 1 && CollectionUtils.isNotEmpty(infoOptionBean.getRelationalSubjects())) {
                        resultList.addAll(findAbnormalSubjects(infoOptionBean.getRelationalSubjects()));
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Toast shown by every required-field check before it scrolls to the first unanswered subject.
     */
    private final String incompleteHint = "您还有选项未填写，请先填写后再进行下一步";

    /**
     * 判断数值是否异常：1 高于上限，0 低于下限，-1 正常
     */
    public int checkNormalRange(String name, SubjectTextBean subjectTextBean) {
        // Empty text counts as normal. Any other text must parse as a float, since
        // Float.parseFloat throws otherwise.
        if (TextUtils.isEmpty(name)) return -1;
        float value = Float.parseFloat(name);
        int result = -1;
        if (!TextUtils.isEmpty(subjectTextBean.getNormalMax())) {
            float maxValue = Float.parseFloat(subjectTextBean.getNormalMax());
            // normalMaxEquals 1 makes the limit inclusive. With max "300", 300 passes and 301
            // returns 1; with any other flag, 300 already returns 1.
            boolean isOutOfRange = subjectTextBean.getNormalMaxEquals() == 1 ? value > maxValue : value >= maxValue;
            if (isOutOfRange) result = 1;
        }
        if (!TextUtils.isEmpty(subjectTextBean.getNormalMin())) {
            float minValue = Float.parseFloat(subjectTextBean.getNormalMin());
            boolean isOutOfRange = subjectTextBean.getNormalMinEquals() == 1 ? value < minValue : value <= minValue;
            // The minimum is checked last, so if both bounds are exceeded (possible only when min
            // is above max) the result is 0.
            if (isOutOfRange) result = 0;
        }
        return result;
    }

    /**
     * Highlights the tab at index and resets the others. tabButtons and tabLayouts must be the
     * same length; an index with no tab leaves every tab reset.
     */
    private void updateTabSelection(int index) {
        for (int i = 0; i < tabButtons.size(); i++) {
            RKAnimationButton tabButton = tabButtons.get(i);
            AutoLinearLayout layout = (AutoLinearLayout) tabLayouts.get(i);
            if (index == i) {
                highlightTab(tabButton);
                layout.setBackgroundResource(R.mipmap.bg_tab_call_selected);
                continue;
            }
            resetTab(tabButton);
            layout.setBackgroundColor(getResources().getColor(R.color.c_gray_e6e6e6));
        }
    }

    private void resetTab(RKAnimationButton tabButton) {
        tabButton.setBackgroundColor(getResources().getColor(R.color.c_gray_e6e6e6));
    }

    /**
     * 是否有基础信息、个性化、房屋空间
     *
     * @param type 1：全房基础信息，2：全房个性化，3：房屋空间
     */
    private boolean hasFragmentOfType(int type) {
        // A linear scan over fragments by class. Any type other than 1 to 3 returns false, and
        // fragments must already be set.
        switch (type) {
            case 1:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof BaseInfoFragment) {
                        return true;
                    }
                }
                break;
            case 2:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CustomInfoFragment) {
                        return true;
                    }
                }
                break;
            case 3:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HouseSpaceFragment) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 按 id 合并题目答案
     */
    private void applyAnswersById(List<SubjectsInfoBean> dstList, List<SubjectsInfoBean> srcList) {
        // Every pair with equal ids is merged, so duplicate ids in either list merge more than
        // once. Ids in dstList must be non-null, and the cost grows with the product of both list
        // sizes.
        for (SubjectsInfoBean dst : dstList) {
            for (SubjectsInfoBean src : srcList) {
                if (dst.getId().equals(src.getId())) {
                    mergeSubjectAnswer(dst, src);
                }
            }
        }
    }

    private List<SubjectsInfoBean> filterOutOfRangeTextSubjects(List<SubjectsInfoBean> subjectList) {
        List<SubjectsInfoBean> filtered = new ArrayList<>();
        for (SubjectsInfoBean subjectsInfoBean : subjectList) {
            // Checks only the top level of subjectList, against the soft range; nested relational
            // subjects are not visited here.
            if (subjectsInfoBean.getOptionType() == 3 && subjectsInfoBean.getSubjectText() != null && checkNormalRange(subjectsInfoBean.getSubjectText().getTextValue(), subjectsInfoBean.getSubjectText()) > -1) {
                filtered.add(subjectsInfoBean);
            }
        }
        return filtered;
    }

    private boolean isHouseSpaceComplete() {
        // The result reflects what is cached under cacheKey at the time of the call, not what the
        // space page currently shows.
        CallCacheManager spaceDb = CallCacheManager.getInstance();
        String key = cacheKey;
        List<SpaceSubjectBean> houseSpaces = filterHouseSpaces(spaceDb.getSpaces(key));
        // Having no rooms at all counts as incomplete, so a space page with every room removed
        // cannot be submitted.
        if (CollectionUtils.isEmpty(houseSpaces)) return false;
        // First pass: any required subject left unanswered in any room fails the check.
        for (SpaceSubjectBean houseSpace : houseSpaces) {
            if (CollectionUtils.isNotEmpty(houseSpace.getBaseSubjects())) {
                int unansweredIndex = findFirstRequiredUnanswered(houseSpace.getBaseSubjects());
                if (unansweredIndex >= 0) return false;
            }
            if (CollectionUtils.isNotEmpty(houseSpace.getCustomSubjects())) {
                int unansweredIndex = findFirstRequiredUnanswered(houseSpace.getCustomSubjects());
                if (unansweredIndex >= 0) return false;
            }
        }
        // Second pass, in list order. A room with no subject lists ends the check as complete at
        // once, skipping the answer count of later rooms; otherwise a room with zero counted
        // answers fails. Example: rooms with 2 answers, with no subjects, and with 0 answers
        // return true at the second room.
        for (SpaceSubjectBean houseSpace : houseSpaces) {
            if (CollectionUtils.isEmpty(houseSpace.getBaseSubjects()) && CollectionUtils.isEmpty(houseSpace.getCustomSubjects())) {
                return true;
            }
            if (countSpaceAnswers(houseSpace) == 0) return false;
        }
        return true;
    }

    /**
     * Returns the first space flagged as whole-house (isBaseSpace 1), or null when there is none.
     */
    private SpaceSubjectBean findBaseSpace(List<SpaceSubjectBean> list) {
        for (SpaceSubjectBean spaceSubjectBean : list) {
            if (spaceSubjectBean.getIsBaseSpace().intValue() == 1) {
                return spaceSubjectBean;
            }
        }
        return null;
    }

    /**
     * Keeps only rooms (isBaseSpace 0) in a new list, so callers may change the result. A null or
     * empty input gives an empty list.
     */
    private List<SpaceSubjectBean> filterHouseSpaces(List<SpaceSubjectBean> list) {
        List<SpaceSubjectBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) return result;
        for (SpaceSubjectBean spaceSubjectBean : list) {
            if (spaceSubjectBean.getIsBaseSpace().intValue() == 0) {
                result.add(spaceSubjectBean);
            }
        }
        return result;
    }

    /**
     * 展示基础信息Dialog
     */
    private void showBaseExplainDialog() {
        // Does nothing until the page's list has a layout manager.
        if (baseInfoFragment.getLayoutManager() == null) return;
        // Only fully visible rows are scanned. Their adapter positions are used as indexes into
        // getSubjects, so that list must match the adapter row for row.
        int firstVisible = baseInfoFragment.getLayoutManager().findFirstCompletelyVisibleItemPosition();
        int lastVisible = baseInfoFragment.getLayoutManager().findLastCompletelyVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (CollectionUtils.isNotEmpty(((SubjectsInfoBean) baseInfoFragment.getSubjects().get(i)).getSubjectExplains())) {
                int top = baseInfoFragment.getLayoutManager().findViewByPosition(i).getTop();
                // The dialog is placed at the row's top edge. Only the first row with explanations
                // gets a dialog, and then the loop stops.
                new AbnormalValueDialog(this.activity, top).show();
                VideoCache.getInstance().setNeedGuide();
                return;
            }
        }
    }

    /**
     * 展示个性化Dialog
     */
    private void showCustomExplainDialog() {
        // Same as showBaseExplainDialog, but for the custom page.
        if (customInfoFragment.getLayoutManager() == null) return;
        int firstVisible = customInfoFragment.getLayoutManager().findFirstCompletelyVisibleItemPosition();
        int lastVisible = customInfoFragment.getLayoutManager().findLastCompletelyVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (CollectionUtils.isNotEmpty(((SubjectsInfoBean) customInfoFragment.getSubjects().get(i)).getSubjectExplains())) {
                int top = customInfoFragment.getLayoutManager().findViewByPosition(i).getTop();
                new AbnormalValueDialog(this.activity, top).show();
                VideoCache.getInstance().setNeedGuide();
                return;
            }
        }
    }

    private void observeViewModel() {
        ((CallNeedCollectViewModel) this.viewModel).subjectsData.observe(this, list -> {
            // A null or empty subject list is shown as a load failure with a fixed code, and no
            // pages are built.
            if (CollectionUtils.isEmpty(list)) {
                this.loadingHelper.showFailure("00009999");
                return;
            }
            this.loadingHelper.showContent();
            // setupFragments runs on every non-empty emission.
            setupFragments(type, list);
        });
        ((CallNeedCollectViewModel) this.viewModel).errorData().observe(this, uIErrorBean ->
                this.loadingHelper.showFailureWithHint(uIErrorBean.getCode(), uIErrorBean.getErrorMsg()));

        ((CallNeedCollectViewModel) this.viewModel).submitSuccess.observe(this, o -> {
            LoadingDialog.dismiss();
            ToastUtil.show(this.activity, "已提交");
            // Plays the voice prompt stored under key V013 in VoiceResources.rawUriMap through
            // DialerHelper.
            DialerHelper.getInstance().dial(this.activity, Uri.parse(VoiceResources.rawUriMap.get("V013")));
            // Before this screen closes, refreshes the service-process view model that
            // VMStoreManager holds under the key "CallServiceProcessActivity".
            VMStoreManager.getInstance()
                    .getViewModel("CallServiceProcessActivity", this, CallServiceProcessViewModel.class)
                    .refreshData();
            EventBus.getDefault().post(EventCodeUtils.createEvent(8257));
            // Leaves the screen through onBackPressed, the same path the back arrow takes.
            onBackPressed();
        });
        ((CallNeedCollectViewModel) this.viewModel).submitError.observe(this, uIErrorBean -> {
            // A failure only dismisses the loading dialog and shows the message; the screen stays
            // open for another attempt.
            LoadingDialog.dismiss();
            ToastUtil.show(this.activity, uIErrorBean.getErrorMsg());
        });
    }

    private void submitCollectedData() {
        // Soft-range warnings are gathered first. With none, the submit starts at once; otherwise
        // it starts only after the user confirms in WarnDataDialog.
        List<SubjectsInfoBean> checkList = buildCheckList();
        if (CollectionUtils.isNotEmpty(checkList)) {
            SubjectsInfoBean headerInfo = new SubjectsInfoBean();
            // A header row is put first. Its own optionType value differs from subject type 3 and
            // from the section titles' 20229998.
            headerInfo.setOptionType(20229997);
            headerInfo.setTitle("检测到以下数值可能存在异常，请先仔细检查数据是否无误，然后再确认");
            checkList.add(0, headerInfo);
            // Only text subjects (optionType 3) get the error flag, type and description; the
            // header and section-title rows are left as they are.
            for (SubjectsInfoBean abnormalItem : checkList) {
                if (abnormalItem.getOptionType() == 3) {
                    abnormalItem.setShowError(true);
                    abnormalItem.setErrorDesc("检测到当前数值可能存在异常，请仔细核对");
                    abnormalItem.setErrorType(1);
                }
            }
            new WarnDataDialog(this.activity, checkList, () -> {
                // The loading dialog covers the request until the submitSuccess or submitError
                // observer dismisses it.
                LoadingDialog.show(this.activity, "提交中...");
                ((CallNeedCollectViewModel) this.viewModel).submitCollect(this.grabOrderId,
                        ((CallNeedCollectViewModel) this.viewModel).buildSubmitData(this.cacheKey));
            }).show();
        } else {
            LoadingDialog.show(this.activity, "提交中...");
            ((CallNeedCollectViewModel) this.viewModel).submitCollect(this.grabOrderId,
                    ((CallNeedCollectViewModel) this.viewModel).buildSubmitData(this.cacheKey));
        }
    }

    // 收集数值异常的题目，按全房数据和房屋空间分组加标题
    private List<SubjectsInfoBean> buildCheckList() {
        // Whole-house lists are checked only at their top level, while each room is searched
        // through its chosen options by findAbnormalSubjects. Sections appear in the order base,
        // custom, rooms, each with a title row only when it has entries. An empty result means
        // there is nothing to warn about.
        CallCacheManager spaceDb = CallCacheManager.getInstance();
        SpaceSubjectBean spaceSubjectBean = spaceDb.getSpace(cacheKey);
        List<SubjectsInfoBean> checkList = new ArrayList<>();
        // 全房数据
        if (spaceSubjectBean != null) {
            if (CollectionUtils.isNotEmpty(spaceSubjectBean.getBaseSubjects())) {
                List<SubjectsInfoBean> abnormalList = filterOutOfRangeTextSubjects(spaceSubjectBean.getBaseSubjects());
                if (CollectionUtils.isNotEmpty(abnormalList)) {
                    // 添加标题
                    SubjectsInfoBean titleInfo = new SubjectsInfoBean();
                    titleInfo.setTitle("基础数据");
                    titleInfo.setOptionType(20229998);
                    checkList.add(titleInfo);
                    checkList.addAll(abnormalList);
                }
            }
            if (CollectionUtils.isNotEmpty(spaceSubjectBean.getCustomSubjects())) {
                List<SubjectsInfoBean> abnormalList = filterOutOfRangeTextSubjects(spaceSubjectBean.getCustomSubjects());
                if (CollectionUtils.isNotEmpty(abnormalList)) {
                    SubjectsInfoBean titleInfo = new SubjectsInfoBean();
                    titleInfo.setTitle("全房个性化");
                    titleInfo.setOptionType(20229998);
                    checkList.add(titleInfo);
                    checkList.addAll(abnormalList);
                }
            }
        }
        // 空间数据
        List<SpaceSubjectBean> spaceList = spaceDb.getSpaceList(cacheKey);
        List<SubjectsInfoBean> spaceAbnormalList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(spaceList)) {
            for (SpaceSubjectBean space : spaceList) {
                if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
                    spaceAbnormalList.addAll(findAbnormalSubjects(space.getBaseSubjects()));
                }
                if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                    spaceAbnormalList.addAll(findAbnormalSubjects(space.getCustomSubjects()));
                }
            }
            if (CollectionUtils.isNotEmpty(spaceAbnormalList)) {
                SubjectsInfoBean titleInfo = new SubjectsInfoBean();
                titleInfo.setTitle("房屋空间");
                titleInfo.setOptionType(20229998);
                checkList.add(titleInfo);
                checkList.addAll(spaceAbnormalList);
            }
        }
        return checkList;
    }

    private void highlightTab(RKAnimationButton tabButton) {
        tabButton.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 根据题目数据创建页面与标签
     */
    private void setupFragments(int collectType, List<SpaceSubjectBean> spaceList) {
        // Types 0 and 1 build pages from the server lists combined with the cache; type 2 is
        // handled further down without the cache. In both branches, titles, tab buttons, tab
        // layouts and fragments are appended in lockstep.
        if (collectType < 2) {
            List<SpaceSubjectBean> cachedSpaceList;
            // On the first load for this order, the server lists seed the cache and the flag is
            // set; later loads read the cached list instead. The flag, not what the cache holds,
            // decides which source is used.
            if (!CallCacheManager.getInstance().hasFlag(flagCacheKey)) {
                CallCacheManager.getInstance().saveSpaces(cacheKey, spaceList);
                CallCacheManager.getInstance().saveFlag(flagCacheKey, true);
                cachedSpaceList = spaceList;
            } else {
                cachedSpaceList = CallCacheManager.getInstance().getSpaces(cacheKey);
            }
            SpaceSubjectBean baseSpace = findBaseSpace(spaceList);
            // The cached whole-house entry is read after any seeding above, so on a first load it
            // comes from the server data just saved.
            SpaceSubjectBean cachedBaseSpace = CallCacheManager.getInstance().getSpace(cacheKey);
            // 全房数据与缓存合并
            if (collectType == 0 && baseSpace != null && cachedBaseSpace != null) {
                mergeSpaceAnswers(baseSpace, cachedBaseSpace);
            }
            // 处理折叠参数
            if (baseSpace != null) {
                // From here on, baseSpace is a clone whose lists are flattened, each parent
                // followed by the relational subjects of its chosen options.
                baseSpace = cloneSpaceWithExpandedSubjects(baseSpace);
            }
            tabTitles = new ArrayList<>();
            fragments = new ArrayList<>();
            if (baseSpace != null) {
                if (CollectionUtils.isNotEmpty(baseSpace.getBaseSubjects())) {
                    tabTitles.add("全房基础信息");
                    tabButtons.add(((ActivityNeedCollectBinding) this.binding).butBase);
                    tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButBase);
                    ((ActivityNeedCollectBinding) this.binding).butBase.setVisibility(View.VISIBLE);
                    ((ActivityNeedCollectBinding) this.binding).layoutButBase.setVisibility(View.VISIBLE);
                    baseInfoFragment = BaseInfoFragment.newInstance(baseSpace, collectType, cacheKey);
                    fragments.add(baseInfoFragment);
                }
                if (CollectionUtils.isNotEmpty(baseSpace.getCustomSubjects())) {
                    tabTitles.add("全房个性化");
                    tabButtons.add(((ActivityNeedCollectBinding) this.binding).butCustom);
                    tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButCustom);
                    ((ActivityNeedCollectBinding) this.binding).butCustom.setVisibility(View.VISIBLE);
                    ((ActivityNeedCollectBinding) this.binding).layoutButCustom.setVisibility(View.VISIBLE);
                    customInfoFragment = CustomInfoFragment.newInstance(baseSpace, collectType, cacheKey);
                    fragments.add(customInfoFragment);
                }
            }
            // The server list has rooms, so the space page is added.
            if (CollectionUtils.isNotEmpty(filterHouseSpaces(spaceList))) {
                tabTitles.add("房屋空间");
                tabButtons.add(((ActivityNeedCollectBinding) this.binding).butHouseSpace);
                tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButHouseSpace);
                ((ActivityNeedCollectBinding) this.binding).butHouseSpace.setVisibility(View.VISIBLE);
                ((ActivityNeedCollectBinding) this.binding).layoutButHouseSpace.setVisibility(View.VISIBLE);
                List<SpaceSubjectBean> houseSpaces = filterHouseSpaces(spaceList);
                // Type 0 replaces the server rooms with their merge against the cached rooms: only
                // rooms present in both lists remain, in cache order. Type 1 keeps the server
                // rooms unchanged.
                if (collectType == 0) {
                    List<SpaceSubjectBean> cachedHouseSpaces = filterHouseSpaces(cachedSpaceList);
                    List<SpaceSubjectBean> housesForMerge = filterHouseSpaces(spaceList);
                    houseSpaces = mergeHouseSpaces(housesForMerge, cachedHouseSpaces);
                }
                // The flattened whole-house entry is appended so that one saveSpaces call stores
                // rooms and whole-house data together under cacheKey. The fragment then receives
                // only the rooms.
                if (baseSpace != null) {
                    houseSpaces.add(baseSpace);
                }
                CallCacheManager.getInstance().saveSpaces(cacheKey, houseSpaces);
                houseSpaceFragment = HouseSpaceFragment.newInstance(
                        filterHouseSpaces(houseSpaces), grabOrderId, cacheKey, collectType);
                fragments.add(houseSpaceFragment);
            }
            // An offscreen limit of 2 keeps every page of a three-page flow alive while another
            // page is shown.
            if (this.fragments.size() >= 2) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setOffscreenPageLimit(2);
            }
            ((ActivityNeedCollectBinding) this.binding).viewpager.setAdapter(new SubjectPagerAdapter(getSupportFragmentManager(), 1));
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
            // With one page there is no tab strip, and the step button submits directly.
            if (this.fragments.size() == 1) {
                ((ActivityNeedCollectBinding) this.binding).layoutTabTitle.setVisibility(View.GONE);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText("提交");
            } else {
                updateTabSelection(0);
                for (int i2 = 0; i2 < this.tabButtons.size(); i2++) {
                    int finalI = i2;
                    // Tab clicks set currentStep to the tab's page without checking anything,
                    // which is why later steps in onClick check earlier pages again. Which caption
                    // array is used depends on which pages exist.
                    tabButtons.get(i2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            KeyboardUtil.hideKeyboard(CallNeedCollectActivity.this.activity);
                            currentStep = finalI;
                            if (CollectionUtils.isNotEmpty(fragments)) {
                                if (fragments.size() == 3) {
                                    ((ActivityNeedCollectBinding) binding).butNeedCollectStep.setText(stepLabels[finalI]);
                                }
                                if (fragments.size() == 2) {
                                    if (hasFragmentOfType(1) && hasFragmentOfType(2)) {
                                        ((ActivityNeedCollectBinding) binding).butNeedCollectStep.setText(customStepLabels[finalI]);
                                    }
                                    if (hasFragmentOfType(2) && hasFragmentOfType(3)) {
                                        ((ActivityNeedCollectBinding) binding).butNeedCollectStep.setText(spaceStepLabels[finalI]);
                                    }
                                    if (hasFragmentOfType(1) && hasFragmentOfType(3)) {
                                        ((ActivityNeedCollectBinding) binding).butNeedCollectStep.setText(spaceStepLabels[finalI]);
                                    }
                                }
                            }
                            updateTabSelection(finalI);
                            ((ActivityNeedCollectBinding) binding).viewpager.setCurrentItem(finalI, true);
                        }
                    });
                }
            }
            // Recomputed on every setup for types below 2.
            hasCustomOrBaseStep = hasFragmentOfType(1) || hasFragmentOfType(2);
        }
        // Type 2 flattens the server lists in place and shows them without merging. The
        // whole-house pages get an empty cache key, and nothing is saved to the cache here.
        if (collectType == 2) {
            List<SpaceSubjectBean> spaceList2 = expandSpaceSubjects(spaceList);
            SpaceSubjectBean baseSpace = findBaseSpace(spaceList2);
            fragments = new ArrayList<>();
            tabTitles = new ArrayList<>();
            if (baseSpace != null) {
                if (CollectionUtils.isNotEmpty(baseSpace.getBaseSubjects())) {
                    baseInfoFragment = BaseInfoFragment.newInstance(baseSpace, collectType, "");
                    fragments.add(baseInfoFragment);
                    tabTitles.add("全房基础信息");
                    tabButtons.add(((ActivityNeedCollectBinding) this.binding).butBase);
                    tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButBase);
                    ((ActivityNeedCollectBinding) this.binding).butBase.setVisibility(View.VISIBLE);
                    ((ActivityNeedCollectBinding) this.binding).layoutButBase.setVisibility(View.VISIBLE);
                }
                if (CollectionUtils.isNotEmpty(baseSpace.getCustomSubjects())) {
                    customInfoFragment = CustomInfoFragment.newInstance(baseSpace, collectType, "");
                    fragments.add(customInfoFragment);
                    tabTitles.add("全房个性化");
                    tabButtons.add(((ActivityNeedCollectBinding) this.binding).butCustom);
                    tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButCustom);
                    ((ActivityNeedCollectBinding) this.binding).butCustom.setVisibility(View.VISIBLE);
                    ((ActivityNeedCollectBinding) this.binding).layoutButCustom.setVisibility(View.VISIBLE);
                }
            }
            if (CollectionUtils.isNotEmpty(filterHouseSpaces(spaceList2))) {
                // The space page still receives cacheKey, unlike the whole-house pages above.
                houseSpaceFragment = HouseSpaceFragment.newInstance(
                        filterHouseSpaces(spaceList2), this.grabOrderId, this.cacheKey, collectType);
                fragments.add(houseSpaceFragment);
                tabTitles.add("房屋空间");
                tabButtons.add(((ActivityNeedCollectBinding) this.binding).butHouseSpace);
                tabLayouts.add(((ActivityNeedCollectBinding) this.binding).layoutButHouseSpace);
                ((ActivityNeedCollectBinding) this.binding).butHouseSpace.setVisibility(View.VISIBLE);
                ((ActivityNeedCollectBinding) this.binding).layoutButHouseSpace.setVisibility(View.VISIBLE);
            }
            ((ActivityNeedCollectBinding) this.binding).viewpager.setAdapter(new SubjectPagerAdapter(getSupportFragmentManager(), 1));
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
            // With several pages, tab clicks only switch pages; this mode has no step logic.
            if (this.fragments.size() == 1) {
                ((ActivityNeedCollectBinding) this.binding).layoutTabTitle.setVisibility(View.GONE);
            } else {
                updateTabSelection(0);
                for (int i2 = 0; i2 < this.tabButtons.size(); i2++) {
                    int finalI = i2;
                    tabButtons.get(i2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateTabSelection(finalI);
                            ((ActivityNeedCollectBinding) binding).viewpager.setCurrentItem(finalI, true);
                        }
                    });
                }
            }
        }
        // A lone space page hides the calculator, as the page listener does when the space page is
        // selected in longer flows.
        if (this.fragments.size() == 1 && hasFragmentOfType(3)) {
            ((ActivityNeedCollectBinding) this.binding).butCalculator.setVisibility(View.GONE);
        }
        ((ActivityNeedCollectBinding) this.binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
                if (collectType < 2) {
                    // In three pages, the space page is index 2.
                    if (fragments.size() == 3) {
                        if (position >= 2) {
                            ((ActivityNeedCollectBinding) binding).butCalculator.setVisibility(View.GONE);
                        } else {
                            ((ActivityNeedCollectBinding) binding).butCalculator.setVisibility(View.VISIBLE);
                        }
                    }
                    // In two pages that include a space page, the space page is index 1.
                    if (fragments.size() == 2 && hasFragmentOfType(3)) {
                        if (position >= 1) {
                            ((ActivityNeedCollectBinding) binding).butCalculator.setVisibility(View.GONE);
                        } else {
                            ((ActivityNeedCollectBinding) binding).butCalculator.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * cloneObj copies the space, but the flattened lists are built from the original's subjects.
     * The clone's lists therefore hold the same subject objects as the original.
     */
    private SpaceSubjectBean cloneSpaceWithExpandedSubjects(SpaceSubjectBean spaceSubjectBean) {
        SpaceSubjectBean cloned = spaceSubjectBean.cloneObj(spaceSubjectBean);
        if (CollectionUtils.isNotEmpty(spaceSubjectBean.getBaseSubjects())) {
            cloned.setBaseSubjects(flattenSubjects(spaceSubjectBean.getBaseSubjects()));
        }
        if (CollectionUtils.isNotEmpty(spaceSubjectBean.getCustomSubjects())) {
            cloned.setCustomSubjects(flattenSubjects(spaceSubjectBean.getCustomSubjects()));
        }
        return cloned;
    }

    /**
     * 处理房屋空间 merge
     *
     * @param sameSpaceList  接口拉取的
     * @param cachedSpaceList 缓存中的
     */
    private List<SpaceSubjectBean> mergeHouseSpaces(List<SpaceSubjectBean> sameSpaceList, List<SpaceSubjectBean> cachedSpaceList) {
        // Walks the cached rooms in the outer loop and the server rooms in the inner one, so the
        // result follows cache order and holds only rooms whose ids appear in both. Each match
        // clones the server room, merges the cached answers into it and takes the cached name.
        // Example: cached [A, B] and server [B, C] give one room B with server subjects, cached
        // answers and the cached name.
        List<SpaceSubjectBean> result = new ArrayList<>();
        for (SpaceSubjectBean cached : cachedSpaceList) {
            for (SpaceSubjectBean same : sameSpaceList) {
                if (cached.getId().equals(same.getId())) {
                    SpaceSubjectBean mergedSpace = same.cloneObj(same);
                    mergeSpaceAnswers(mergedSpace, cached);
                    mergedSpace.setName(cached.getName());
                    // The merged room is cloned once more before it is added.
                    result.add(mergedSpace.cloneObj(mergedSpace));
                }
            }
        }
        return result;
    }

    /**
     * 基础步骤校验
     *
     * @param needBlock 是否切换到对应页面
     * @return true 校验通过
     */
    public boolean validateBaseStep(boolean needBlock) {
        // Missing answers are checked before invalid values. A missing one shows the hint and
        // scrolls to it; an invalid one is marked in the fragment without a toast. Only hard
        // limits from checkValidRange count as invalid here; soft limits are left to the warning
        // at submit.
        int firstNullIndex = findFirstRequiredUnanswered(baseInfoFragment.getSubjects());
        if (firstNullIndex >= 0) {
            ToastUtil.show(this.activity, incompleteHint);
            if (needBlock) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[0]);
            }
            // The index can point below the top-level subject when a nested required subject is
            // missing; see depthCounter.
            baseInfoFragment.scrollToPosition(firstNullIndex);
            return false;
        }
        int firstErrorIndex = findFirstInvalidIndex(baseInfoFragment.getSubjects());
        if (firstErrorIndex > -1) {
            if (needBlock) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[0]);
            }
            baseInfoFragment.markInvalidAt(firstErrorIndex);
            return false;
        }
        return true;
    }

    /**
     * 基础信息页面校验，未通过时切回基础信息页
     */
    public boolean validateBaseFragment() {
        // Behaves like validateBaseStep(true): on either failure the pager returns to page 0 with
        // the first caption.
        int firstNullIndex = findFirstRequiredUnanswered(baseInfoFragment.getSubjects());
        if (firstNullIndex >= 0) {
            ToastUtil.show(this.activity, incompleteHint);
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
            ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[0]);
            baseInfoFragment.scrollToPosition(firstNullIndex);
            return false;
        }
        int firstErrorIndex = findFirstInvalidIndex(baseInfoFragment.getSubjects());
        if (firstErrorIndex > -1) {
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(0);
            ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[0]);
            baseInfoFragment.markInvalidAt(firstErrorIndex);
            return false;
        }
        return true;
    }

    /**
     * 个性化校验，未通过时切换到个性化页
     *
     * @param step 步骤
     */
    public int validateCustomStepAndShow(int step) {
        // Always allows page switching; step chooses which caption is set on failure.
        return validateCustomStep(step, true);
    }

    /**
     * 个性化页面校验，未通过时切回个性化页
     */
    public boolean validateCustomFragment() {
        // Unlike validateCustomStep, on failure this jumps to the custom page's real position, 0
        // or 1 depending on whether a base page comes before it, and sets caption stepLabels[1].
        int firstNullIndex = findFirstRequiredUnanswered(customInfoFragment.getSubjects());
        if (firstNullIndex >= 0) {
            ToastUtil.show(this.activity, incompleteHint);
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(fragments.indexOf(customInfoFragment));
            ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[1]);
            customInfoFragment.scrollToPosition(firstNullIndex);
            return false;
        }
        int firstErrorIndex = findFirstInvalidIndex(customInfoFragment.getSubjects());
        if (firstErrorIndex > -1) {
            ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(fragments.indexOf(customInfoFragment));
            ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[1]);
            customInfoFragment.markInvalidAt(firstErrorIndex);
            return false;
        }
        return true;
    }

    /**
     * 个性化校验
     *
     * @param step       步骤
     * @param needNextPage 是否切换到个性化页
     * @return 0:未填写 1:异常 -1:正常
     */
    public int checkCustomStepWithNavigation(int step, boolean needNextPage) {
        // With needNextPage set, the pager moves to index 1 on failure. A result of 0 or 1 tells
        // the caller which check failed, and -1 means it passed.
        int firstNullIndex = findFirstRequiredUnanswered(customInfoFragment.getSubjects());
        if (firstNullIndex >= 0) {
            ToastUtil.show(this.activity, incompleteHint);
            if (needNextPage) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(1);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[step]);
            }
            customInfoFragment.scrollToPosition(firstNullIndex);
            return 0;
        }
        int firstErrorIndex = findFirstInvalidIndex(customInfoFragment.getSubjects());
        if (firstErrorIndex > -1) {
            if (needNextPage) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(1);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[step]);
            }
            customInfoFragment.markInvalidAt(firstErrorIndex);
            return 1;
        }
        return -1;
    }

    /**
     * 个性化校验
     *
     * @param step       步骤
     * @param needNextPage 是否切换到个性化页
     * @return 0:未填写 1:异常 -1:正常
     */
    public int validateCustomStep(int step, boolean needNextPage) {
        // Same checks and return codes as checkCustomStepWithNavigation; validateCustomStepAndShow
        // calls it with page switching on.
        int firstNullIndex = findFirstRequiredUnanswered(customInfoFragment.getSubjects());
        if (firstNullIndex >= 0) {
            ToastUtil.show(this.activity, incompleteHint);
            if (needNextPage) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(1);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[step]);
            }
            customInfoFragment.scrollToPosition(firstNullIndex);
            return 0;
        }
        int firstErrorIndex = findFirstInvalidIndex(customInfoFragment.getSubjects());
        if (firstErrorIndex > -1) {
            if (needNextPage) {
                ((ActivityNeedCollectBinding) this.binding).viewpager.setCurrentItem(1);
                ((ActivityNeedCollectBinding) this.binding).butNeedCollectStep.setText(stepLabels[step]);
            }
            customInfoFragment.markInvalidAt(firstErrorIndex);
            return 1;
        }
        return -1;
    }

    /**
     * 处理空间 merge
     */
    private void mergeSpaceAnswers(SpaceSubjectBean spaceSubjectBean, SpaceSubjectBean cachedSpace) {
        // Each list is merged only when both sides have it. Answers flow from cachedSpace into
        // spaceSubjectBean, which is changed in place.
        if (!CollectionUtils.isEmpty(spaceSubjectBean.getBaseSubjects())
                && !CollectionUtils.isEmpty(cachedSpace.getBaseSubjects())) {
            mergeSubjectAnswers(spaceSubjectBean.getBaseSubjects(), cachedSpace.getBaseSubjects());
        }
        if (!CollectionUtils.isEmpty(spaceSubjectBean.getCustomSubjects())
                && !CollectionUtils.isEmpty(cachedSpace.getCustomSubjects())) {
            mergeSubjectAnswers(spaceSubjectBean.getCustomSubjects(), cachedSpace.getCustomSubjects());
        }
    }

    /**
     * 计算答案数量 - 房屋空间
     */
    public int countSpaceAnswers(SpaceSubjectBean spaceSubjectBean) {
        // Sums countAnswers over the base and custom lists; a room with neither list returns 0.
        int total = 0;
        if (CollectionUtils.isNotEmpty(spaceSubjectBean.getBaseSubjects())) {
            for (SubjectsInfoBean baseSubject : spaceSubjectBean.getBaseSubjects()) {
                total += countAnswers(baseSubject, 0);
            }
        }
        if (CollectionUtils.isNotEmpty(spaceSubjectBean.getCustomSubjects())) {
            for (SubjectsInfoBean customSubject : spaceSubjectBean.getCustomSubjects()) {
                total += countAnswers(customSubject, 0);
            }
        }
        return total;
    }

    /**
     * 计算题目列表的回答数量
     */
    public int countSubjectAnswers(List<SubjectsInfoBean> subjectsInfoBeanList) {
        // A null or empty list counts as 0 answers.
        if (CollectionUtils.isEmpty(subjectsInfoBeanList)) return 0;
        int total = 0;
        if (CollectionUtils.isNotEmpty(subjectsInfoBeanList)) {
            for (SubjectsInfoBean subjectBean : subjectsInfoBeanList) {
                total += countAnswers(subjectBean, 0);
            }
        }
        return total;
    }

    /**
     * 处理数值是否超出范围
     */
    private boolean isTextOutOfRange(SubjectsInfoBean infoBean) {
        // Uses the hard limits, so a true result blocks the step, whereas checkNormalRange only
        // produces warnings.
        return infoBean.getOptionType() == 3 && infoBean.getSubjectText() != null
                && checkValidRange(infoBean.getSubjectText().getTextValue(), infoBean.getSubjectText()) > -1;
    }

    /**
     * 判断数值是否合法：1 高于上限，0 低于下限，-1 合法
     */
    public int checkValidRange(String name, SubjectTextBean subjectTextBean) {
        // Empty text passes; any other text must parse as a float.
        if (TextUtils.isEmpty(name)) return -1;
        float value = Float.parseFloat(name);
        int result = -1;
        if (!TextUtils.isEmpty(subjectTextBean.getValidMax())) {
            float maxValue = Float.parseFloat(subjectTextBean.getValidMax());
            // maxEquals 1 keeps the maximum itself valid. With validMax "100", 100 passes and
            // 100.5 returns 1; with any other flag, 100 already returns 1.
            boolean isInvalid = subjectTextBean.getMaxEquals() == 1 ? value > maxValue : value >= maxValue;
            if (isInvalid) result = 1;
        }
        if (!TextUtils.isEmpty(subjectTextBean.getValidMin())) {
            float minValue = Float.parseFloat(subjectTextBean.getValidMin());
            boolean isInvalid = subjectTextBean.getMinEquals() == 1 ? value < minValue : value <= minValue;
            // Checked after the maximum, so a value that fails both ends returns 0.
            if (isInvalid) result = 0;
        }
        return result;
    }

    /**
     * 查找第一个必填未回答的Index
     */
    private int findFirstRequiredUnanswered(List<SubjectsInfoBean> subjectList) {
        // Only top-level subjects marked required are examined. A parent that is not required is
        // skipped, even if a required subject hangs under one of its chosen options.
        if (CollectionUtils.isEmpty(subjectList)) return -1;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectsInfoBean infoBean = subjectList.get(i);
            // Reset for each subject, so the offset added below reflects only this subject's walk.
            depthCounter[0] = 0;
            if (infoBean.getIsRequired() == 1 && !isAnsweredRequired(infoBean, 0)) {
                // The returned index is offset by the depth the walk reached. Example: subject 2
                // failing through a required child one level down returns 3.
                return i + depthCounter[0];
            }
        }
        return -1;
    }

    /**
     * 查找第一个数值不合法的Index
     */
    private int findFirstInvalidIndex(List<SubjectsInfoBean> subjectList) {
        // Checks only the top level, with the hard limits, and returns the first failing position
        // without any depth offset.
        if (CollectionUtils.isEmpty(subjectList)) return -1;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectsInfoBean infoBean = subjectList.get(i);
            depthCounter[0] = 0;
            if (isTextOutOfRange(infoBean)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断必填-单选多选
     */
    private boolean isAnsweredRequired(SubjectsInfoBean subjectsInfoBean, int index) {
        // Records its depth in depthCounter on entry. Nested calls overwrite it with deeper values
        // and nothing restores it, so after a failure it holds the depth of the last subject
        // visited.
        depthCounter[0] = index;
        // A subject that is not required always counts as answered, which is what lets optional
        // children pass.
        if (subjectsInfoBean.getIsRequired() != 1) return true;
        if (subjectsInfoBean.getOptionType() == 3) {
            // A text subject passes when it keeps its default selection or has non-empty text.
            return subjectsInfoBean.getSubjectText().getIsSelectDefault() == 1 ||
                    !TextUtils.isEmpty(subjectsInfoBean.getSubjectText().getTextValue());
        } else if (subjectsInfoBean.getOptionType() <= 2 && !CollectionUtils.isEmpty(subjectsInfoBean.getSubjectOptions())) {
            // Each chosen option overwrites isAnswered, so the last chosen option decides: a
            // chosen leaf sets true, and a chosen option with children sets whether all children
            // pass. With no chosen option the result is false. Example: A chosen with no children,
            // then B chosen with an unanswered required child, gives false.
            boolean isAnswered = false;
            for (SubjectOptionBean optionBean : subjectsInfoBean.getSubjectOptions()) {
                if (optionBean.getIsChoice() == 1 && CollectionUtils.isEmpty(optionBean.getRelationalSubjects())) {
                    isAnswered = true;
                }
                if (optionBean.getIsChoice() == 1 && CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())) {
                    isAnswered = allAnswered(optionBean.getRelationalSubjects(), index + 1);
                }
            }
            return isAnswered;
        }
        // Other option types, and choice subjects without options, count as unanswered.
        return false;
    }

    /**
     * 判断本系必填是否都回答了
     */
    private boolean allAnswered(List<SubjectsInfoBean> subjectList, int index) {
        // Stops at the first child that fails, so depthCounter keeps the value written during that
        // child's check.
        depthCounter[0] = index;
        for (SubjectsInfoBean infoBean : subjectList) {
            if (!isAnsweredRequired(infoBean, index)) return false;
        }
        return true;
    }

    /**
     * 计算回答数量
     *
     * @param subjectsInfoBean 题目
     * @return 回答数量
     */
    private int countAnswers(SubjectsInfoBean subjectsInfoBean, int index) {
        int total = 0;
        // A text answer counts only if it is typed and not left on its default. This differs from
        // isAnsweredRequired, where the default alone satisfies a required field.
        if (subjectsInfoBean.getOptionType() == 3) {
            if (subjectsInfoBean.getSubjectText().getIsSelectDefault() != 1 &&
                    !TextUtils.isEmpty(subjectsInfoBean.getSubjectText().getTextValue())) {
                total += 1;
            }
        } else {
            // Non-text subjects need a non-null option list here.
            for (SubjectOptionBean option : subjectsInfoBean.getSubjectOptions()) {
                if (option.getIsChoice() != 1) continue;
                total += 1;
                // The scan stops at the first chosen option without relational subjects, so
                // options after it are not counted. Example: A chosen with children, B chosen
                // without, C chosen gives 2.
                if (CollectionUtils.isEmpty(option.getRelationalSubjects())) break;
                // Callers pass 0, and doubling 0 leaves 0, so the nested call always runs. It adds
                // nothing, because countRelationalAnswers returns 0.
                index += index;
                if (index <= 3) {
                    total += countRelationalAnswers(option.getRelationalSubjects(), index);
                }
            }
        }
        return total;
    }

    // 逐个计算关联题目，结果不计入总数
    private int countRelationalAnswers(List<SubjectsInfoBean> subjectList, int index) {
        for (SubjectsInfoBean relation : subjectList) {
            countAnswers(relation, index);
        }
        return 0;
    }

    /**
     * Pairs subjects by id like applyAnswersById, but returns early when either list is null or
     * empty. subjects is updated in place from source.
     */
    private void mergeSubjectAnswers(List<SubjectsInfoBean> subjects, List<SubjectsInfoBean> source) {
        if (CollectionUtils.isEmpty(subjects) || CollectionUtils.isEmpty(source)) return;
        for (SubjectsInfoBean subject : subjects) {
            for (SubjectsInfoBean src : source) {
                if (subject.getId().equals(src.getId())) {
                    mergeSubjectAnswer(subject, src);
                }
            }
        }
    }

    /**
     * 合并单个题目的答案
     */
    private void mergeSubjectAnswer(SubjectsInfoBean subject, SubjectsInfoBean source) {
        // The source's optionType decides how to merge, not the target's.
        if (subject == null || source == null) return;
        if (source.getOptionType() == 3) {
            if (subject.getSubjectText() == null || source.getSubjectText() == null) return;
            // A text value is copied only when the target's is empty, so a value already in the
            // target wins. isSelectDefault is always taken from the source.
            if (TextUtils.isEmpty(subject.getSubjectText().getTextValue())
                    && !TextUtils.isEmpty(source.getSubjectText().getTextValue())) {
                subject.getSubjectText().setTextValue(source.getSubjectText().getTextValue());
            }
            subject.getSubjectText().setIsSelectDefault(source.getSubjectText().getIsSelectDefault());
        } else {
            // Choices are only ever added: a target option whose id matches a chosen source option
            // is set chosen, and nothing is unchosen. Relational subjects of the matched pair are
            // merged by id, which recurses through this method.
            for (SubjectOptionBean optionBean : source.getSubjectOptions()) {
                if (optionBean.getIsChoice() == 1) {
                    for (SubjectOptionBean targetOption : subject.getSubjectOptions()) {
                        if (optionBean.getId().equals(targetOption.getId())) {
                            targetOption.setIsChoice(1);
                            if (CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())
                                    && CollectionUtils.isNotEmpty(targetOption.getRelationalSubjects())) {
                                applyAnswersById(targetOption.getRelationalSubjects(), optionBean.getRelationalSubjects());
                            }
                        }
                    }
                }
            }
        }
    }

    // ==================== 事件处理 ====================

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the initial press is examined; moves and releases pass straight through.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // A press outside the focused EditText clears its focus. The event is still dispatched
            // normally afterwards, so the tap reaches its target.
            if (isTouchOutsideEditText(currentFocus, motionEvent)) {
                if (!(currentFocus instanceof EditText)) {
                    hideKeyboard(currentFocus.getWindowToken());
                }
                currentFocus.clearFocus();
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Limits the explanation guide to a single trigger per activity instance.
     */
    private boolean messageHandled = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Reacts to message code 8231 only while VideoCache.isNeedGuide() is false and the guide
        // has not yet been triggered here.
        if (message.what == 8231 && !VideoCache.getInstance().isNeedGuide() && !messageHandled) {
            messageHandled = true;
            ((ActivityNeedCollectBinding) this.binding).viewpager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasFragmentOfType(1)) {
                        CallNeedCollectActivity.this.showBaseExplainDialog();
                    } else if (hasFragmentOfType(2)) {
                        CallNeedCollectActivity.this.showCustomExplainDialog();
                    }
                }
            }, 100L);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-lays out okLayout only when the navigation bar has appeared or disappeared since the
        // last check.
        if (hasNavigationBar != NavigationBarUtils.hasNavigationBar(activity)) {
            hasNavigationBar = NavigationBarUtils.hasNavigationBar(activity);
            ((ActivityNeedCollectBinding) this.binding).okLayout.requestLayout();
        }
        // The activity calls the whole-house fragments' onResume itself on every resume, in
        // addition to their own lifecycle.
        if (baseInfoFragment != null) {
            baseInfoFragment.onResume();
        }
        if (customInfoFragment != null) {
            customInfoFragment.onResume();
        }
        // For the space page it posts event 8226 on EventBus instead of calling the fragment.
        if (houseSpaceFragment != null) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(8226));
        }
    }

    /**
     * True only for a focused EditText whose window bounds do not contain the touch. The bounds
     * are exclusive, so a touch exactly on an edge counts as outside. Any other view, or none,
     * returns false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view != null && view instanceof EditText) {
            // The view's window position is compared with the event coordinates, which at activity
            // level are relative to the window.
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(motionEvent.getX() > ((float) left) && motionEvent.getX() < ((float) right) &&
                    motionEvent.getY() > ((float) top) && motionEvent.getY() < ((float) bottom));
        }
        return false;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE, and flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS. A null token does nothing.
     */
    private void hideKeyboard(IBinder iBinder) {
        if (iBinder != null) {
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(iBinder, 2);
        }
    }
}
