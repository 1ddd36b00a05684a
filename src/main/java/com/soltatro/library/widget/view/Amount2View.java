/*
 * Inflates view_amount_cart2 and keeps amount, the last accepted quantity, in step with the
 * EditText. Every change, whether from the buttons, setText or typing, goes through the text field
 * to afterTextChanged. That method is the only place where amount changes and onAmountChange
 * fires. An out-of-range value is reported, then replaced by the nearest end, which comes back
 * through afterTextChanged.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.R;

/**
 * The quantity of one row of a list, between 0 and the row's storage: - and + step it, a step
 * past either end is reported as out of range. A change is reported with the row's position in
 * the list.
 */
public class Amount2View extends LinearLayout implements TextWatcher {
    private final EditText amountEditText;
    private final View decreaseButton;
    private final View increaseButton;
    /**
     * 0 until the first accepted text.
     */
    private double amount;
    /**
     * Upper bound; 10000 until setGoodsStorage is called.
     */
    private double goodsStorage = 10000;
    private boolean numberDecimal;
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, double newQuantity, int position);

        void onAmountOutOfRange(double quantity);
    }

    public Amount2View(Context context) {
        this(context, null);
    }

    public Amount2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart2, this);
        amountEditText = findViewById(R.id.etAmount);
        decreaseButton = findViewById(R.id.btnDecrease);
        increaseButton = findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(v -> step(-1));
        increaseButton.setOnClickListener(v -> step(1));
        amountEditText.addTextChangedListener(this);
        setNumberDecimal(false);
    }

    public void setNumberDecimal(boolean numberDecimal) {
        this.numberDecimal = numberDecimal;
        amountEditText.setInputType(numberDecimal
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setGoodsStorage(double storage) {
        goodsStorage = storage;
    }

    /**
     * Goes through the EditText, so afterTextChanged handles this value and reports it like typed
     * input.
     */
    public void setText(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
    }

    /** Dims - at 0 and + at the storage. */
    public void refreshState() {
        // Alpha 0.4 only dims the buttons. They stay clickable, and step is what rejects moves
        // past either end.
        decreaseButton.setAlpha(amount > 0 ? 1f : 0.4f);
        increaseButton.setAlpha(amount < goodsStorage ? 1f : 0.4f);
    }

    private void step(int direction) {
        // The step is 0.01 in decimal mode and 1 otherwise. With storage 10000 and amount 10000, +
        // gives 10001; 10000 is reported as out of range and the amount is left unchanged.
        double next = amount + direction * (numberDecimal ? 0.01d : 1d);
        if (next < 0 || next > goodsStorage) {
            if (listener != null) {
                listener.onAmountOutOfRange(direction > 0 ? goodsStorage : 0);
            }
            return;
        }
        setText(next);
    }

    /** The position of the row this view sits in, or -1 outside a list. */
    private int rowPosition() {
        View child = this;
        ViewParent parent = getParent();
        // Climbs the parents up to a RecyclerView, keeping the last view below it; that view is
        // the row whose adapter position is asked for. Without a RecyclerView above, the result is
        // -1.
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = parent.getParent();
        }
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(child) : -1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves amount as it was and reports nothing.
        if (s.length() == 0) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            // Text that does not parse, such as a lone ".", counts as 0.
            value = 0d;
        }
        if (value > goodsStorage || value < 0) {
            if (listener != null) {
                listener.onAmountOutOfRange(value);
            }
            // Example: with storage 50, typed 80 is reported as out of range, then 50 is written
            // back, which re-enters this method as an in-range value.
            setText(Math.max(0d, Math.min(value, goodsStorage)));
            return;
        }
        // An unchanged value is not reported again, for example when setText rewrites the amount
        // already held.
        if (value == amount) {
            return;
        }
        amount = value;
        refreshState();
        if (listener != null) {
            // The position is looked up when the change is reported, so a recycled row reports
            // where it sits now.
            listener.onAmountChange(this, amount, rowPosition());
        }
    }
}
