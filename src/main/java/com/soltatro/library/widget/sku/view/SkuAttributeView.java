/*
 * Renders one attribute as a name label above a FlowLayout of AttributeValueView options, and
 * bindValues rebuilds those options. A click builds a SkuAttribute from the name and value and
 * reports it, with the toggled selection, to the OnValueClickListener without changing any view
 * state itself. The caller then drives the look through resetValues, enableValue and
 * selectAttribute, so those calls, not the click, decide what is selected or enabled.
 */
package com.soltatro.library.widget.sku.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.sku.bean.SkuAttribute;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.utils.view.ViewIdGenerator;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * sku属性view
 */
public class SkuAttributeView extends LinearLayout {
    /**
     * position is the value given to bindValues, and isSelected is the state the clicked value
     * would take, the inverse of its current selection.
     */
    interface OnValueClickListener {
        void onValueClick(int position, boolean isSelected, SkuAttribute newlySelectedAttribute);
    }

    private OnValueClickListener   listener;
    private TextView    attributeNameView;
    private FlowLayout  valueLayout;

    public SkuAttributeView(Context context) {
        super(context);
        init(context);
    }

    public SkuAttributeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuAttributeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public String getAttributeName()
    {
        return attributeNameView.getText().toString();
    }

    /**
     * Reports true when any value option is selected, regardless of this layout's own selected
     * flag. The casts hold because bindValues adds only AttributeValueView children.
     */
    @Override
    public boolean isSelected() {
        for (int i = 0; i < valueLayout.getChildCount(); i++)
        {
            AttributeValueView childAt = (AttributeValueView) valueLayout.getChildAt(i);
            if (childAt.isSelected())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Must be set before the first click, since onValueClicked calls the listener without a null
     * check.
     */
    public void setListener(OnValueClickListener listener)
    {
        this.listener = listener;
    }

    private void init(Context context){
        setOrientation(LinearLayout.VERTICAL);

        // 初始化属性名 View
        attributeNameView = new TextView(context);
        attributeNameView.setId(ViewIdGenerator.generateViewId());
        attributeNameView.setTextColor(context.getResources().getColor(R.color.comm_gray_dark));
        attributeNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AutoUtils.getPercentWidthSize(22));
        attributeNameView.setIncludeFontPadding(false);

        // Built as LinearLayout.LayoutParams, the type this LinearLayout expects from its
        // children, then cast so the margin can be set.
        ViewGroup.LayoutParams attributeNameViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        ((LayoutParams) attributeNameViewParams).topMargin = AutoUtils.getPercentWidthSize(30);
        attributeNameView.setLayoutParams(attributeNameViewParams);
        addView(attributeNameView);

        // 初始话属性值 View
        valueLayout = new FlowLayout(context);
        valueLayout.setId(ViewIdGenerator.generateViewId());
        // The minimum height matches the 50-unit height given to each value in bindValues, so the
        // row keeps one option's height even with no values.
        valueLayout.setMinimumHeight(AutoUtils.getPercentWidthSize(50));
        valueLayout.setChildSpacing(AutoUtils.getPercentWidthSize(22));
        valueLayout.setRowSpacing(AutoUtils.getPercentWidthSize(22));

        ViewGroup.LayoutParams valueLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        ((LayoutParams) valueLayoutParams).rightMargin = AutoUtils.getPercentWidthSize(12);
        ((LayoutParams) valueLayoutParams).topMargin = AutoUtils.getPercentWidthSize(30);
        ((LayoutParams) valueLayoutParams).bottomMargin = AutoUtils.getPercentWidthSize(20);
        valueLayout.setLayoutParams(valueLayoutParams);
        addView(valueLayout);

    }

    public void bindValues(int position, String attributeName, List<String> values)
    {
        attributeNameView.setText(attributeName);
        // Old options are dropped before the new ones are added, so rebinding never mixes values
        // from two attributes.
        valueLayout.removeAllViewsInLayout();

        for (int i = 0; i < values.size(); i++)
        {
            AttributeValueView view = new AttributeValueView(getContext());
            view.setId(ViewIdGenerator.generateViewId());
            view.setAttributeValue(values.get(i));
            // Each listener captures this call's position and its own view, so clicks report the
            // attribute position given here.
            view.setOnClickListener(new ValueClickListener(position, view));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    AutoUtils.getPercentWidthSize(50)));

            valueLayout.addView(view);
        }
    }

    public void resetValues()
    {
        for (int i = 0; i < valueLayout.getChildCount(); i++)
        {
            AttributeValueView view = (AttributeValueView) valueLayout.getChildAt(i);
            // Clears and disables every option; calling enableValue or selectAttribute after this
            // leaves only the named options active.
            view.setSelected(false);
            view.setEnabled(false);
        }
    }

    public void enableValue(String value)
    {
        // A null or empty value returns at once and changes nothing.
        if (TextUtils.isEmpty(value))
        {
            return;
        }

        for (int i = 0; i < valueLayout.getChildCount(); i++)
        {
            AttributeValueView view = (AttributeValueView) valueLayout.getChildAt(i);
            // Matches by exact string equality on the stored value, and every option with that
            // value is enabled, not only the first.
            if (view != null && value.equals(view.getAttributeValue()))
            {
                view.setEnabled(true);
            }
        }
    }

    public void selectAttribute(SkuAttribute attribute)
    {
        for (int i = 0; i < valueLayout.getChildCount(); i++)
        {
            AttributeValueView view = (AttributeValueView) valueLayout.getChildAt(i);
            // Enables and selects each option whose value equals attribute.getValue(), but leaves
            // other selected options as they are. After resetValues, only the matching ones end up
            // selected.
            if (attribute.getValue().equals(view.getAttributeValue()))
            {
                view.setEnabled(true);
                view.setSelected(true);
            }
        }
    }

    private void onValueClicked(int position, AttributeValueView valueView)
    {
        // Only computed for the callback; the option's own selected state is not changed here. The
        // key is the label's current text, as set by bindValues.
        boolean isSelected = !valueView.isSelected();
        SkuAttribute newlySelectedAttribute = new SkuAttribute();
        newlySelectedAttribute.setKey(attributeNameView.getText().toString());
        newlySelectedAttribute.setValue(valueView.getAttributeValue());
        listener.onValueClick(position, isSelected, newlySelectedAttribute);
    }

    private class ValueClickListener implements View.OnClickListener
    {
        private final int position;
        private final AttributeValueView   valueView;

        ValueClickListener(int position, AttributeValueView valueView)
        {
            this.position = position;
            this.valueView = valueView;
        }

        @Override
        public void onClick(View v)
        {
            onValueClicked(position, valueView);
        }
    }
}
