/*
 * Binds MainActivity's two badge buttons and five tab views by id, and routes a click on any tab
 * to onViewClicked02. Each lookup throws if its view is missing or has the wrong type, and the
 * quoted text names the field in that error. The five tab views are also kept in fields of their
 * own so that unbind can detach their listeners. unbind nulls every bound field of the activity
 * and can run only once.
 */
package com.app.djartisan.ui.thread;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homeClickView;
  private View newsClickView;
  private View mineClickView;
  private View moneyClickView;
  private View workerBillClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately when the layout lacks the id, rather than leaving a
    // null field.
    target.mHomeRed = Utils.findRequiredViewAsType(source, R.id.homeRed, "field 'mHomeRed'", RKAnimationButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'mHome' and method 'onViewClicked02'");
    target.mHome = Utils.castView(view, R.id.home, "field 'mHome'", AutoFrameLayout.class);
    // The tab view is kept so that unbind can remove its listener.
    homeClickView = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset runs; onViewClicked02 then
    // applies ClickThrottle on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked02(clickedView);
      }
    });
    target.mNewsRed = Utils.findRequiredViewAsType(source, R.id.newsRed, "field 'mNewsRed'", RKAnimationButton.class);
    view = Utils.findRequiredView(source, R.id.news, "field 'mNews' and method 'onViewClicked02'");
    target.mNews = Utils.castView(view, R.id.news, "field 'mNews'", AutoFrameLayout.class);
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked02(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine, "field 'mMine' and method 'onViewClicked02'");
    target.mMine = Utils.castView(view, R.id.mine, "field 'mMine'", AutoFrameLayout.class);
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked02(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.money, "field 'mMoney' and method 'onViewClicked02'");
    target.mMoney = Utils.castView(view, R.id.money, "field 'mMoney'", AutoFrameLayout.class);
    moneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked02(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_bill, "field 'mWorkerBill' and method 'onViewClicked02'");
    target.mWorkerBill = Utils.castView(view, R.id.worker_bill, "field 'mWorkerBill'", AutoFrameLayout.class);
    workerBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked02(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRed = null;
    target.mHome = null;
    target.mNewsRed = null;
    target.mNews = null;
    target.mMine = null;
    target.mMoney = null;
    target.mWorkerBill = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    newsClickView.setOnClickListener(null);
    newsClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    workerBillClickView.setOnClickListener(null);
    workerBillClickView = null;
  }
}
