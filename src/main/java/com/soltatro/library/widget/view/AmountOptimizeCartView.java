/*
 * An integer stepper bounded by minValue and maxValue, built from a view binding. afterTextChanged
 * normalises typed text: blank text becomes minValue, spaces are removed, "00" prefixes become
 * minValue, a leading zero in two-digit text is dropped, and out-of-range values are clamped. Each
 * rewrite re-enters the watcher until the text parses to the stored amount. Accepted values update
 * amount, recolour the end icons and go to the listener, which is also told when a typed value is
 * clamped or a button press is refused at a bound. Focus changes swap the styling and schedule a
 * select-all.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.NumberParseUtils;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.R;
import com.soltatro.library.databinding.ViewAmountOptimizeCartBinding;
import com.zhy.autolayout.utils.AutoUtils;

@SuppressLint("CustomViewStyleable")
public class AmountOptimizeCartView extends LinearLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    private final ViewAmountOptimizeCartBinding binding;
    private int amount;
    /**
     * The bounds are inclusive, and updateIconColors compares with ==, so an end icon dims only
     * when amount sits exactly on that bound.
     */
    private int minValue = 0;
    private int maxValue = 10000;

    public AmountOptimizeCartView(Context context) {
        this(context, null);
    }

    public AmountOptimizeCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is inflated without a parent and added as the only child, because
        // removeAllViews runs first.
        binding = ViewAmountOptimizeCartBinding.inflate(LayoutInflater.from(context));
        removeAllViews();
        addView(binding.getRoot());

        binding.leftDecrease.setOnClickListener(this);
        binding.rightIncrease.setOnClickListener(this);
        binding.etAmount.addTextChangedListener(this);
        binding.etAmount.setOnFocusChangeListener(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int tvTextSize = AutoUtils.getPercentWidthSize(typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0));
        typedArray.recycle();
        if (tvTextSize != 0) {
            binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
        // The watcher is already attached, so this first write starts from the 0 default, which is
        // inside the default bounds of 0 and 10000.
        setAmount(amount);
        updateIconColors();
    }

    public void requestEditFocus() {
        // Focusability is restored before focus is requested. Gaining focus runs onFocusChange,
        // which restyles the view and schedules a select-all.
        binding.etAmount.setFocusable(true);
        binding.etAmount.setFocusableInTouchMode(true);
        binding.etAmount.requestFocus();
    }

    @SuppressLint("HandlerLeak")
    private final Handler selectAllHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.etAmount.selectAll();
        }
    };

    private void dimEditText() {
        binding.etAmount.setTextColor(Color.parseColor("#b0b0b0"));
    }

    private void darkenEditText() {
        binding.etAmount.setTextColor(Color.parseColor("#484848"));
    }

    private void dimLeftIcon() {
        binding.iconLeft.setColorFilter(Color.parseColor("#b0b0b0"));
    }

    private void darkenLeftIcon() {
        binding.iconLeft.setColorFilter(Color.parseColor("#484848"));
    }

    private void dimRightIcon() {
        binding.iconRight.setColorFilter(Color.parseColor("#b0b0b0"));
    }

    private void darkenRightIcon() {
        binding.iconRight.setColorFilter(Color.parseColor("#484848"));
    }

    /**
     * With min 1 and max 5, an amount of 1 dims the left icon and darkens the right one; an amount
     * of 5 does the reverse.
     */
    private void updateIconColors() {
        if (amount == minValue) {
            dimLeftIcon();
        } else {
            darkenLeftIcon();
        }
        if (amount == maxValue) {
            dimRightIcon();
        } else {
            darkenRightIcon();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        String toString = s.toString();
        // The write of minValue re-enters this method, which notifies only if minValue differs
        // from the stored amount.
        if (TextUtils.isEmpty(toString.trim())) {
            //输入数量为空
            setText(minValue);
            return;
        }
        // Spaces are removed by writing the text back without them, which re-enters this
        // method.
        if (toString.contains(" ")) {
            //输入数量包含空格
            setText(toString.replace(" ", ""));
            return;
        }
        // Text such as "007" is reset to the minimum rather than read as 7.
        if (toString.startsWith("00")) {
            //输入数量以00开头
            setText(minValue);
            return;
        }

        // "05" is rewritten as "5". A lone "0" and longer text such as "012" fall through to
        // parsing.
        if (toString.length() == 2 && toString.charAt(0) == '0' && !(toString.charAt(1) == '0')) {
            setText(StringUtils.toStringSafe(Character.valueOf(toString.charAt(1))));
            return;
        }

        // Only a change from the stored amount goes further, which also ends every re-entry
        // started by the writes above.
        int amount = NumberParseUtils.parseInt(toString);
        if (amount == this.amount) {
            return;
        }
        //输入数量大于最大库存则赋予最大库存数量.
        if (amount > maxValue) {
            setText(maxValue);
            if (null != listener)
                listener.onOutOfRange();
            return;
        } else if (amount < minValue) {
            setText(minValue);
            if (null != listener)
                listener.onOutOfRange();
            return;
        }
        // Accepted typed value: it is stored, the icons are recoloured, and the listener is told.
        this.amount = amount;
        updateIconColors();
        if (null != listener)
            listener.onAmountChanged(AmountOptimizeCartView.this, this.amount);

    }

    /**
     * Dims all three parts and stops clicks and editing. enableInput darkens both icons without
     * checking the bounds, so dimming at a bound returns only with the next updateIconColors call.
     */
    public void disableInput() {
        dimLeftIcon();
        dimRightIcon();
        dimEditText();
        binding.leftDecrease.setClickable(false);
        binding.rightIncrease.setClickable(false);
        binding.etAmount.setEnabled(false);
    }

    public void enableInput() {
        darkenLeftIcon();
        darkenRightIcon();
        darkenEditText();
        binding.leftDecrease.setClickable(true);
        binding.rightIncrease.setClickable(true);
        binding.etAmount.setEnabled(true);
    }

    public void setOnAmountChangeListener(OnAmountOptimizeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The field is set before the text, so when the text parses back to the same number the
     * watcher returns at once. Through that path setAmount neither notifies the listener nor
     * clamps to the bounds.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        setText(amount);
        updateIconColors();
    }

    /**
     * Unlike setAmount, this leaves the amount field to afterTextChanged, which clamps the value
     * and notifies.
     */
    public void setText(int amount) {
        String s = StringUtils.toStringSafe(amount);
        binding.etAmount.setText(s);
        binding.etAmount.setSelection(s.length());
    }

    /**
     * The cursor is moved only for non-empty text. Empty text re-enters the watcher, which writes
     * minValue.
     */
    public void setText(String s) {
        binding.etAmount.setText(s);
        if (!TextUtils.isEmpty(s)) {
            binding.etAmount.setSelection(s.length());
        }
    }

    /**
     * The current amount is not clamped here; only the icon state is refreshed.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        updateIconColors();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        updateIconColors();
    }

    private OnAmountOptimizeChangeListener listener;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public EditText getEtAmount() {
        return binding.etAmount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // This runs first for both buttons; if the field had focus, clearing it also applies the
        // unfocused styling through onFocusChange.
        KeyboardUtil.hideKeyboard(binding.etAmount);
        binding.etAmount.clearFocus();
        int id = v.getId();
        if (id == R.id.left_decrease) {
            // amount changes before the text is written, so the watcher run by setText returns
            // early. On decrease the listener is called before the write and on increase after it.
            // At the minimum nothing changes and onReachMin fires.
            if (amount > minValue) {
                amount--;
                if (listener != null) {
                    listener.onAmountChanged(AmountOptimizeCartView.this, amount);
                }
                setText(amount);
            } else {
                if (listener != null) {
                    listener.onReachMin();
                }
            }
            updateIconColors();

        } else if (id == R.id.right_increase) {
            // At maxValue the press only fires onReachMax.
            if (amount < maxValue) {
                amount++;
                setText(amount);
                if (listener != null) {
                    listener.onAmountChanged(AmountOptimizeCartView.this, amount);
                }
            } else {
                if (listener != null) {
                    listener.onReachMax();
                }
            }
            updateIconColors();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain styles the frame, then cancels and re-posts a select-all 100 ms later. Focus
        // loss restores the unfocused colours and a zero stroke width.
        if (hasFocus) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
            binding.rootLayout.getRKViewAnimationBase().setStrokeWidth(1);
            binding.leftDecrease.setBackgroundColor(Color.WHITE);
            binding.rightIncrease.setBackgroundColor(Color.WHITE);
            binding.etAmount.setBackgroundColor(Color.WHITE);
            selectAllHandler.removeMessages(1);
            selectAllHandler.sendEmptyMessageDelayed(1, 100);
        } else {
            binding.rootLayout.setBackgroundColor(Color.WHITE);
            binding.rootLayout.getRKViewAnimationBase().setStrokeWidth(0);
            binding.leftDecrease.setBackgroundColor(Color.parseColor("#f2f2f2"));
            binding.rightIncrease.setBackgroundColor(Color.parseColor("#f2f2f2"));
            binding.etAmount.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    /**
     * Performs the same steps that onClick starts with, without changing the amount.
     */
    public void clearInputFocus() {
        KeyboardUtil.hideKeyboard(binding.etAmount);
        binding.etAmount.clearFocus();
    }

    /**
     * onReachMax and onReachMin come only from button presses at a bound, and onOutOfRange only
     * from typed values that were clamped.
     */
    public interface OnAmountOptimizeChangeListener {
        void onReachMax();

        void onAmountChanged(View view, int amount);

        // typed value was clamped to the min or max value
        void onOutOfRange();

        void onReachMin();
    }

}
