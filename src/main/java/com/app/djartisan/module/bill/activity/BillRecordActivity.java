/*
 * Hosts the bill records list under a back button and a title, and puts a BillRecordFragment into
 * its container.
 */
package com.app.djartisan.module.bill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.module.bill.fragment.BillRecordFragment;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 开单记录：the worker-bill tab's records link opens it; the list is a BillRecordFragment.
 */
public class BillRecordActivity extends BaseThreadActivity {

    /**
     * Starts a plain intent with no extras, because the fragment loads every record itself.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BillRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText("开单记录");
        title.setVisibility(View.VISIBLE);
        // The fragment is added only on a fresh create. After the activity is recreated, the
        // fragment manager restores the fragment it already had, and adding it again would stack a
        // second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.bill_record_container, BillRecordFragment.newInstance())
                    .commit();
        }
    }
}
