package com.app.djartisan.ui.quick.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.decorate.RectifyRecordListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.rectify.RectifyApi;

/**
 * 整改详情: the acceptance item, its state and remark and photos, then each round of rectification with what the
 * artisans reported.
 */
public class RectificationActivity extends BaseThreadActivity {

    private static final String[] STATES = {"未整改", "整改中", "整改完成"};
    private String acceptFormId;
    private LoadStateView loadingHelper;

    public static void start(Activity activity, String acceptFormId) {
        start(activity, acceptFormId, 0);
    }

    public static void start(Activity activity, String acceptFormId, int fromType) {
        Intent intent = new Intent(activity, RectificationActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification);
        acceptFormId = getIntent().getStringExtra("acceptFormId");
        ((ImageView) findViewById(R.id.back)).setImageResource(R.mipmap.icon_back_black);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("整改详情");
        findViewById(R.id.title).setVisibility(View.VISIBLE);
        ImageView menu = findViewById(R.id.menu01);
        menu.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                NewsActivity.start(activity);
            }
        });
        loadingHelper = new LoadStateView(findViewById(R.id.loading_layout), findViewById(R.id.load_failed_layout),
                findViewById(R.id.ok_layout)) {
            @Override
            protected void onRetry() {
                loadDetail();
            }
        };
        loadDetail();
    }

    private void loadDetail() {
        loadingHelper.showContent();
        RectifyApi.getRectifyRecordList(acceptFormId, new ResultCallback<RectifyRecordListBean>() {
            @Override
            public void onSuccess(ResultBean<RectifyRecordListBean> result) {
                if (result.getData() == null) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showLoading();
                showDetail(result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    private void showDetail(RectifyRecordListBean bean) {
        ((TextView) findViewById(R.id.technology_name)).setText(bean.getTechnologyName());
        ((TextView) findViewById(R.id.address)).setText(bean.getAddress());
        int state = bean.getState();
        ((TextView) findViewById(R.id.state)).setText(state >= 0 && state < STATES.length ? STATES[state] : "");
        ((TextView) findViewById(R.id.remark)).setText(bean.getRemark());
        ((TextView) findViewById(R.id.presenter_time)).setText(bean.getPresenterTime());
        ImageGridHelper.showImages(findViewById(R.id.images), urls(bean.getImageList()));
        ViewGroup rounds = findViewById(R.id.rounds);
        rounds.removeAllViews();
        if (bean.getAcceptFormRectifyCountList() == null) {
            return;
        }
        for (RectifyRecordListBean.AcceptFormRectifyCountListBean round : bean.getAcceptFormRectifyCountList()) {
            rounds.addView(text(round.getRectifyStatus() + "  " + nonNull(round.getRectifyRemark()), true));
            if (round.getAcceptFormRectifyList() == null) {
                continue;
            }
            for (RectifyRecordListBean.AcceptFormRectifyCountListBean.AcceptFormRectifyListBean record : round.getAcceptFormRectifyList()) {
                rounds.addView(text(nonNull(record.getWorkerName()) + "  " + nonNull(record.getCreateDate())
                        + "\n" + nonNull(record.getRemark()), false));
                RKFlowLayout flow = new RKFlowLayout(activity);
                ImageGridHelper.showImages(flow, urls(record.getImageList()));
                rounds.addView(flow);
            }
        }
    }

    private TextView text(String text, boolean head) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(head ? 0xFF333333 : 0xFF666666);
        view.setPadding(0, head ? 24 : 8, 0, 8);
        return view;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static List<String> urls(List<ImageListBean> images) {
        List<String> urls = new ArrayList<>();
        if (images != null) {
            for (ImageListBean image : images) {
                urls.add(image.getImageUrl());
            }
        }
        return urls;
    }
}
