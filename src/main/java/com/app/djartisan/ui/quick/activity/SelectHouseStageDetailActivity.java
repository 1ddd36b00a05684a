/*
 * Shows the chosen stages as tabs, one page of goods per stage, lets the user search goods across
 * every stage, and submits the selected goods of each stage to the server. The stage list arrives
 * as JSON in the "data" extra and is parsed once in initView into stages. That list is the shared
 * state: onMessage swaps in edited goods beans, searchGoods reads from it, and submitStages builds
 * the request from it. start opens the screen for a result with request code 1638. After a
 * successful submit or update, the callback sets RESULT_OK and finishes.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.quick.fragment.SelectHouseStageFragment;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.housestage.SelectHouseStageListBean;
import com.soltatro.framework.network.bean.housestage.po.StageListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.TabLayoutUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.adapter.FragmentTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：选择阶段详情
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class SelectHouseStageDetailActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    @BindView(R.id.red_image)
    View mRedImage;
    /**
     * Parsed from the "data" extra; null or empty when nothing usable was passed, which the
     * isEmpty checks in the other methods guard against.
     */
    private List<SelectHouseStageListBean.ListBean> stages;
    private String houseId;
    /**
     * Any value other than 0 sends the update request instead of the submit request.
     */
    private int type;//0：选择，1：修改

    private void initView() {
        // A TypeToken is needed because the element type of a generic List is erased; parsing with
        // List.class would give map objects instead of ListBean elements.
        stages = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<SelectHouseStageListBean.ListBean>>(){}.getType());
        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type", 0);
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        mTitle.setText("选择所需人工");
        showStageTabs();

        // Only the keyboard's search action is consumed (returns true); other editor actions
        // return false and keep their default behaviour.
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearch.clearFocus();
                KeyboardUtil.hideKeyboard(activity);

                // An empty query restores the tabbed per-stage view; any other text replaces it
                // with one page of matching goods.
                String searchStr = mSearch.getText() == null ? "" : mSearch.getText().toString();
                if (TextUtils.isEmpty(searchStr)) {
                    showStageTabs();
                } else {
                    searchGoods(searchStr);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_stage_detail);
        initView();
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The event bus delivers this on the main thread, so it may touch stages directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        // For what 1638, obj must be a SelectStageGoodsListBean carrying both a stage id and a
        // goods id. Its selection state is what submitStages later reads.
        if (event.what == 1638) {
            SelectHouseStageListBean.ListBean.SelectStageGoodsListBean eventBean = (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean) event.obj;

            if (CollectionUtils.isEmpty(stages) || eventBean == null || TextUtils.isEmpty(eventBean.getStageId())) {
                return;
            }

            for (SelectHouseStageListBean.ListBean bean : stages) {
                if (CollectionUtils.isEmpty(bean.getSelectStageGoodsList())) {
                    continue;
                }

                // Matches the stage by id, then the goods item by goods id, and replaces that list
                // element with the event's bean. List.set is not a structural change, so the
                // enclosing for-each loop keeps iterating.
                if (eventBean.getStageId().equals(bean.getStageId())) {
                    for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean seleBean : bean.getSelectStageGoodsList()) {
                        if (eventBean.getGoodsId().equals(seleBean.getGoodsId())) {
                            int index = bean.getSelectStageGoodsList().indexOf(seleBean);
                            bean.getSelectStageGoodsList().set(index, eventBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
    }

    @OnClick({2131296510, 2131297812, 2131296619})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle refuses are dropped before any branch runs, so a quick double
        // tap cannot send the submit request twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.but://提交
                submitStages();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * Builds one StageListBean per stage from the ids of goods whose selectState is not 0, then
     * sends them all in one request. If any stage has no such goods, the whole submit stops. For
     * example, stage A with goods states [1,0] and stage B with [0,0] gives A → [id of A's first
     * item], then B is empty, so the toast is shown and no request is sent.
     */
    private void submitStages() {
        LoadingDialog.show(activity, R.string.submit);

        if (stages != null && stages.size() > 0) {
            List<StageListBean> addRequestBeans = new ArrayList<>();
            for (SelectHouseStageListBean.ListBean bean : stages) {
                StageListBean stageListBean = new StageListBean();
                stageListBean.setStageId(bean.getStageId());

                List<String> goodIdLists = new ArrayList<>();
                if (!CollectionUtils.isEmpty(bean.getSelectStageGoodsList())) {
                    for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsListBean : bean.getSelectStageGoodsList()) {
                        if (goodsListBean.getSelectState() != 0) {
                            goodIdLists.add(goodsListBean.getGoodsId());
                        }
                    }
                }

                // The dialog must be dismissed here, because the return skips the callback that
                // would otherwise close it.
                if (goodIdLists.size() <= 0) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "请选择至少选择一个商品");
                    return;
                }

                stageListBean.setGoodsIds(goodIdLists);
                addRequestBeans.add(stageListBean);
            }

            if (type == 0) {//提交
                GoodsAllotRequest.submitAllot(houseId, addRequestBeans, submitCallback);
            } else {//修改
                GoodsAllotRequest.updateAllot(houseId, addRequestBeans, submitCallback);
            }
        }
    }


    /**
     * On success the result is RESULT_OK and the screen closes; the caller's onActivityResult acts
     * on that. On failure the server message is shown and the screen stays open with the
     * selections intact, so the user can try again.
     */
    private final ResultCallback<Object> submitCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(ResultBean<Object> result) {
            LoadingDialog.dismiss();

            ToastUtil.show(activity, "提交成功");
            setResult(RESULT_OK, new Intent());
            finish();

        }

        @Override
        public void onFailed(String code, String msg, Object data) {
            LoadingDialog.dismiss();

            ToastUtil.show(activity, msg);
        }
    };

    /**
     * data must be a JSON array of SelectHouseStageListBean.ListBean. The request code 1638 is the
     * one SelectHouseStageListActivity checks in onActivityResult.
     */
    public static void start(Activity context, String data, String houseId, int type) {
        Intent intent = new Intent(context, SelectHouseStageDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 1638);
    }

    /**
     * Creates one tab, title and SelectHouseStageFragment page per stage, in list order. The
     * titles list gives the tab labels that TabLayout reads from the adapter once it is linked to
     * the ViewPager.
     */
    private void showStageTabs() {
        if (!CollectionUtils.isEmpty(stages)) {
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();

            int selectPos = 0;
            for (int i = 0; i < stages.size(); i++) {
                mTabs.addTab(mTabs.newTab().setText(stages.get(i).getName()));
                titles.add(stages.get(i).getName());
                fragments.add(SelectHouseStageFragment.newInstance(stages.get(i)));

                // The last stage with isSelect() true becomes the opening page. With stages [X
                // selected, Y, Z selected] it opens on Z at index 2; with none selected it opens
                // on index 0.
                if (stages.get(i).isSelect()) {
                    selectPos = i;
                }
            }

            mTabs.setVisibility(View.VISIBLE);
            mTabs.setupWithViewPager(mViewpager);
            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, titles);
            mViewpager.setAdapter(adapter);
            mViewpager.setCurrentItem(selectPos);
            TabLayoutUtils.setupTabs(activity, mTabs, mViewpager);
        }
    }

    /**
     * 搜索 商品
     */
    private void searchGoods(String searchStr) {
        // Gathers goods from every stage whose name contains the query, a case-sensitive substring
        // match, into one new ListBean that has no stage id. The collected beans are the same
        // objects held in stages. The tabs are hidden and a single page is shown, empty if nothing
        // matches. Titles are null because only one page exists.
        if (!CollectionUtils.isEmpty(stages)) {
            SelectHouseStageListBean.ListBean bean = new SelectHouseStageListBean.ListBean();
            List<SelectHouseStageListBean.ListBean.SelectStageGoodsListBean> lists = new ArrayList<>();

            for (SelectHouseStageListBean.ListBean stage : stages) {
                if (CollectionUtils.isEmpty(stage.getSelectStageGoodsList())) {
                    continue;
                }

                for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsListBean : stage.getSelectStageGoodsList()) {
                    if (!TextUtils.isEmpty(goodsListBean.getGoodsName()) && goodsListBean.getGoodsName().contains(searchStr)) {
                        lists.add(goodsListBean);
                    }
                }
            }
            mTabs.setVisibility(View.GONE);
            bean.setSelectStageGoodsList(lists);

            List<Fragment> fragments = new ArrayList<>();
            fragments.add(SelectHouseStageFragment.newInstance(bean));
            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, null);
            mViewpager.setAdapter(adapter);
        }
    }
}
