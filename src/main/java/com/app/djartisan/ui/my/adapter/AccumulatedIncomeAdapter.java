/*
 * Shows account details as one card per month. groupByMonth turns a flat list into groups keyed by
 * each detail's time tag, and setGroupList hands those groups over. Each bound card inflates one
 * row per entry into its own LinearLayout, which is cleared first because a recycled card still
 * holds the rows of the month it showed before. Month picking opens a DatePickerDialog on the
 * current month, and the chosen month reaches the subclass through onMonthSelected.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Account details grouped by month (one row a group: the month's tag, then its entries).
 * selectMonth() lets the user pick a month, handed to onMonthSelected as "yyyy-MM".
 */
public abstract class AccumulatedIncomeAdapter extends RecyclerView.Adapter<AccumulatedIncomeAdapter.ViewHolder> {

    /**
     * This context is used both for inflating and for the date picker, so it must be able to show
     * a dialog, as an Activity can.
     */
    private final Context context;
    private List<List<AccountDetailBean>> groups = new ArrayList<>();

    /**
     * @param type the kind of details listed (2: account details), as the screen passes it
     */
    public AccumulatedIncomeAdapter(@NonNull Context context, int type) {
        this.context = context;
    }

    public abstract void onMonthSelected(String monthStr);

    /** The details grouped by their time tag (the month), in the order the months first come. */
    public static List<List<AccountDetailBean>> groupByMonth(List<AccountDetailBean> details) {
        // LinkedHashMap keeps months in the order they are first seen, not sorted. For example,
        // tags A, B, A give the groups [A, A] then [B].
        Map<String, List<AccountDetailBean>> groupMap = new LinkedHashMap<>();
        for (AccountDetailBean accountDetail : details) {
            // A null time tag is a valid key, so all details without a tag gather in one group.
            List<AccountDetailBean> list = groupMap.get(accountDetail.getTimeTag());
            if (list == null) {
                list = new ArrayList<>();
                groupMap.put(accountDetail.getTimeTag(), list);
            }
            list.add(accountDetail);
        }
        // Every group holds at least one detail, and an empty input gives an empty list.
        return new ArrayList<>(groupMap.values());
    }

    public void setGroupList(List<List<AccountDetailBean>> list) {
        // A null list becomes an empty one. A given list is kept as it is, not copied.
        groups = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void selectMonth() {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog counts months from 0, hence month + 1; year Y with month index 2 gives
        // "Y-03". The picked day is ignored, and the picker opens on day 1 of the current month.
        // Locale.US keeps the digits ASCII whatever the device locale is.
        new DatePickerDialog(context, (view, year, month, day) ->
                onMonthSelected(String.format(Locale.US, "%d-%02d", year, month + 1)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).show();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_accumulated_income, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<AccountDetailBean> group = groups.get(position);
        // The label comes from the first entry, since every entry in a group shares that time tag.
        // An empty group gets a blank label.
        holder.month.setText(group.isEmpty() ? "" : group.get(0).getTimeTag());
        // This clears the rows left from the month this recycled holder showed before. Without it,
        // rows would pile up on every rebind.
        holder.details.removeAllViews();
        for (AccountDetailBean detail : group) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_accumulated_income_detail, holder.details, false);
            ((TextView) row.findViewById(R.id.detail_title)).setText(detail.getTitle());
            ((TextView) row.findViewById(R.id.detail_time)).setText(detail.getCreateDate());
            ((TextView) row.findViewById(R.id.detail_money)).setText(MoneyUtils.formatMoney(detail.getMoney()));
            holder.details.addView(row);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView month;
        final LinearLayout details;

        ViewHolder(View view) {
            super(view);
            month = view.findViewById(R.id.income_month);
            details = view.findViewById(R.id.income_details);
        }
    }
}
