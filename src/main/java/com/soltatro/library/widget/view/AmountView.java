/*
 * Holds a quantity inside an inflated row of a minus button, an edit field and a plus button. The
 * buttons change the value through step, which only writes text. Every change, typed or stepped,
 * is read back in afterTextChanged. That is the one place that clamps to 0..goodsStorage, updates
 * amount and calls the listener. The watcher must be added before setNumber so that the first
 * setText already goes through it.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.R;

/**
 * A quantity between 0 and the goods' storage, changed with - and + or typed; each change is
 * reported to the listener. Whole numbers, or steps of 0.01 with setNumber(true).
 */
public class AmountView extends LinearLayout implements TextWatcher {
    private final EditText amountEditText;
    /**
     * Last accepted value; it is set only in afterTextChanged, so it keeps its old value while the
     * field is empty.
     */
    private double amount;
    /**
     * Upper limit, 10000 until setGoodsStorage; changing it does not re-check the current amount,
     * only later steps and typed values.
     */
    private double goodsStorage = 10000;
    private boolean numberDecimal;
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, double amount);

        /** A value past the storage or below 0 was refused. */
        default void onOutOfRange(double amount) {
        }
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart2, this);
        amountEditText = findViewById(R.id.etAmount);
        findViewById(R.id.btnDecrease).setOnClickListener(v -> step(-1));
        findViewById(R.id.btnIncrease).setOnClickListener(v -> step(1));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView);
        numberDecimal = typedArray.getBoolean(R.styleable.AmountView_isNumberDecimal, false);
        typedArray.recycle();
        amountEditText.addTextChangedListener(this);
        setNumber(numberDecimal);
    }

    /** Whether the quantity takes decimals (steps of 0.01). */
    public void setNumber(boolean numberDecimal) {
        this.numberDecimal = numberDecimal;
        amountEditText.setInputType(numberDecimal
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        // Rewrites the current amount for the new input mode; afterTextChanged ignores it when the
        // parsed value is unchanged.
        setText(amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setGoodsStorage(double storage) {
        goodsStorage = storage;
    }

    public void setText(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
    }

    public int getIntAmount() {
        // Truncates toward zero: 2.99 gives 2.
        return (int) amount;
    }

    private void step(int direction) {
        // With the default limit, amount 9999 and plus gives 10000, which is accepted; plus again
        // gives 10001, which is refused and passed to onOutOfRange, and the text stays as it was.
        double next = amount + direction * (numberDecimal ? 0.01d : 1d);
        if (next >= 0 && next <= goodsStorage) {
            setText(next);
        } else if (listener != null) {
            listener.onOutOfRange(next);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A typed value is kept between 0 and the storage; an unchanged value reports nothing. */
    @Override
    public void afterTextChanged(Editable s) {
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
                listener.onOutOfRange(value);
            }
            // The clamped text comes back through this method, where it is in range and is taken
            // as the new amount; with storage 50, typing 80 reports onOutOfRange(80) and then
            // rewrites the field with 50.
            setText(Math.max(0d, Math.min(value, goodsStorage)));
            return;
        }
        // Stops a setText that writes the current value from reporting a change again.
        if (value == amount) {
            return;
        }
        amount = value;
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }
}
