/*
 * Shows the negotiation records of one refund in a plain list. onCreate sets up the back button
 * and title, attaches an inline adapter that reads the records field, and then asks EshopApi for
 * the records of the refundId extra. The adapter and the network callback share that one list: the
 * callback appends to it and tells the adapter to redraw, so nothing shows until the reply
 * arrives. start packs the extras that onCreate reads.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.ConsultHistoryBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import app.renlavel.EshopApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 协商历史: the negotiation records of one refund, opened from its detail screen.
 */
public class ConsultHistoryActivity extends BaseThreadActivity {

    /**
     * Backing list of the adapter. It starts empty, so getItemCount returns 0 until the request
     * succeeds, and only the success callback ever adds to it.
     */
    private final List<ConsultHistoryBean.RecordBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("协商历史");
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent but not attached (false), so RecyclerView adds the
                // row itself; the anonymous holder keeps no fields, so the three TextViews are
                // looked up again on every bind.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_consult_history, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ConsultHistoryBean.RecordBean record = records.get(position);
                ((TextView) holder.itemView.findViewById(R.id.record_title)).setText(record.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.record_content)).setText(record.getContent());
                ((TextView) holder.itemView.findViewById(R.id.record_date)).setText(record.getCreateDate());
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
        // The refund is named by the refundId extra that start puts in; the request runs once per
        // onCreate, so a recreated screen fetches again into a fresh list.
        EshopApi.getRefundNegotiation(getIntent().getStringExtra("refundId"), new ResultCallback<ConsultHistoryBean>() {
            @Override
            public void onSuccess(ResultBean<ConsultHistoryBean> result) {
                ConsultHistoryBean data = result.getData();
                // A null body or an empty list leaves the screen blank, with no empty-state view
                // and no message.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    records.addAll(data.getList());
                    // Needed because records was changed in place; without it the adapter keeps
                    // reporting the old count of 0.
                    list.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure only the server message is shown; the list stays empty and nothing
                // retries.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, String refundId, int fromType) {
        Intent intent = new Intent(activity, ConsultHistoryActivity.class);
        intent.putExtra("refundId", refundId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }
}
