/*
 * A quantity stepper in which changes reach the listener as doubles. Typed values that are zero or
 * below become 0, and values under goodsStorage are cut to whole units of at least 1.
 * afterTextChanged rewrites the text when it adjusts a value and then posts to notifyHandler; the
 * handler reads the amount field when it runs, so only the latest value of a burst of edits is
 * reported. Button clicks step by whole units and call the listener directly. Gaining focus
 * schedules a select-all 100 ms later through focusSelectHandler.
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

import java.math.BigDecimal;

public class AmountCart3View extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText amountEditText;
    private double amount;
    /**
     * Upper bound. A storage below 1 also changes how small typed values are treated in
     * afterTextChanged.
     */
    private double goodsStorage = 10000;

    public AmountCart3View(Context context) {
        this(context, null);
    }

    public AmountCart3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart, this);

        amountEditText = (EditText) findViewById(R.id.etAmount);
        ImageView btnDecrease = (ImageView) findViewById(R.id.btnDecrease);
        ImageView btnIncrease = (ImageView) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // Each focus gain cancels any pending select-all and posts a new one 100 ms later, so
        // rapid focus changes leave at most one pending.
        amountEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                focusSelectHandler.removeMessages(1);
                focusSelectHandler.sendEmptyMessageDelayed(1, 100);
            }
        });
        amountEditText.addTextChangedListener(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int tvTextSize = AutoUtils.getPercentWidthSize(typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0));
        numberDecimal = typedArray.getBoolean(R.styleable.AmountView_isNumberDecimal, false);
        typedArray.recycle();
        if (tvTextSize != 0) {
            amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
        refreshInputType();
    }


    public void setNumberDecimal(boolean numberDecimal) {
        this.numberDecimal = numberDecimal;
        refreshInputType();
    }

    private boolean numberDecimal;

    /**
     * Sets the keyboard type and rewrites the current amount. numberDecimal also decides how long
     * the report of a zero amount is held back.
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
    private Handler focusSelectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            amountEditText.selectAll();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler notifyHandler = new Handler() {
        @Override
        @SuppressLint("CheckResult")
        public void handleMessage(Message msg) {
           placeholder();
            if (null != listener) {
                listener.onAmountChanged(AmountCart3View.this, amount);
            }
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
     * The write runs afterTextChanged before the cursor is moved to the end.
     */
    public void setText(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
        amountEditText.setSelection(amountEditText.length());
        placeholder();
    }

    public void setText2(double amount) {
        amountEditText.setText(NumberFormatUtils.format(amount));
        amountEditText.setSelection(amountEditText.length());
    }

    private OnAmountChangeListener listener;

    /**
     * Takes a double, unlike the int callback in AmountCart2View, so fractional storage limits are
     * passed on unchanged.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, double amount);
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
        if (s.toString().isEmpty()) {//如果结果为空串
            return;
        }
        // Cuts the fraction to two digits, so "7.129" becomes "7.12". The cursor moves to the end,
        // and the re-entered call does the parsing.
        String[] split = s.toString().trim().split("\\.");
        if (split.length > 1) {
            int decimals = 2;
            if (split[1].length() > decimals) {
                amountEditText.setText(split[0] + "." + split[1].substring(0, decimals));
                amountEditText.setSelection(amountEditText.length());
                return;
            }
        }
        try {
            double amount = Double.parseDouble(s.toString());
            // Equal values end the re-entry caused by the writes below.
            if (amount == this.amount) {
                return;
            }
            // Zero or negative input becomes 0. The report is posted at once in integer mode but
            // held for 5000 ms in decimal mode, so typing "0" on the way to "0.5" is dropped when
            // the next edit removes that message.
            if (amount <= 0) {
                this.amount = 0d;
                this.setText2(this.amount);
                amountEditText.setSelection(amountEditText.length());
                notifyHandler.removeMessages(1);
                notifyHandler.sendEmptyMessageDelayed(1, numberDecimal ? 5000 : 0);
                return;
            }
            // The first test uses the old field value. If it and the storage are both below 1, any
            // positive entry is replaced by the storage itself. Otherwise, entries below storage
            // are cut to whole units with a floor of 1 and written back: with storage 10, 3.7
            // becomes 3 and 0.4 becomes 1. Entries at or above storage are kept for the clamp
            // below.
            if (this.amount < 1d && this.goodsStorage < 1d) {
                this.amount = this.goodsStorage;
                this.setText2(this.amount);
            } else if (amount < this.goodsStorage) {
                if (amount < 1d) {
                    this.amount = 1d;
                } else {
                    this.amount = new BigDecimal(amount).intValue();
                }
                this.setText2(this.amount);
            } else {
                this.amount = amount;
            }
        } catch (Exception e) {
            this.amount = 0d;
            this.setText2(this.amount);
            return;
        }

        //输入数量大于最大库存则赋予最大库存数量.
        if (amount > goodsStorage) {
            this.setText2(this.goodsStorage);
            return;
        }
        notifyHandler.removeMessages(1);
        // The delay is 5000 ms only for a zero amount in decimal mode; every other value is posted
        // at once.
        notifyHandler.sendEmptyMessageDelayed(1, numberDecimal && amount == 0 ? 5000 : 0);
    }

    /**
     * 可用库存
     */
    public void setGoodsStorage(double storage) {
        // Only stores the bound; the current amount is not clamped here.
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
            if (amount > 0) {
                KeyboardUtil.hideKeyboard(amountEditText);
                amountEditText.clearFocus();
                // The value is truncated toward zero after one is subtracted: 2.5 becomes 1, and
                // 0.5 becomes 0 rather than -0.5.
                amount = new BigDecimal(amount - 1).intValue();
                if (amount < 0) {
                    amount = 0d;
                }
                setText(amount);
            } else {
                startAnimation(getThisAnimation());
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goodsStorage) {
                KeyboardUtil.hideKeyboard(amountEditText);
                amountEditText.clearFocus();
                // 2.5 steps to 3 and is then capped at goodsStorage, so a storage of 2.8 gives
                // 2.8.
                amount = new BigDecimal(amount + 1).intValue();
                if (amount > goodsStorage) {
                    amount = goodsStorage;
                }
                setText(amount);
            } else {
                startAnimation(getThisAnimation());
            }
        }
        // Runs after every click on either button, including a refused step, and reports the value
        // directly rather than through notifyHandler. amount was updated before the text, so the
        // watcher's equality check normally returns early.
        if (null != listener) {
            listener.onAmountChanged(AmountCart3View.this, amount);
        }
    }
}
