/*
 * Lets the user write a description and add pictures of one house's water and circuit diagram.
 * onCreate reads the house extras, sets up a PhotoPicker over the flow layout, and restores any
 * cached description and pictures for that house. Each onPause writes the current text, pictures
 * and skill package id back to UiCache under the house id. EventBus messages are passed to the
 * picker.
 */
package com.app.djartisan.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.framework.utils.PhotoPicker;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水电图. Opened for one house with its id, name and skill package id. The written description and
 * the pictures added are kept per house in UiCache, with the skill package they were made for, while
 * the screen is left, and read back when it opens again.
 */
public class WaterCircuitDiagramActivity extends BaseThreadActivity {

    private String houseId;
    private String skillPackageId;
    private EditText remarkEdit;
    private PhotoPicker imageSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_circuit_diagram);
        // The house id is the cache key for both restoring and saving; the name is only shown and
        // given to the picker.
        houseId = getIntent().getStringExtra("houseId");
        String houseName = getIntent().getStringExtra("houseName");
        skillPackageId = getIntent().getStringExtra("skillPackageId");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("水电图");
        ((TextView) findViewById(R.id.houseName)).setText(houseName);
        remarkEdit = findViewById(R.id.remark);
        RKFlowLayout flow = findViewById(R.id.flow);
        // As the measure screen's photos: the picker's screens answer through this activity.
        imageSelector = new PhotoPicker(activity, flow, houseName, houseId) {
            @Override
            public void startForResult(@NonNull Intent intent, int requestCode) {
                WaterCircuitDiagramActivity.this.startActivityForResult(intent, requestCode);
            }
        };
        CacheWaterDiagramBean bean = UiCache.getInstance().getWaterDiagram(houseId);
        if (bean != null) {
            remarkEdit.setText(bean.getRemark());
            // Cached pictures are applied only when present, so a cache with none leaves the
            // picker empty.
            if (bean.getImageAttrs() != null) {
                imageSelector.setImageAttrs(bean.getImageAttrs());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        // Every EventBus Message goes to the picker, which handles the ones it needs.
        imageSelector.handleMessage(event);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The existing cached entry is reused when there is one, so fields this screen does not
        // set are kept.
        CacheWaterDiagramBean bean = UiCache.getInstance().getWaterDiagram(houseId);
        if (bean == null) {
            bean = new CacheWaterDiagramBean();
        }
        bean.setRemark(remarkEdit.getText().toString());
        bean.setImageAttrs(imageSelector.getImageAttrs());
        // The skill package is saved on every pause, so the cache always records the package the
        // current content was made for.
        bean.setSkillPackageId(skillPackageId);
        UiCache.getInstance().saveWaterDiagram(houseId, bean);
    }

    /**
     * Passes the house id, the house name and the skill package id as extras, which onCreate reads
     * back under the same keys.
     */
    public static void start(Activity activity, String houseId, String houseName, String skillPackageId) {
        Intent intent = new Intent(activity, WaterCircuitDiagramActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("skillPackageId", skillPackageId);
        activity.startActivity(intent);
    }
}
