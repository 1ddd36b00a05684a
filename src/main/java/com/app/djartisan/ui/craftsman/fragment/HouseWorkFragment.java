/*
 * Shows a paged list of work bills inside a parent HomeFragment, with keyword search, a combined
 * or time sort, and a skill-type filter. Clicks, the search box and event-bus messages change the
 * shared query fields (searchKeyword, sortType, filterTypeId, filterSkillId), then call loadData
 * or loadWorkBills. Those methods pass the fields to CraftsmanApi and route the result to the
 * adapter, the load-state views and the parent's refresh layout. Search submissions go through
 * searchHandler, which copies the box text into searchKeyword before reloading. Skill types are
 * fetched at start and fed to the filter dialog.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.adapter.WorkBillAdapter;
import com.app.djartisan.module.craftsman.dialog.SkillFilterDialog;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.address.HomePageWorkBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * The switch in onViewClicked compares against R.id values, which the NonConstantResourceId lint
 * check flags.
 */
@SuppressLint("NonConstantResourceId")
public class HouseWorkFragment extends BaseFragment {

    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    @BindView(R.id.searchTv)
    TextView mSearchTv;
    @BindView(R.id.zongHe)
    TextView mZongHe;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.timeImage)
    ImageView mTimeImage;
    @BindView(R.id.shaiXuanTv)
    TextView mShaiXuanTv;
    @BindView(R.id.shaiXuanImage)
    ImageView mShaiXuanImage;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.load_failed_but)
    RKAnimationButton mLoadFailedBut;
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;

    /**
     * Switches between the loading, failure and content layouts and keeps the page counter;
     * onRetry reloads with loadType 1.
     */
    private LoadStateView loadStateHelper;
    private WorkBillAdapter workBillAdapter;
    /**
     * Set by a cast in initViews, which throws ClassCastException unless the parent is a
     * HomeFragment; the load callbacks use its mRefreshLayout without a null check.
     */
    private HomeFragment homeFragment;

    /**
     * 0 while the search box is hidden, 1 once searchTv is clicked; toggleSearchBox reads it to
     * choose which way to switch.
     */
    private int searchMode;
    /**
     * Passed to both work-bill queries; searchHandler overwrites it from the box text, while
     * setSearchKeyword sets it without reloading.
     */
    private String searchKeyword;

    //综合排序
    private Integer zongHeSort = null;
    //时间排序
    private Integer timeSort = null;
    //排序规则
    private Integer sortType = null;

    //筛选技能id
    private Integer filterSkillId = null;
    //筛选工种id
    private Integer filterTypeId = null;
    //技能工种列表
    private List<SkillPackageTypeBean> skillPackageTypes = null;
    //筛选弹窗视图
    private SkillFilterDialog filterDialog = null;
    //是否正在加载技能工种列表
    private boolean loadingSkillTypes = false;

    public static HouseWorkFragment newInstance() {
        return new HouseWorkFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_housekeeper;
    }

    @Override
    protected void initViews() {
        homeFragment = (HomeFragment) getParentFragment();

        // With searchMode still 0 this takes the closing branch, which clears the box and posts a
        // delay-0 message to searchHandler. The resulting loadData(2) runs on a later loop pass,
        // after zongHeSort and sortType below are set.
        toggleSearchBox();
        // Combined sort is the starting choice; refreshFilterViews turns it into sortType 0.
        zongHeSort = 1;
        refreshFilterViews();

        // Null items are ignored. A bill whose viewStatus is 0 is first passed to
        // markWorkBillRead, whose result is not awaited, and the details screen opens either way.
        workBillAdapter = new WorkBillAdapter(activity) {
            @Override
            protected void onItemClick(HomePageWorkBillBean homePageWorkBillBean) {
                if (homePageWorkBillBean == null) {
                    return;
                }
                if (homePageWorkBillBean.getViewStatus() == 0) {
                    //标记已读
                    markWorkBillRead(homePageWorkBillBean.getWorkBillId());
                }
                WorkOrderDetailsActivity.Companion.startWithFormTypeOne(activity, homePageWorkBillBean.getWorkBillId());
            }
        };
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off change animations so items replaced by setWorkBills don't cross-fade;
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        mAutoRecyclerView.setAdapter(workBillAdapter);

        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Each search action cancels any pending message and re-posts it 500 ms later, so
                // presses within that window collapse into one search.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 500);//避免快速点击触发两次搜索
                return true;
            }
            return false;
        });

        loadStateHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };

        // Prefetches skill types with loadType 0, which opens no dialog; a failure here leaves
        // skillPackageTypes null.
        loadSkillTypes(0);
    }

    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
    }

    /**
     * Size -1 selects the paged query. In the callback, loadType 1 shows the spinner, 2 resets
     * paging on success, and 3 appends and steps back on failure.
     */
    public void loadData(int loadType) {
        loadWorkBills(loadType, -1);
    }

    /**
     * When size > 0, page 1 of that size is fetched and replaces the list, with failures ignored
     * and no paging or refresh-layout changes. Otherwise the page number comes from
     * loadStateHelper.advancePage(loadType), and callback updates the views by loadType.
     */
    public void loadWorkBills(final int loadType, int size) {
        // Only loadType 1 shows the spinner; refreshes and load-more keep the current content on
        // screen.
        if (loadType == 1)
            loadStateHelper.showLoading();

        ResultCallback<PageResultBean<HomePageWorkBillBean>> callback = new ResultCallback<PageResultBean<HomePageWorkBillBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<HomePageWorkBillBean>> data) {
                PageResultBean<HomePageWorkBillBean> pageBean = data.getData();
                // A missing or empty page is treated as failure code 00009999 and takes the
                // onFailed path below.
                if (pageBean == null || CollectionUtils.isEmpty(pageBean.getList())) {
                    onFailed("00009999");
                    return;
                }

                // The page counter is reset only after a refresh succeeds, so a failed refresh
                // keeps the previous paging.
                if (loadType == 2)
                    loadStateHelper.resetPage();

                homeFragment.mRefreshLayout.finishRefresh();
                loadStateHelper.showContent();

                // loadType 3 appends, and every other loadType replaces the list.
                if (loadType == 3) {
                    workBillAdapter.appendWorkBills(pageBean.getList());
                } else {
                    workBillAdapter.setWorkBills(pageBean.getList());
                }

                // Load-more is re-enabled after any successful page; onFailed disables it only for
                // the empty-result code.
                homeFragment.mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                homeFragment.mRefreshLayout.finishRefresh();
                homeFragment.mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));

                // On a first load or refresh, the empty-result code shows the empty-state image
                // and turns the button into one that calls homeFragment.loadData(1), gated by
                // ClickThrottle. Other codes relabel the button and show the server's code and
                // message.
                if (loadType == 1 || loadType == 2) {
                    if (code.equals("00009999")) {
                        loadStateHelper.showFailureWithHintAndCode("00009999", "您当前还没有订单，去抢单看看吧～", R.mipmap.img_weigenghuangongjiang);
                        mLoadFailedBut.setVisibility(View.VISIBLE);
                        mLoadFailedBut.setText("去抢单");
                        mLoadFailedBut.setOnClickListener(v -> {
                            if (!ClickThrottle.tryAcquire())
                                return;

                            if (homeFragment != null)
                                homeFragment.loadData(1);
                        });
                    } else {
                        mLoadFailedBut.setText("重新加载");
                        loadStateHelper.showFailureWithHint(code, msg);
                    }
                } else if (loadType == 3) {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(activity, msg);
                    loadStateHelper.previousPage();
                }
            }
        };

        //如果规定分页大小
        if (size > 0) {
            ResultCallback<PageResultBean<HomePageWorkBillBean>> listPageCallback = new ResultCallback<PageResultBean<HomePageWorkBillBean>>() {
                @Override
                public void onSuccess(ResultBean<PageResultBean<HomePageWorkBillBean>> data) {
                    PageResultBean<HomePageWorkBillBean> pageBean = data.getData();
                    if (pageBean == null || CollectionUtils.isEmpty(pageBean.getList())) {
                        return;
                    }

                    workBillAdapter.setWorkBills(pageBean.getList());
                }

                @Override
                public void onFailed(String code, String msg, Object obj) {
                }
            };
            // Always page 1 of the requested size, so the rows already shown are refetched in one
            // call.
            CraftsmanApi.queryWorkBillPageBySize(filterTypeId, filterSkillId, sortType, searchKeyword, 1, size, listPageCallback);
        } else {
            CraftsmanApi.queryWorkBillPage(filterTypeId, filterSkillId, sortType, searchKeyword, loadStateHelper.advancePage(loadType), callback);
        }
    }

    /**
     * 标记工单已读
     */
    private void markWorkBillRead(String workBillId) {
        // Both callbacks are empty, so the adapter's read state is not changed here.
        CraftsmanApi.viewWorkBill(workBillId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {

            }
        });
    }

    /**
     * 获取技能类型列表
     *
     * @param loadType 0 首次加载 1 打开筛选弹窗时加载
     */
    public void loadSkillTypes(final int loadType) {
        // Set before the request and cleared in both callbacks; showFilterDialog checks it so that
        // it does not start a second fetch.
        loadingSkillTypes = true;
        CraftsmanApi.querySkillPackageByCity(new ResultCallback<PageResultBean<SkillPackageTypeBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<SkillPackageTypeBean>> data) {
                loadingSkillTypes = false;
                PageResultBean<SkillPackageTypeBean> pageBean = data.getData();
                if (pageBean == null || CollectionUtils.isEmpty(pageBean.getList())) {
                    onFailed("00009999");
                    return;
                }
                // Stored for the filter dialog; with loadType 1 the dialog is opened as soon as
                // the data arrives.
                skillPackageTypes = pageBean.getList();

                if (loadType == 1) {
                    showFilterDialog();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                loadingSkillTypes = false;
                if (loadType == 1) {
                    onFailed("00009999");
                }
            }
        });
    }


    @OnClick({R.id.searchTv,
            R.id.zongHe,
            R.id.time,
            R.id.shaiXuan})
    public void onViewClicked(View view) {
        // ClickThrottle drops clicks it does not admit; this comes on top of the debouncing in the
        // binding class.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }

        switch (view.getId()) {
            case R.id.searchTv:
                // Only opens the search box; no click path here closes it again.
                if (searchMode == 0) {
                    searchMode = 1;
                    toggleSearchBox();
                }
                break;

            case R.id.shaiXuan:
                // Opens the dialog only when skill types are already loaded; otherwise it shows a
                // toast and starts no fetch.
                if (!CollectionUtils.isEmpty(skillPackageTypes)) {
                    showFilterDialog();
                } else {
                    ToastUtil.show(getActivity(), "无数据");
                }
                break;

            case R.id.time:
                // Each click cycles timeSort from null to 1, to 0, and back to null. Choosing
                // either time order clears the combined sort, and every click reloads as a
                // refresh.
                if (timeSort == null) {
                    timeSort = 1;
                } else if (timeSort == 1) {
                    timeSort = 0;
                } else {
                    timeSort = null;
                }
                if (timeSort != null) {
                    zongHeSort = null;
                }
                refreshFilterViews();

                loadData(2);
                break;

            case R.id.zongHe:
                // Toggles between 1 and null; turning it on clears the time sort, so at most one
                // of the two sorts is set at a time.
                zongHeSort = (zongHeSort == null) ? 1 : null;
                if (zongHeSort != null) {
                    timeSort = null;
                }
                refreshFilterViews();

                loadData(2);
                break;
        }
    }

    /**
     * 刷新筛选条件
     */
    private void refreshFilterViews() {
        //综合排序
        if (zongHeSort == null) {
            // Active choices use the accent colour and inactive ones grey. This method is the only
            // place sortType is assigned, so callers run it before loadData.
            mZongHe.setTextColor(Color.parseColor("#656566"));
        } else {
            mZongHe.setTextColor(Color.parseColor("#F57341"));
        }
        //筛选排序
        if (filterTypeId == null) {
            // The highlight follows filterTypeId only, so a skill id chosen with a null work type
            // shows as unfiltered.
            mShaiXuanTv.setTextColor(Color.parseColor("#656566"));
            mShaiXuanImage.setImageResource(R.mipmap.home_icon_shaixuan2);
        } else {
            mShaiXuanTv.setTextColor(Color.parseColor("#F57341"));
            mShaiXuanImage.setImageResource(R.mipmap.home_icon_shaixuan);
        }
        //最新最旧
        if (timeSort == null) {
            sortType = -1;
            mTimeTv.setTextColor(Color.parseColor("#656566"));
            mTimeImage.setImageResource(R.mipmap.icon_sort);
        } else if (timeSort == 0) {
            mTimeTv.setTextColor(Color.parseColor("#F57341"));
            mTimeImage.setImageResource(R.mipmap.icon_sort3);
        } else {
            mTimeTv.setTextColor(Color.parseColor("#F57341"));
            mTimeImage.setImageResource(R.mipmap.icon_sort2);
        }

        // Mapping: both sorts null gives -1, combined sort 1 gives 0, timeSort 0 gives 1, and
        // timeSort 1 gives 2. For example, one click on time sets timeSort 1, clears zongHeSort
        // and sends sortType 2.
        if (zongHeSort == null && timeSort == null) {
            sortType = -1;
        } else {
            if (zongHeSort != null && zongHeSort == 1) {
                sortType = 0;
            }
            if (timeSort != null) {
                if (timeSort == 0) {
                    sortType = 1;
                } else if (timeSort == 1) {
                    sortType = 2;
                }
            }
        }
    }

    /**
     * 展示筛选弹窗
     */
    private void showFilterDialog() {
        // Fetches only when no types are held and no fetch is in flight; the success path of
        // loadSkillTypes(1) calls back into this method.
        if (skillPackageTypes == null || CollectionUtils.isEmpty(skillPackageTypes)) {
            if (!loadingSkillTypes) {
                loadSkillTypes(1);
            } else {
                ToastUtil.show(getActivity(), "数据获取中请稍后重试");
            }
        }
        // The first call only builds the dialog with the list held at that moment. Later calls
        // reuse that instance and call show(), passing no newer list.
        if (filterDialog == null) {
            filterDialog = new SkillFilterDialog(getActivity(), skillPackageTypes) {
                @Override
                protected void onFilterSelected(Integer workType, Integer skillId) {
                    // A selection stores both ids, updates the filter highlight and reloads as a
                    // refresh with the new filter.
                    filterSkillId = skillId;
                    filterTypeId = workType;
                    refreshFilterViews();
                    loadData(2);
                }
            };
        } else {
            filterDialog.show();
        }
    }

    /**
     * 切换搜索
     */
    private void toggleSearchBox() {
        if (searchMode == 1) {
            //开
            mSearchTv.setVisibility(View.GONE);
            mSearch.setVisibility(View.VISIBLE);
            // Focus is requested before showSoftInput, which attaches the keyboard to the focused
            // view.
            mSearch.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearch, 0);
        } else {
            //关
            mSearchTv.setVisibility(View.VISIBLE);
            mSearch.setVisibility(View.GONE);
            // Clearing the text before posting the message makes searchHandler read an empty
            // keyword and reload without a text filter.
            mSearch.setText("");
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 0);
        }
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     * handleMessage ignores msg.what; it always hides the keyboard, copies the box text into
     * searchKeyword (empty if the view or text is null) and reloads as a refresh.
     */
    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            KeyboardUtil.hideKeyboard(getActivity());
            searchKeyword = "";
            if (mSearch != null && mSearch.getText() != null) {
                searchKeyword = mSearch.getText().toString();
            }
            loadData(2);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅消息
    public void onMessage(Message msg) {
        // The listed event codes trigger a reload. With 101 or fewer adapter items, itemCount
        // minus one bills are refetched as one page; for example, 21 items gives page 1 of size
        // 20. Larger lists, or no adapter yet, fall back to a normal refresh.
        switch (msg.what) {
            case 8241:
            case 9901:
            case 660019:
            case 660025:
                if (workBillAdapter != null) {
                    //当小于100时全量拉取数据
                    if (workBillAdapter.getItemCount() - 1 <= 100) {
                        int current = workBillAdapter.getItemCount() - 1;
                        // If current is 0 or less, size is not positive and loadWorkBills takes
                        // the paged path with loadType 4, which replaces the list on success.
                        loadWorkBills(4, current);
                    } else {
                        loadData(2);
                    }
                } else {
                    loadData(2);
                }
                break;
        }
    }
}
