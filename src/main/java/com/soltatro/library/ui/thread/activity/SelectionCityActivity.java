/*
 * Builds one result callback and sends it to the city-list client chosen by AppConfig.getAppType.
 * On success it adds one tappable row per city to a plain container. A tap writes the city to
 * CacheManager2, refreshes statistics, posts the event and closes, opening the home activity first
 * when started with typetwo 1.
 */
package com.soltatro.library.ui.thread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import app.constant.AppConstants;
import app.init.AppConfig;
import app.network.api.primary.common.ApiClientC;
import app.network.api.secondary.common.ApiClientA;
import app.network.api.tertiary.common.ApiClientB;
import app.statistics.helper.StatisticsHelper;

/**
 * The working city: the cities the server offers; the one picked is kept and 660019 posted. Opened with "typetwo" 1
 * (the main screen, which closed itself for want of a city), it goes on to the home screen.
 */
public class SelectionCityActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_city);
        ((TextView) findViewById(R.id.title)).setText("选择城市");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ResultCallback<ReturnList<CityBean>> callback = new ResultCallback<ReturnList<CityBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CityBean>> result) {
                // A missing body or list is reported as a failure with its own message and
                // returns, so showCities never gets a null list.
                if (result.getData() == null || result.getData().getList() == null) {
                    onFailed("00009999", "暂无可选城市");
                    return;
                }
                showCities(result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A failure without a message falls back to a generic text.
                ToastUtil.show(activity, msg == null ? "城市列表获取失败" : msg);
            }
        };
        // Type 2 uses ApiClientA, type 3 ApiClientB and every other value ApiClientC; all three
        // share the same callback.
        switch (AppConfig.getAppType()) {
            case 2:
                ApiClientA.getCityList(callback);
                break;
            case 3:
                ApiClientB.getCityList(callback);
                break;
            default:
                ApiClientC.getCityList(callback);
                break;
        }
    }

    private void showCities(ReturnList<CityBean> cities) {
        ViewGroup list = findViewById(R.id.city_list);
        for (CityBean city : cities.getList()) {
            // Inflating with the list as parent but not attaching gives the row the list's layout
            // params; addView then attaches it below the rows already there.
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_city, list, false);
            row.setText(city.getCityName());
            // Each loop pass has its own city variable, so every row's listener selects its own
            // city.
            row.setOnClickListener(v -> select(city));
            list.addView(row);
        }
    }

    private void select(CityBean city) {
        // The city is cached before the event is posted, so the cache already holds it when 660019
        // goes out.
        CacheManager2.getInstance().saveCity(city);
        StatisticsHelper.refresh();
        EventBus.getDefault().post(EventCodeUtils.createEvent(AppConstants.VALUE_660019));
        // Any other or absent typetwo just closes, returning to the screen underneath.
        if (getIntent().getIntExtra("typetwo", 0) == 1) {
            startActivity(new Intent(this, BaseApplication.getInstance().getHomeActivityClass()));
        }
        finish();
    }
}
