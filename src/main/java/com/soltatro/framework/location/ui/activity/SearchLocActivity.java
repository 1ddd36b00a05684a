/*
 * A place picker over a map. One field, selected, holds the current choice. Every source of a
 * place goes through select: the device location when it arrives, or a tapped search result.
 * select updates the labels and, when the place has coordinates, replaces the marker and moves the
 * camera. confirm returns selected under resultKey() and passes the caller's LOCATION_POSITION
 * straight back.
 */
package com.soltatro.framework.location.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.location.utils.Location;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.utils.RecyclerViewUtil;
import com.soltatro.library.R;
import com.soltatro.library.databinding.ActivitySearchLocBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.FoundPlaces;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.location.adapter.SearchLocAdapter;
import app.map.poi.search.PoiSearcher;

/**
 * 选择位置：先定位到当前位置，可搜索地点并从结果中选一个；"确定" 把选中的地点
 * （LocationIntentKeys.LOCATION_DATA）和请求带来的行号（LOCATION_POSITION）回传给调用方
 */
public class SearchLocActivity extends LocationBaseActivity {

    protected ActivitySearchLocBinding bind;
    private SearchLocAdapter adapter;
    private PoiBean selected;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, SearchLocActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySearchLocBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // The map reaches under the status bar; this strip keeps the title row below it.
        bind.stateBar.getLayoutParams().height = RKWindowUtil.getStatusBarHeight(activity);
        bind.backBtn.setImageResource(R.mipmap.icon_back_black);
        bind.backBtn.setOnClickListener(v -> onBackPressed());
        // Called before the lifecycle goes on, so LocationBaseActivity passes onStart and onResume
        // to this map view.
        initMap(bind.mapView);
        // The listener must return a value, hence return null; a tap hides the result list before
        // selecting.
        adapter = new SearchLocAdapter(activity, poi -> {
            bind.locResultLayout.setVisibility(View.GONE);
            select(poi);
            return null;
        });
        RecyclerViewUtil.INSTANCE.setupVerticalList(bind.resultList, adapter, false);
        bind.locResultLayout.setVisibility(View.GONE);
        bind.confirmSearch.setOnClickListener(v -> search(bind.search.getText().toString().trim()));
        bind.confirmLoc.setOnClickListener(v -> confirm());
        // Each fix it reports goes through select just like a tapped result, so whichever of the
        // two comes last is the one selected.
        new Location(activity) {
            @Override
            public void onLocationChanged(@NotNull MapLocationBean location) {
                PoiBean poi = new PoiBean();
                // The address fills both the title and the detail, so confirm accepts a located
                // place only when its address is non-empty.
                poi.setTitleName(location.getAddress());
                poi.setLocAddress(location.getAddress());
                poi.setCityName(location.getCity());
                poi.setPoint(new LatLng(location.getLatitude(), location.getLongitude()));
                select(poi);
            }
        };
    }

    private void search(String keyword) {
        // The current selection's point goes to the search along with the keyword; it is null
        // before anything is selected.
        LatLng point = selected != null ? selected.getPoint() : null;
        PoiSearcher.suggest(activity, keyword, point, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject object) {
                ArrayList<PoiBean> places = new ArrayList<>();
                for (FoundPlaces.Place place : ((FoundPlaces) object).places) {
                    PoiBean poi = new PoiBean();
                    poi.setTitleName(place.title);
                    poi.setLocAddress(place.address);
                    poi.setCityName(place.city);
                    poi.setPoint(place.point);
                    places.add(poi);
                }
                adapter.setKeyword(keyword);
                adapter.setData(places);
                bind.locResultLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // A failure shows the response text and leaves the earlier results as they were.
                ToastUtil.show(activity, responseString);
            }
        });
    }

    private void select(PoiBean poi) {
        selected = poi;
        bind.selectLoc.setText(poi.getTitleName());
        bind.selectLocDetail.setText(poi.getLocAddress());
        // A place without coordinates still updates the labels but leaves the marker and the
        // camera where they were.
        if (poi.getPoint() != null) {
            // Clearing first keeps exactly one marker on the map.
            clearMap();
            addMarker(new MarkerOptions(poi.getPoint()));
            moveToLocation(poi.getPoint());
        }
    }

    private void confirm() {
        if (selected == null || TextUtils.isEmpty(selected.getTitleName())) {
            ToastUtil.show(activity, "请选择位置");
            return;
        }
        Intent data = new Intent();
        data.putExtra(resultKey(), selected);
        // The row number the caller sent comes back unchanged, or -1 when it sent none, so the
        // caller can match the result to the row that asked.
        data.putExtra(LocationIntentKeys.LOCATION_POSITION, getIntent().getIntExtra(LocationIntentKeys.LOCATION_POSITION, -1));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /** The extra that carries the chosen place back. */
    protected String resultKey() {
        return LocationIntentKeys.LOCATION_DATA;
    }
}
