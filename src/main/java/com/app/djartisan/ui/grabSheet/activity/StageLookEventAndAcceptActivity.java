/*
 * Lists either delivery-acceptance items or work-event items for one goods id, chosen by the
 * fromType intent extra. A fromType of 2 selects acceptance items; any other value selects work
 * events. initView reads the extras and builds a LoadStateView that switches between loading,
 * failure and content layouts. It then calls loadData, which fetches from the matching API and
 * hands the list to showList. Tapping a row opens the acceptance process details or the work-event
 * detail screen, again according to fromType.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.order.StageLookEventAndAcceptBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import lib.base.app.service.api.artisan.accept.LookEventAndAcceptApi;
import app.common.core.net.api.store.goods.GoodsDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.web.link.PageRouter;
import frame.base.app.page.tracker.ActivityTracker;

@SuppressLint("NonConstantResourceId")
public class StageLookEventAndAcceptActivity extends BaseThreadActivity {

  @BindView(R.id.statue_bar)
  View mStatueBar;
  @BindView(R.id.back)
  ImageView mBack;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.menu01)
  ImageView mMenu01;
  @BindView(R.id.loading_layout)
  AutoLinearLayout mLoading;
  @BindView(R.id.load_failed_layout)
  AutoLinearLayout mLoadFail;
  @BindView(R.id.layout)
  AutoLinearLayout mOkLayout;
  @BindView(R.id.look_crv)
  CommonRecyclerView mLookCrv;
  @BindView(R.id.red_image)
  RKAnimationButton mRedImage;

  private String goodsId;

  /**
   * 2 means acceptance items. Any other value, including the default 0 when the extra is absent,
   * takes the work-event path for the title, the fetch and row clicks.
   */
  private int fromType;

  private LoadStateView statusHelper;

  private void initView() {
    fromType = getIntent().getIntExtra("fromType", 0);
    goodsId = getIntent().getStringExtra("goodsId");
    mBack.setImageResource(R.mipmap.icon_back_black);
    mTitle.setText(fromType == 2 ? "交付验收项" : "交底项");
    mTitle.setVisibility(View.VISIBLE);
    mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
    mMenu01.setVisibility(View.VISIBLE);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
    mStatueBar.setLayoutParams(layoutParams);
    // Retry from the failure layout calls loadData again, which shows the loading layout first.
    statusHelper = new LoadStateView(mLoading, mLoadFail, mOkLayout) {
      @Override
      protected void onRetry() {
        StageLookEventAndAcceptActivity.this.loadData();
      }
    };
    // The extras and statusHelper are set above, and loadData depends on both.
    loadData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_stage_look_evnet_and_accpet);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ActivityTracker.refreshRedDot(mRedImage);
  }

  public static void start(Activity activity, String goodsId, int fromType) {
    Intent intent = new Intent(activity, StageLookEventAndAcceptActivity.class);
    intent.putExtra("goodsId", goodsId);
    intent.putExtra("fromType", fromType);
    activity.startActivity(intent);
  }

  @OnClick({R.id.back, R.id.menu01})
  public void onViewClicked(View view) {
    if (!ClickThrottle.tryAcquire()) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;
      case R.id.menu01:
        NewsActivity.start(activity);
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  private void loadData() {
    // Loading shows before the request, so content from an earlier load is hidden during a retry.
    statusHelper.showLoading();
    ResultCallback<PageResultBean<StageLookEventAndAcceptBean>> pageResultCallback =
            new ResultCallback<PageResultBean<StageLookEventAndAcceptBean>>() {
              @Override
              public void onSuccess(ResultBean<PageResultBean<StageLookEventAndAcceptBean>> result) {
                PageResultBean<StageLookEventAndAcceptBean> data = result.getData();
                // A null page or an empty list goes down the failure path with a fixed code. An
                // empty result therefore shows the failure layout rather than an empty list.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                  onFailed("00009999");
                } else {
                  statusHelper.showContent();
                  // Only fromType 1 copies eventsName into name, so that bindItem, which always
                  // shows getName, has a value to display. For fromType 0, the name field is shown
                  // as returned.
                  if (fromType == 1) {
                    for (StageLookEventAndAcceptBean item : data.getList()) {
                      item.setName(item.getEventsName());
                    }
                  }
                  showList(data.getList());
                }
              }

              @Override
              public void onFailed(String code, String msg, Object info) {
                statusHelper.showFailureWithHint(code, msg);
              }
            };
    // The same callback serves both endpoints, since both return pages of
    // StageLookEventAndAcceptBean.
    if (fromType == 2) {
      LookEventAndAcceptApi.getAcceptanceItems(goodsId, pageResultCallback);
    } else {
      // 交底项
      GoodsDetailApi.getWorkEvents(goodsId, pageResultCallback);
    }
  }


  /**
   * Returns false, because initView already sizes this layout's own status-bar view.
   */
  @Override
  public boolean isShowStatusBarPlaceColor() {
    return false;
  }

  private void showList(List<StageLookEventAndAcceptBean> list) {
    // A new adapter is built on each load, so a retry replaces the earlier list entirely.
    CommonRecyclerAdapter<StageLookEventAndAcceptBean> stageProcessSelectGoodsAdapter = new CommonRecyclerAdapter<StageLookEventAndAcceptBean>(list, mLookCrv, mLookCrv, 1, 0) {

      @Override
      protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup view) {
      }

      @Override
      protected int getLayoutId() {
        return R.layout.adapter_single_work_event_layout;
      }

      @Override
      protected void bindItem(CommonViewHolder holder, StageLookEventAndAcceptBean item, int position) {
        ImageView select = (ImageView) holder.findView(R.id.select);
        TextView statue = (TextView) holder.findView(R.id.statue);
        TextView name = (TextView) holder.findView(R.id.name);
        RKAnimationLinearLayout layout = (RKAnimationLinearLayout) holder.findView(R.id.layout);
        name.setText(item.getName());
        // This row layout is shared with selection screens. Here the status and selection marks
        // are hidden, leaving only the name.
        statue.setVisibility(View.GONE);
        select.setVisibility(View.GONE);
        // The click is set on each bind and captures the row's item, so a recycled row opens the
        // item it currently shows.
        layout.setOnClickListener(v -> {
          if (!ClickThrottle.tryAcquire()) {
            return;
          }
          // The fromType is read when the row is tapped, and it matches the branch loadData used
          // to fetch the list.
          if (StageLookEventAndAcceptActivity.this.fromType == 2) {
            PageRouter.openProcessDetails(StageLookEventAndAcceptActivity.this.activity, item.getId());
          } else {
            ArtisanWorkEventDetailActivity.start(StageLookEventAndAcceptActivity.this.activity, item.getId());
          }
        });
      }

      @Override
      protected void onItemClick(int position) {

      }
    };
    // The adapter's item decoration is removed before the adapter is attached.
    mLookCrv.setAdapter(stageProcessSelectGoodsAdapter.removeDecoration());
  }
}
