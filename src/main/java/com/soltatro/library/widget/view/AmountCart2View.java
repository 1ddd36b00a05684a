/*
 * A quantity stepper: an EditText sits between decrease and increase image buttons, and the
 * current value is held in the amount field, capped at goodsStorage. A button click steps amount
 * by 1, or by 0.01 when numberDecimal is on, writes the new value back with setText and then calls
 * the listener. Typed text goes through afterTextChanged, which cuts it to two decimals and keeps
 * it between 0 and goodsStorage, but does not call the listener. Writing to the EditText from
 * inside the watcher re-enters afterTextChanged, and the equality check against amount ends that
 * loop.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

public class AmountCart2View extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText amountEditText;
    /**
     * Last accepted value. afterTextChanged compares parsed text with it to tell real edits from
     * its own rewrites, so it must be updated before any text is written back.
     */
    private double amount;
    /**
     * Upper bound for both typed and stepped values; it stays 10000 until setGoodsStorage is
     * called.
     */
    private double goodsStorage = 10000;
    public boolean enabledFlag;

    public AmountCart2View(Context context) {
        this(context, null);
    }

    public AmountCart2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart2, this);

        amountEditText = (EditText) findViewById(R.id.etAmount);
        ImageView btnDecrease = (ImageView) findViewById(R.id.btnDecrease);
        ImageView btnIncrease = (ImageView) findViewById(R.id.btnIncrease);

        // The buttons and the watcher are attached before the attributes are read, so the setText
        // call in refreshInputType already runs through afterTextChanged.
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        amountEditText.addTextChangedListener(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int tvTextSize = AutoUtils.getPercentWidthSize(typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0));
        numberDecimal = typedArray.getBoolean(R.styleable.AmountView_isNumberDecimal, false);
        typedArray.recycle();
        // The text size is applied, in pixels, only when the scaled attribute is non-zero, so a
        // missing attribute keeps the layout's own size.
        if (tvTextSize != 0) {
            amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
        refreshInputType();
    }

    /**
     * Only the keyboard type changes and the text is rewritten; amount itself is not rounded, so a
     * value with cents survives a switch to integer mode.
     */
    public void setNumberDecimal(boolean numberDecimal) {
        this.numberDecimal = numberDecimal;
        refreshInputType();
    }

    private boolean numberDecimal;

    /**
     * Decimal mode combines the number class with the decimal flag so that the keyboard allows a
     * point. In either mode the current amount is then written back into the field.
     */
    private void refreshInputType() {
        if (numberDecimal) {
            amountEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setText(amount);
    }

    private void placeholder() {
    }

    @SuppressLint("HandlerLeak")
    private final Handler selectAllHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            amountEditText.selectAll();
        }
    };

    @NonNull
    private Animation getThisAnimation() {
        ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150L);
        Animation shakeAnimation = new TranslateAnimation(5, -5, 0, 0);
        shakeAnimation.setInterpolator(new OvershootInterpolator());
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(3);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        return shakeAnimation;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The write runs afterTextChanged synchronously, and that call returns at once when the parsed
     * text equals the amount field.
     */
    public void setText(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
        placeholder();
    }

    public void setText2(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
    }

    private OnAmountChangeListener listener;

    /**
     * The amount arrives truncated to an int, so 2.99 is reported as 2.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is left as it is, so amount keeps its last value while the field is blank.
        if (s.toString().isEmpty()) {
            return;
        }
        // Keeps at most two decimals: "3.456" splits into "3" and "456" and is rewritten as
        // "3.45". That rewrite re-enters this method, which does the parsing, so this call
        // returns.
        String split[] = s.toString().trim().split("\\.");
        if (split.length > 1) {
            int decimals = 2;
            if (split[1].length() > decimals) {
                amountEditText.setText(split[0] + "." + split[1].substring(0, decimals));
                return;
            }
        }
        try {
            // Text that cannot be parsed, such as ".", resets amount to 0 and writes 0 back.
            double amount = Double.parseDouble(s.toString());
            // This check is what ends the re-entry started by setText and setText2.
            if (amount == this.amount) {
                return;
            }
            this.amount = amount;
        } catch (Exception e) {
            this.amount = 0d;
            this.setText2(this.amount);
            return;
        }
        //输入数量大于最大库存则赋予最大库存数量.
        if (amount > goodsStorage) {
            this.setText2(this.goodsStorage);
            return;
        } else if (amount < 0d) {
            this.amount = 0d;
            this.setText2(this.amount);
            return;
        }
    }

    /**
     * 可用库存
     */
    public void setGoodsStorage(double storage) {
        // Only stores the bound; neither amount nor the text is clamped again until the next edit
        // or click.
        goodsStorage = storage;
    }

    public double getAmount() {
        return amount;
    }

    public void clearFocus() {
        amountEditText.clearFocus();
    }

    public EditText getEtAmount() {
        return amountEditText;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // At 0 the click only vibrates and shakes. Otherwise the keyboard is hidden and focus
            // cleared, and amount drops by one step, floored at 0, so 0.5 in integer mode becomes
            // 0 rather than -0.5.
            if (amount > 0) {
                KeyboardUtil.hideKeyboard(amountEditText);
                amountEditText.clearFocus();
                amount -= numberDecimal ? 0.01d : 1d;
                if (amount < 0) {
                    amount = 0d;
                }
                // amount is already updated, so when the formatted text parses back to it the
                // watcher returns at once, and the call below is the only notification.
                setText(amount);
                if (null != listener) {
                    listener.onAmountChanged(AmountCart2View.this, Double.valueOf(amount).intValue());
                }
            } else {
                startAnimation(getThisAnimation());
            }
        } else if (id == R.id.btnIncrease) {
            // The step is capped at goodsStorage here, since afterTextChanged ignores text equal
            // to the stored amount and so would not clamp it before the listener is called.
            if (amount < goodsStorage) {
                KeyboardUtil.hideKeyboard(amountEditText);
                amountEditText.clearFocus();
                amount += numberDecimal ? 0.01d : 1d;
                // In decimal mode with storage 10.005, the value 10.00 steps to 10.01 and is then
                // capped at 10.005.
                if (amount > goodsStorage) {
                    amount = goodsStorage;
                }
                setText(amount);
                if (null != listener) {
                    listener.onAmountChanged(AmountCart2View.this, Double.valueOf(amount).intValue());
                }
            } else {
                startAnimation(getThisAnimation());
            }
        }
    }

    public void requestAmountFocus() {
        amountEditText.requestFocus();
    }
}
