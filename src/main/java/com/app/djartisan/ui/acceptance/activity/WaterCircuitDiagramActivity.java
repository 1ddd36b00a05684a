package com.app.djartisan.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 水电图. Opened for one house with its id, name and skill package id. The written description is
 * kept per house in UiCache while the screen is left, and read back when it opens again.
 */
public class WaterCircuitDiagramActivity extends BaseThreadActivity {

    private String houseId;
    private EditText remarkEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_circuit_diagram);
        houseId = getIntent().getStringExtra("houseId");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("水电图");
        ((TextView) findViewById(R.id.houseName)).setText(getIntent().getStringExtra("houseName"));
        remarkEdit = findViewById(R.id.remark);
        CacheWaterDiagramBean bean = UiCache.getInstance().getWaterDiagram(houseId);
        if (bean != null) {
            remarkEdit.setText(bean.getRemark());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CacheWaterDiagramBean bean = UiCache.getInstance().getWaterDiagram(houseId);
        if (bean == null) {
            bean = new CacheWaterDiagramBean();
        }
        bean.setRemark(remarkEdit.getText().toString());
        UiCache.getInstance().saveWaterDiagram(houseId, bean);
    }

    public static void start(Activity activity, String houseId, String houseName, String skillPackageId) {
        Intent intent = new Intent(activity, WaterCircuitDiagramActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("skillPackageId", skillPackageId);
        activity.startActivity(intent);
    }
}
