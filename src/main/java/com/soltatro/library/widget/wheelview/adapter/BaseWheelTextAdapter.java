/*
 * Subclasses supply the row count and each row's text. getItem checks the index, reuses
 * convertView or builds a new row through getView, finds the text view through getTextView and
 * fills it. Wheels register Runnables with addChangeListener, and notifyDataChanged runs them so
 * the wheels can ask for their rows again.
 */
package com.soltatro.library.widget.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a WheelView as texts: a row is a TextView made here (itemResourceId -1) or inflated
 * from itemResourceId, with its text in itemTextResourceId.
 */
public abstract class BaseWheelTextAdapter {
    protected final Context context;
    protected int itemResourceId = -1;
    /**
     * 0 means the row view itself must be the TextView; any other value is looked up inside the
     * row with findViewById.
     */
    protected int itemTextResourceId;
    private final List<Runnable> changeListeners = new ArrayList<>();

    protected BaseWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    protected void configureTextView(TextView textView) {
    }

    protected void configureSelectedTextView(TextView textView) {
        configureTextView(textView);
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gives null instead of a row, e.g. index 5 when getItemsCount() is
        // 5.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text is shown as empty, so a reused row never keeps the text it had before.
            textView.setText(text == null ? "" : text);
            // Inflated layouts keep their own styling; only TextViews built in code go through
            // configureTextView.
            if (itemResourceId == -1) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    protected View getView(int resource, ViewGroup parent) {
        return resource == -1 ? new TextView(context) : LayoutInflater.from(context).inflate(resource, parent, false);
    }

    protected TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        return textResource != 0 ? view.findViewById(textResource) : null;
    }

    /** Lets the wheels that show this adapter rebuild their rows. */
    public void notifyDataChanged() {
        // The loop runs over a copy, so a listener that adds or removes listeners while it runs
        // does not cause a ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }
}
