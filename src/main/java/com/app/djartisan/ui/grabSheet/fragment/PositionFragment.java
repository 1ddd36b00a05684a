/*
 * Shows where a grab order's house is: its name, a static map image, and a button that opens the
 * full map screen. The bean arrives through the arguments as JSON, like in the other detail tabs.
 * The map bitmap is loaded on a new background thread and posted back to the UI thread. The name
 * and the button listener are set straight away on the calling thread.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.djartisan.R;
import com.soltatro.framework.location.ui.activity.MapActivity;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.utils.BitmapUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.google.gson.Gson;

@SuppressLint("NonConstantResourceId")
public class PositionFragment extends BaseFragment {

    @BindView(R.id.storeName)
    TextView mStoreName;
    @BindView(R.id.map)
    ImageView mMap;
    @BindView(R.id.but)
    TextView mBut;

    public static Fragment newInstance(GrabDetailBean detailBean) {
        Fragment fragment = new PositionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(detailBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Without arguments nothing is set and the views keep their layout defaults.
        if (getArguments() != null) {
            showLocation(new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showLocation(GrabDetailBean detailBean) {
        // A null bean or a null location returns early. The name, map and button then stay at
        // their defaults, and the button gets no listener.
        if (detailBean == null) {
            return;
        }
        LocationBean location = detailBean.getLocation();
        if (location == null) {
            return;
        }
        // The static map is fetched off the main thread. A null bitmap leaves the map view
        // unchanged. Exceptions from posting to the UI thread and from setting the image are
        // caught, so a failure there is logged or dropped instead of crashing.
        new Thread(()->{
            // Longitude is passed before latitude here, while MapActivity.start below takes
            // latitude first, so the two calls use opposite argument orders.
            Bitmap bit = BitmapUtils.loadStaticMap(StringUtils.toStringSafe(location.getLng()), StringUtils.toStringSafe(location.getLat()), false);
            if (bit != null) {
                try {
                    activity.runOnUiThread(() -> {
                        try {
                            mMap.setImageBitmap(bit);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();

        mStoreName.setText(detailBean.getHouseName());
        mBut.setOnClickListener(v -> {
            // Taps are ignored while ClickThrottle.tryAcquire refuses, so repeated quick taps do
            // not open several map screens.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            MapActivity.start(activity, location.getLat(), location.getLng(), detailBean.getHouseName());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_position;
    }
}
