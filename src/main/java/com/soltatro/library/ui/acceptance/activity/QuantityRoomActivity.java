package com.soltatro.library.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.design.QuantityRoomInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.IntUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.api.design.DesignApi;

/**
 * 量房信息 of an acceptance form, to look at: mode 1 the measurement (量房), mode 2 the decoration information that was
 * confirmed. Village, house type, house number, areas, lift or floor, and the measurement photos.
 */
public class QuantityRoomActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_craftsman_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        int mode = getIntent().getIntExtra("mode", 1);
        ((TextView) findViewById(R.id.title)).setText(mode == 2 ? "装修信息" : "量房");
        ResultCallback<QuantityRoomInfoBean> callback = new ResultCallback<QuantityRoomInfoBean>() {
            @Override
            public void onSuccess(ResultBean<QuantityRoomInfoBean> result) {
                if (result.getData() != null) {
                    showInfo(result.getData());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        };
        String acceptFormId = getIntent().getStringExtra("acceptFormId");
        if (mode == 2) {
            DesignApi.getDecorateInfo(acceptFormId, callback);
        } else {
            DesignApi.getQuantityRoom(acceptFormId, callback);
        }
    }

    private void showInfo(QuantityRoomInfoBean bean) {
        StringBuilder text = new StringBuilder();
        text.append("小区：").append(bean.getVillageName() == null ? "" : bean.getVillageName());
        text.append("\n房子类型：").append(IntUtils.toPrimitive(bean.getHouseType()) == 1 ? "新房" : "旧房");
        text.append("\n房号：");
        if (!TextUtils.isEmpty(bean.getBuilding())) {
            text.append(bean.getBuilding()).append("栋");
        }
        if (!TextUtils.isEmpty(bean.getUnit())) {
            text.append(bean.getUnit()).append("单元");
        }
        if (!TextUtils.isEmpty(bean.getNumber())) {
            text.append(bean.getNumber()).append("号");
        }
        text.append("\n面积：").append(NumberFormatUtils.format(bean.getSquare())).append("㎡");
        text.append("\n建筑面积：").append(NumberFormatUtils.format(bean.getBuildSquare())).append("㎡");
        if (IntUtils.toPrimitive(bean.isElevator()) == 0) {
            text.append("\n电梯：无\n楼层：").append(bean.getFloor() == null ? "" : bean.getFloor());
        } else {
            text.append("\n电梯：有");
        }
        ((TextView) findViewById(R.id.remarks)).setText(text);
        if (bean.getImages() == null) {
            return;
        }
        LinearLayout layout = findViewById(R.id.detailLayout);
        for (FileBean file : bean.getImages()) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.load(this, file.getObjectUrl(), image, R.mipmap.default_image);
        }
    }

    public static void start(Activity activity, String acceptFormId, int mode) {
        Intent intent = new Intent(activity, QuantityRoomActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }
}
