/*
 * Lists records, each with avatar, display name, masked phone and address, plus a two-step
 * matched/purchased progress drawn with icons, a divider image and labels. Rows come from one
 * list, replaced by setRecords or extended by addRecords. Each bind derives the progress state
 * from the record's isScan, isBuy and isUser flags. Tapping a row's purchase area opens the
 * purchase detail screen for that record, with the constructor's Context used as an Activity.
 */
package com.app.djartisan.ui.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.activity.BillOrderBuySituationActivity;
import com.soltatro.framework.network.bean.billing.SeeBillBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史开单记录
 */
@SuppressLint("NonConstantResourceId")
public class SeeBillRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object passed to setRecords, so addRecords appends into the caller's list.
     */
    private List<SeeBillBean> records;
    private String billId;

    private final Context context;

    public SeeBillRecordAdapter(@NonNull Context context, String billId) {
        this.context = context;
        this.billId = billId;
        this.records = new ArrayList<>();
    }

    public void addRecords(@NonNull List<SeeBillBean> records) {
        this.records.addAll(records);
        // Example: 10 rows plus 4 new records gives size 14, so positions 10 to 13 are announced
        // as inserted.
        notifyItemRangeInserted(this.records.size() - records.size(), records.size());
    }

    public void setRecords(@NonNull List<SeeBillBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BillingRecordListViewHolder holder = (BillingRecordListViewHolder) viewHolder;
        final SeeBillBean bean = records.get(position);
        // The real name wins when it is non-empty; a null or empty real name falls back to the
        // nickname.
        holder.name.setText(!TextUtils.isEmpty(bean.getRealName()) ? bean.getRealName() : bean.getNickname());
        holder.itemAddress.setText(bean.getAddress());
        ImageLoadUtils.loadImage(holder.image, bean.getAvatarUrl());
        holder.phone.setText(PhoneUtils.maskPhone(bean.getMobile()));
        // The left step is set from isScan first. The isBuy block below may overwrite it, so the
        // two blocks must stay in this order.
        if (bean.getIsScan() == 1) {
            holder.iconLeft.setImageResource(R.mipmap.icon_completion);
            holder.mLeftState.setText("已匹配");
        } else {
            holder.iconLeft.setImageResource(R.mipmap.current_node);
            holder.mLeftState.setText("未匹配");
        }
        // A purchase forces the left step to matched whatever isScan holds. For example, isScan 0
        // with isBuy 1 still shows the completion icon and the matched label. Only this branch
        // makes the purchase area visible.
        if (bean.getIsBuy() == 1) {
            holder.buySituation.setVisibility(View.VISIBLE);
            holder.iconRight.setImageResource(R.mipmap.icon_completion);
            holder.line.setBackgroundResource(R.mipmap.all_p_line);
            holder.iconLeft.setImageResource(R.mipmap.icon_completion);
            holder.mLeftState.setText("已匹配");
            holder.mRightState.setText("已购买");
        } else {
            // Without a purchase, the left step keeps what the isScan block set. Every right-side
            // view is reset so a recycled row loses any purchased look.
            holder.buySituation.setVisibility(View.GONE);
            holder.iconRight.setImageResource(R.mipmap.not_buy);
            holder.line.setBackgroundResource(R.mipmap.all_p_line_g);
            holder.mRightState.setText("未购买");
        }
        // The badge appears only for the value 1; any other value hides it.
        if (bean.getIsUser() == 1) {
            holder.isUser.setVisibility(View.VISIBLE);
        } else {
            holder.isUser.setVisibility(View.GONE);
        }
        // The listener is attached on every row, but a GONE area takes no taps, so only purchased
        // rows can open the purchase screen. The Context must be an Activity for this cast.
        holder.buySituation.setOnClickListener(view -> {
            BillOrderBuySituationActivity.start((Activity) context, bean);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_see_billing_record, parent, false);
        return new BillingRecordListViewHolder(view);
    }

    /**
     * Field names must match the assignments in the matching _ViewBinding class, which writes them
     * directly.
     */
    public static class BillingRecordListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        RKAnimationImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.is_user)
        RKAnimationButton isUser;
        @BindView(R.id.item_phone)
        TextView phone;
        @BindView(R.id.buy_situation)
        RKAnimationLinearLayout buySituation;
        @BindView(R.id.item_address)
        TextView itemAddress;
        @BindView(R.id.icon_left)
        ImageView iconLeft;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.icon_right)
        ImageView iconRight;
        @BindView(R.id.left_state)
        TextView mLeftState;
        @BindView(R.id.right_state)
        TextView mRightState;

        @SuppressLint("CutPasteId")
        BillingRecordListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
