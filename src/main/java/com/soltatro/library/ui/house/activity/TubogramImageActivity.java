/*
 * Shows a house's cached water-and-electricity diagram without any network request. onCreate looks
 * up the "houseId" extra in UiCache and shows the stored remark. It then adds one image view per
 * stored picture to the detail layout, so the screen shows only what an earlier screen cached.
 */
package com.soltatro.library.ui.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.djartisan.cache.UiCache;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.image.ImageLoader;
import com.soltatro.framework.network.bean.house.CacheWaterDiagramBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 水电图 of a house, to look at (a house whose diagram needs no upload): the description and pictures kept for the
 * house by the diagram screen (WaterCircuitDiagramActivity).
 */
public class TubogramImageActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_craftsman_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("水电图");
        CacheWaterDiagramBean bean = UiCache.getInstance().getWaterDiagram(getIntent().getStringExtra("houseId"));
        // A missing entry and an entry not flagged as cached both get the placeholder text, and
        // the method returns before any picture is added.
        if (bean == null || !bean.isCache()) {
            ((TextView) findViewById(R.id.remarks)).setText("暂无水电图");
            return;
        }
        ((TextView) findViewById(R.id.remarks)).setText(bean.getRemark());
        // A cached entry may carry a remark but no picture list. In that case the remark stays
        // shown and the detail layout stays empty.
        if (bean.getImageAttrs() == null) {
            return;
        }
        LinearLayout layout = findViewById(R.id.detailLayout);
        for (ImageAttr attr : bean.getImageAttrs()) {
            ImageView image = new ImageView(this);
            // Each picture gets full width, adjusted bounds and wrap-content height, so it keeps
            // its aspect ratio and the pictures stack one under another.
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.load(this, attr.url, image, R.mipmap.default_image);
        }
    }

    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, TubogramImageActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }
}
