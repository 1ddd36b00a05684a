/*
 * Shows one acceptance form's rectification record. It reads acceptFormId from the launching
 * intent, requests the record for that id through RectifyApi and fills the layout from the reply.
 * initView sets up the title bar and the refresh layout before handing on to the base class.
 * initData runs for every load, including a retry with type 1, and sends a new request each time.
 * A successful reply goes to showDetail, which writes the header fields and rebuilds the rounds
 * container from scratch. The helpers turn possibly null strings and image lists into text rows
 * and URL lists.
 */
package com.app.djartisan.ui.quick.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityRectificationBinding;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.decorate.RectifyRecordListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

import app.api.rectify.RectifyApi;

/**
 * 整改详情: the acceptance item, its state and remark and photos, then each round of rectification with what the
 * artisans reported.
 */
public class RectificationActivity extends BaseVBRefresh2Activity<ActivityRectificationBinding, RectifyRecordListBean> {

    /**
     * Indexed directly by the bean's state: 0, 1 and 2 pick these labels in order. Any other value
     * shows an empty label, because showDetail checks the range first.
     */
    private static final String[] STATES = {"未整改", "整改中", "整改完成"};
    private String acceptFormId;

    public static void start(Activity activity, String acceptFormId) {
        // Starts the screen with fromType 0.
        start(activity, acceptFormId, 0);
    }

    public static void start(Activity activity, String acceptFormId, int fromType) {
        Intent intent = new Intent(activity, RectificationActivity.class);
        // This key must match the one initView reads back; a missing extra leaves acceptFormId
        // null.
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read before the base initView runs, since initData sends this id with its request.
        acceptFormId = getIntent().getStringExtra("acceptFormId");
        setBackIcon(R.mipmap.icon_back_black);
        getTitleBind().back.setOnClickListener(v -> onBackPressed());
        setTitle("整改详情");
        setMenuIcon(R.mipmap.tabbar_icon_xiaoxi_default);
        // The message screen opens only when ClickThrottle.tryAcquire() returns true; taps the
        // throttle refuses are dropped.
        getTitleBind().menu01.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                NewsActivity.start(activity);
            }
        });
        // The refresh layout is taken from the refresh binding and assigned before
        // super.initView() is called.
        refreshLayout = getRefreshBind().getRoot();
        super.initView();
    }

    /** The window's status bar stays as the other thread screens have it. */
    @Override
    public int setStateBarColor() {
        return ContextCompat.getColor(activity, android.R.color.transparent);
    }

    /** A retry shows the loading view again, as the first load does. */
    @Override
    public void onRetry() {
        // Reloads with type 1, the same type as the first load.
        initData(1);
    }

    @Override
    public void initData(int type) {
        super.initData(type);
        // Each call sends a new request, and a reply redraws the whole screen rather than merging
        // with what is shown.
        RectifyApi.getRectifyRecordList(acceptFormId, new ResultCallback<RectifyRecordListBean>() {
            @Override
            public void onSuccess(ResultBean<RectifyRecordListBean> result) {
                // A reply without data is treated as a failure with a fixed code rather than shown
                // as empty content.
                if (result.getData() == null) {
                    onFailed("00009999");
                    return;
                }
                showContent();
                showDetail(result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A null message is passed to showError as an empty string.
                showError(code, msg == null ? "" : msg);
            }
        });
    }

    private void showDetail(RectifyRecordListBean bean) {
        getViewBind().technologyName.setText(bean.getTechnologyName());
        getViewBind().address.setText(bean.getAddress());
        int state = bean.getState();
        // Example: state 1 gives the second label, while state 3 or -1 gives an empty string
        // instead of an index error.
        getViewBind().state.setText(state >= 0 && state < STATES.length ? STATES[state] : "");
        getViewBind().remark.setText(bean.getRemark());
        getViewBind().presenterTime.setText(bean.getPresenterTime());
        ImageGridHelper.showImages(getViewBind().images, urls(bean.getImageList()));
        ViewGroup rounds = getViewBind().rounds;
        // Cleared first so that a refresh replaces the previous rounds instead of adding to them.
        rounds.removeAllViews();
        // With no round list, the header fields and photos stay filled and the rounds area stays
        // empty.
        if (bean.getAcceptFormRectifyCountList() == null) {
            return;
        }
        for (RectifyRecordListBean.AcceptFormRectifyCountListBean round : bean.getAcceptFormRectifyCountList()) {
            // One header row per round, holding the status and remark joined by two spaces; a null
            // remark shows as nothing after the spaces.
            rounds.addView(text(round.getRectifyStatus() + "  " + nonNull(round.getRectifyRemark()), true));
            // A round with no record list keeps its header row and adds nothing under it.
            if (round.getAcceptFormRectifyList() == null) {
                continue;
            }
            for (RectifyRecordListBean.AcceptFormRectifyCountListBean.AcceptFormRectifyListBean record : round.getAcceptFormRectifyList()) {
                // Each record row has the worker name and date on the first line and the remark on
                // the second; nulls become empty text.
                rounds.addView(text(nonNull(record.getWorkerName()) + "  " + nonNull(record.getCreateDate())
                        + "\n" + nonNull(record.getRemark()), false));
                // Every record gets its own new flow layout for its photos, placed right after its
                // text row.
                RKFlowLayout flow = new RKFlowLayout(activity);
                ImageGridHelper.showImages(flow, urls(record.getImageList()));
                rounds.addView(flow);
            }
        }
    }

    private TextView text(String text, boolean head) {
        TextView view = new TextView(activity);
        view.setText(text);
        // Header rows are darker and get 24 px of top padding; record rows are lighter and get 8
        // px. Both get 8 px at the bottom, and the values are raw pixels.
        view.setTextColor(head ? 0xFF333333 : 0xFF666666);
        view.setPadding(0, head ? 24 : 8, 0, 8);
        return view;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Always returns a list, empty when the input is null, so the image helper never receives null
     * from here. The URLs keep the order of the input.
     */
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
