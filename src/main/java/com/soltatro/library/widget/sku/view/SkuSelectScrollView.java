/*
 * Builds one SkuAttributeView row per attribute key found across the skus, and keeps each row's
 * chosen attribute in selected, indexed by row position. Every change to the choices, from
 * setSkuList, setSelectedSku or a row click, ends in refreshStates. refreshStates resets each row
 * and re-enables only the values that some in-stock sku can still reach. A row click then reports
 * to the listener: a complete sku first, otherwise the single attribute chosen or cleared.
 */
package com.soltatro.library.widget.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The attributes of a goods' skus, one row of values per attribute. A value can be chosen when,
 * with the values chosen in the other rows, it leads to a sku in stock. Choosing a value in every
 * row selects that sku; the listener hears of each choice.
 */
public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout rows;
    private final ListenerHolder listenerHolder = new ListenerHolder();
    private final List<SkuAttributeView> attributeViews = new ArrayList<>();
    private List<Sku> skuList = new ArrayList<>();
    /**
     * One slot per row, null where the row has nothing chosen; after setSkuList its length equals
     * the number of rows.
     */
    private SkuAttribute[] selected = new SkuAttribute[0];

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setListener(SkuSelectListener listener) {
        listenerHolder.setListener(listener);
    }

    /** With selectSingle, a list of one sku in stock starts with that sku selected. */
    public void setSkuList(List<Sku> skuList, boolean selectSingle) {
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        // Keys and their values keep first-seen order and duplicates are dropped: skus red/S and
        // blue/S give a colour row [red, blue] and a size row [S].
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Sku sku : this.skuList) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                List<String> list = values.get(attribute.getKey());
                if (list == null) {
                    list = new ArrayList<>();
                    values.put(attribute.getKey(), list);
                }
                if (!list.contains(attribute.getValue())) {
                    list.add(attribute.getValue());
                }
            }
        }
        rows.removeAllViews();
        attributeViews.clear();
        // A new list clears every earlier choice.
        selected = new SkuAttribute[values.size()];
        int position = 0;
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            SkuAttributeView view = new SkuAttributeView(getContext());
            // The position given to the row comes back in onValueClick as the index into selected.
            view.bindValues(position++, entry.getKey(), entry.getValue());
            view.setListener(this::onValueClick);
            rows.addView(view);
            attributeViews.add(view);
        }
        // In every other case, including a single sku with no stock, nothing is selected.
        if (selectSingle && this.skuList.size() == 1 && this.skuList.get(0).getStockQuantity() > 0) {
            setSelectedSku(this.skuList.get(0));
        } else {
            refreshStates();
        }
    }

    public void setSelectedSku(Sku sku) {
        // Each attribute goes to the row whose name equals its key. Keys without a row are
        // ignored, and rows without a matching key stay unchosen.
        selected = new SkuAttribute[attributeViews.size()];
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                for (int i = 0; i < attributeViews.size(); i++) {
                    if (attributeViews.get(i).getAttributeName().equals(attribute.getKey())) {
                        selected[i] = attribute;
                    }
                }
            }
        }
        refreshStates();
    }

    /** The sku of the values chosen in every row, or null while a row has none. */
    public Sku getSelectedSku() {
        if (selected.length == 0) {
            return null;
        }
        for (SkuAttribute attribute : selected) {
            if (attribute == null) {
                return null;
            }
        }
        for (Sku sku : skuList) {
            // A skip row of -1 skips no row, so the first sku in list order that carries every
            // chosen value is returned, whether or not it is in stock.
            if (matches(sku, -1)) {
                return sku;
            }
        }
        return null;
    }

    public List<SkuAttribute> getSelectedAttributeList() {
        List<SkuAttribute> list = new ArrayList<>();
        for (SkuAttribute attribute : selected) {
            if (attribute != null) {
                list.add(attribute);
            }
        }
        return list;
    }

    private void onValueClick(int position, boolean isSelected, SkuAttribute attribute) {
        selected[position] = isSelected ? attribute : null;
        refreshStates();
        SkuSelectListener listener = listenerHolder.getListener();
        if (listener == null) {
            return;
        }
        // A complete match takes precedence, and the attribute of this click is then not reported
        // on its own.
        Sku sku = getSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else if (isSelected) {
            listener.onAttributeSelected(attribute);
        } else {
            listener.onAttributeDeselected(attribute);
        }
    }

    /** Enables, row by row, the values that lead to a sku in stock with the other rows' choices. */
    private void refreshStates() {
        for (int row = 0; row < attributeViews.size(); row++) {
            SkuAttributeView view = attributeViews.get(row);
            view.resetValues();
            for (Sku sku : skuList) {
                // The row's own choice is skipped so that its other values stay enabled: with red
                // and S chosen, the size row enables the sizes of every in-stock red sku.
                if (sku.getStockQuantity() > 0 && matches(sku, row)) {
                    // matches returns false for a sku with null attributes, so this loop only sees
                    // skus that have a list.
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        if (attribute.getKey().equals(view.getAttributeName())) {
                            view.enableValue(attribute.getValue());
                        }
                    }
                }
            }
            // The choice is applied again after the reset, even when no in-stock sku enables it.
            if (selected[row] != null) {
                view.selectAttribute(selected[row]);
            }
        }
    }

    /** Whether sku has the chosen value of every row but the skipped one. */
    private boolean matches(Sku sku, int skipRow) {
        if (sku.getAttributes() == null) {
            return false;
        }
        for (int row = 0; row < selected.length; row++) {
            if (row == skipRow || selected[row] == null) {
                continue;
            }
            boolean found = false;
            for (SkuAttribute attribute : sku.getAttributes()) {
                // A row's choice counts only when both the key and the value are equal.
                if (attribute.getKey().equals(selected[row].getKey()) && attribute.getValue().equals(selected[row].getValue())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
