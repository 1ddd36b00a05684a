/*
 * Lists houses as address rows. Tapping one asks for confirmation, then sends the current bill to
 * that house through BillApi. On success it forwards any IM task in the reply to its receiving
 * account and opens the billing record info screen; on failure it shows the error text. billId,
 * mainType and subType come from setBillId and setTypes and are read only inside sendBill, so
 * whatever they hold at confirm time is sent. Rows come from one list, replaced by setHouses or
 * extended by addHouses.
 */
package com.app.djartisan.ui.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import shared.base.core.ui.im.util.ImUtils;
import app.network.api.bill.BillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SendAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The same list object setHouses received; addHouses appends into it.
     */
    private List<SendHouseBean> houses;
    /**
     * mainType and subType stay 0, and billId stays null, until their setters run. They are passed
     * through unchanged to the request and the info screen.
     */
    private int mainType;
    private int subType;
    private String billId;

    public SendAddressAdapter(@NonNull Context context) {
        this.context = context;
        this.houses = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BillingRecordListViewHolder holder = (BillingRecordListViewHolder) viewHolder;
        final SendHouseBean bean = houses.get(position);
        holder.mItemAddress.setText(bean.getAddress());
        // The divider is hidden only on the last row. With 4 houses, position 3 hides it and
        // positions 0 to 2 show it. The else branch restores visibility for recycled holders.
        if (position == houses.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }
        // Name and mobile are joined by a tab character inside one text view.
        holder.mItemNamePhone.setText(bean.getUserName() + "\t" + bean.getMobile());
        holder.mLayout.setOnClickListener(view -> {
            new ConfirmDialog(context)
                    .setTitle("发送开单内容给业主")
                    .setMessage(bean.getAddress())
                    .setContentColor("#656566")
                    .setCancelText("取消发送")
                    .setCancelColor("#939394")
                    .setConfirmText("确认发送")
                    .setConfirmColor("#f57542")
                    .setOnConfirmListener(view1 -> {
                        // The network send starts only from the confirm button; cancelling the
                        // dialog does nothing more.
                        sendBill(bean);
                    })
                    .show();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_send_address, parent, false);
        return new BillingRecordListViewHolder(view);
    }

    public void setTypes(int mainType, int subType) {
        this.mainType = mainType;
        this.subType = subType;
    }

    public void setHouses(@NonNull List<SendHouseBean> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void addHouses(@NonNull List<SendHouseBean> houses) {
        this.houses.addAll(houses);
        // Example: 3 houses plus 2 new ones gives size 5, so positions 3 and 4 are announced as
        // inserted.
        notifyItemRangeInserted(this.houses.size() - houses.size(), houses.size());
    }

    private void sendBill(final SendHouseBean bean) {
        // The loading dialog is dismissed in both callbacks, so every reply path closes it.
        LoadingDialog.show(context, R.string.submit);
        ResultCallback<SendWXBean> callback = new ResultCallback<SendWXBean>() {
            @Override
            public void onSuccess(ResultBean<SendWXBean> result) {
                LoadingDialog.dismiss();
                SendWXBean data = result.getData();
                // Null data, or an IM result without a receiving account, skips the IM message,
                // but the info screen below still opens.
                if (data != null) {
                    IMTaskBean imResult = data.getImResult();
                    if (imResult != null && !TextUtils.isEmpty(imResult.getAcceptImAccount())) {
                        ImUtils.sendTaskMessage(imResult.getAcceptImAccount(), imResult);
                    }
                }
                // Uses billId, mainType and subType as they are now, not as they were when the row
                // was bound. The Context must be an Activity for this cast.
                BillingRecordInfoActivity.start((Activity) context, billId, bean.getHouseId(), 2, mainType, subType);
            }

            @Override
            public void onFailed(String code, String msg, Object invalid) {
                LoadingDialog.dismiss();
                // Shows the message text from the failure callback.
                ToastUtil.show(context, msg);
            }
        };
        // Sends the bill and house ids together with the fixed arguments empty string and 1. The
        // outcome arrives in the callback above.
        BillApi.sendBillToHouse(billId, bean.getHouseId(), "", 1, callback);
    }

    public static class BillingRecordListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_address)
        TextView mItemAddress;
        @BindView(R.id.layout)
        RKAnimationLinearLayout mLayout;
        @BindView(R.id.send_state)
        TextView mSendState;
        @BindView(R.id.item_name_phone)
        TextView mItemNamePhone;
        @BindView(R.id.line)
        View mLine;

        @SuppressLint("CutPasteId")
        BillingRecordListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
