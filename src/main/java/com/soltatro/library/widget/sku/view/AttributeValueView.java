/*
 * Single-line, centred text view that shows one attribute value. setAttributeValue stores the
 * string and displays it, and getAttributeValue returns that stored string rather than the current
 * text. Its look comes from selector resources, so the setSelected and setEnabled calls made by
 * SkuAttributeView change its appearance.
 */
package com.soltatro.library.widget.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * sku属性值对应的View
 */
public class AttributeValueView extends AppCompatTextView {
    private String attributeValue;

    public AttributeValueView(Context context) {
        super(context);
        init();
    }

    public AttributeValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttributeValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.sku_item_selector);
        setTextColor(getResources().getColorStateList(R.color.sku_item_text_selector));
        // Text size, padding and minimum width are scaled with AutoUtils.getPercentWidthSize, so
        // they follow the screen width rather than fixed pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AutoUtils.getPercentWidthSize(22));
        setSingleLine();
        setGravity(Gravity.CENTER);
        setPadding(AutoUtils.getPercentWidthSize(40), 0, AutoUtils.getPercentWidthSize(40), 0);
        setMinWidth(AutoUtils.getPercentWidthSize(90));
    }

    public String getAttributeValue()
    {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue)
    {
        this.attributeValue = attributeValue;
        setText(attributeValue);
    }
}
