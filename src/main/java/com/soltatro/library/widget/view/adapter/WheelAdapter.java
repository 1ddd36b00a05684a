/*
 * Text adapter for a WheelView backed by a list of strings. setItems stores the list and installs
 * this adapter on the wheel. getItem fills or reuses a row's TextView and styles the row at
 * selectedIndex differently from the rest.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.library.widget.wheelview.WheelView;
import com.soltatro.library.widget.wheelview.adapter.BaseWheelTextAdapter;

import java.util.List;

public class WheelAdapter extends BaseWheelTextAdapter {

    private List<String> items;

    /**
     * Starts at 0. Changing it alone restyles nothing until the wheel asks for rows again.
     */
    private int selectedIndex;
    private final WheelView wheelView;

    public WheelAdapter(Context context, WheelView wheelView) {
        super(context);
        this.wheelView = wheelView;
    }

    public void setItems(List<String> strings) {
        this.items = strings;
        // Setting the adapter on the wheel makes it read the new list, so items must be set before
        // the wheel calls getItemsCount.
        wheelView.setViewAdapter(this);
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void configureTextView(TextView textView) {
        // Unselected rows are light grey, centred, 18sp, on one line ending in an ellipsis.
        textView.setTextColor(Color.parseColor("#cfcfcf"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
    }

    @Override
    protected CharSequence getItemText(int i) {
        return items.get(i);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside the list give null instead of a view.
        if (index < 0 || index >= this.getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = this.getView(itemResourceId, parent);
        }
        TextView textView = this.getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = this.getItemText(index);
            textView.setText(text == null ? "" : text);
            // Styling is applied only when itemResourceId is -1; otherwise the row keeps its
            // layout's look.
            if (itemResourceId == -1) {
                if (index == selectedIndex) {
                    this.configureSelectedTextView(textView);
                } else {
                    this.configureTextView(textView);
                }
            }
        }
        return convertView;
    }

    @Override
    protected void configureSelectedTextView(TextView textView) {
        // The selected row matches the others except for its black text.
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
    }


}
