/*
 * Shows goods-receipt lists for one house in two fixed tabs, each backed by a
 * ReceiveGoodsFragment. start passes the house id in the intent. onCreate reads it before building
 * the tabs, because every fragment is created with that id. The title-bar back and menu buttons
 * are throttled. The red-dot badge is refreshed each time the screen resumes.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.fragment.ReceiveGoodsFragment;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.TabLayoutUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.adapter.FragmentTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import frame.base.app.page.tracker.ActivityTracker;

@SuppressLint("NonConstantResourceId")
public class ReceiveGoodsActivity extends BaseThreadActivity {

  @BindView(R.id.back)
  ImageView mBack;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.menu01)
  ImageView mMenu01;
  @BindView(R.id.red_image)
  RKAnimationButton mRedImage;
  @BindView(R.id.tabs)
  TabLayout mTabs;
  @BindView(R.id.viewpager)
  ViewPager mViewpager;

  private String houseId;

  /**
   * Tab order matters: the index of each title sets the type code given to that tab's fragment in
   * initView.
   */
  public static final String[] TAB_TITLES = new String[]{"待收货", "已收货"};

  public static void start(Activity activity, String houseId) {
    Intent intent = new Intent(activity, ReceiveGoodsActivity.class);
    intent.putExtra("houseId", houseId);
    activity.startActivity(intent);
  }

  private void initView() {
    mBack.setImageResource(R.mipmap.icon_back_black);
    mTitle.setText("收货");
    mTitle.setVisibility(View.VISIBLE);
    mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
    mMenu01.setVisibility(View.VISIBLE);
    List<Fragment> fragmentList = new ArrayList<>();
    for (int i = 0; i < TAB_TITLES.length; i++) {
      mTabs.addTab(mTabs.newTab().setText(TAB_TITLES[i]));
      // Each fragment gets type i + 2, so the first tab asks for type 2 and the second for type 3.
      // Reordering or inserting titles shifts these codes.
      fragmentList.add(ReceiveGoodsFragment.newInstance(i + 2,houseId));
    }
    mTabs.setupWithViewPager(mViewpager);
    mTabs.setTabMode(TabLayout.MODE_FIXED);
    mTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    // The same title array feeds the pager adapter, keeping page titles in step with the fragment
    // list.
    FragmentTabPagerAdapter fragmentTabPagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(),
            fragmentList, Arrays.asList(TAB_TITLES));
    mViewpager.setAdapter(fragmentTabPagerAdapter);
    TabLayoutUtils.setupTabs(activity, mTabs, mViewpager);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receive_goods);
    // Must run before initView, since the fragments capture houseId when they are created. If the
    // extra is missing, they receive null.
    houseId = getIntent().getStringExtra("houseId");
    initView();
  }

  @Override
  protected void onRestart() {
    super.onRestart();

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Done on every resume, so the badge reflects messages that arrived while another screen was
    // in front.
    ActivityTracker.refreshRedDot(mRedImage);
  }

  @OnClick({R.id.back, R.id.menu01})
  public void onViewClicked(View view) {
    // A shared throttle: a click arriving too soon after another is dropped without acting.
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
}
