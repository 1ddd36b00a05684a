/*
 * Keeps the typed expression in one StringBuilder that every key edits, and show mirrors it into
 * showOpContent. type keeps the expression well formed as the keys come in. The static calculate
 * splits it into terms and operators, folds × and ÷ from left to right, then + and - from left to
 * right, all with BigDecimal. The result text in showContent is the only other state; 修改 and 复制
 * read it back.
 */
package com.app.djartisan.ui.call2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.databinding.ViewCalculatorBinding;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.utils.ClipboardUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The calculator panel of the need-collect and house-space screens (for sizes of a space): keys
 * type an expression (showOpContent); "=" works it out, × and ÷ before + and -, into showContent;
 * 修改 takes the result back to type on, 复制 copies it for an answer.
 */
public class CalculatorView extends AutoLinearLayout {
    /**
     * Both type and lastOp test characters against this string, so the operator keys' text must be
     * exactly these characters.
     */
    private static final String OPS = "+-×÷";
    private ViewCalculatorBinding binding;
    private final StringBuilder input = new StringBuilder();

    public CalculatorView(Context context) {
        super(context);
        init();
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ViewCalculatorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        TextView[] keys = {binding.num0, binding.num1, binding.num2, binding.num3, binding.num4, binding.num5, binding.num6,
                binding.num7, binding.num8, binding.num9, binding.numPoint, binding.opPlus, binding.opSubtract,
                binding.opMultiply, binding.opDivide};
        for (TextView key : keys) {
            // Each key types its own label, so the digits, the point and the operator symbols all
            // come from the layout's text.
            key.setOnClickListener(v -> type(key.getText().toString()));
        }
        binding.backIndex.setOnClickListener(v -> {
            // Backspace on an empty expression only refreshes the display.
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
            show();
        });
        binding.clear.setOnClickListener(v -> {
            input.setLength(0);
            binding.showContent.setText("");
            show();
        });
        // The expression is left as it is, so more keys extend it and a later = works out the
        // longer expression.
        binding.opEquals.setOnClickListener(v -> binding.showContent.setText(calculate(input.toString())));
        binding.changeValue.setOnClickListener(v -> {
            input.setLength(0);
            // Whatever text the result view holds becomes the new expression.
            input.append(binding.showContent.getText());
            binding.showContent.setText("");
            show();
        });
        binding.copyResult.setOnClickListener(v -> {
            ClipboardUtils.copyText(getContext(), binding.showContent.getText().toString());
            ToastUtil.show(getContext(), "已复制");
        });
    }

    /** A second operator in a row takes the place of the first; a number has one point. */
    private void type(String key) {
        // A space stands for "no last character"; it matches no operator.
        char last = input.length() == 0 ? ' ' : input.charAt(input.length() - 1);
        if (OPS.contains(key)) {
            // An operator can't start the expression, so a leading minus can't be typed.
            if (input.length() == 0) return;
            // A second operator replaces the first. For example, "12+" followed by × gives "12×".
            if (OPS.indexOf(last) >= 0) input.deleteCharAt(input.length() - 1);
        } else if (".".equals(key)) {
            // The number being typed runs from just after the last operator. In "3+1.5" it is
            // "1.5", so a second point is refused.
            String number = input.substring(lastOp(input.toString()) + 1);
            if (number.contains(".")) return;
            // A point with no digits before it becomes "0.". For example, "3+" followed by . gives
            // "3+0.".
            if (number.isEmpty()) input.append('0');
        }
        input.append(key);
        show();
    }

    private void show() {
        binding.showOpContent.setText(input);
    }

    /**
     * Returns the index of the last operator of any kind, or -1 when there is none, so the
     * caller's +1 starts at 0.
     */
    private static int lastOp(String text) {
        int at = -1;
        for (char op : OPS.toCharArray()) at = Math.max(at, text.lastIndexOf(op));
        return at;
    }

    /** The expression's value, as "12.5"; "" for nothing to work out, "错误" for a division by 0 or a non-number. */
    static String calculate(String expression) {
        List<BigDecimal> terms = new ArrayList<>();
        List<Character> ops = new ArrayList<>();
        int start = 0;
        // The loop runs one past the end, so the end of the string cuts off the last number just
        // as an operator would.
        for (int i = 0; i <= expression.length(); i++) {
            if (i < expression.length() && OPS.indexOf(expression.charAt(i)) < 0) continue;
            // An empty term means there is nothing to work out. It comes from an empty expression,
            // a trailing operator as in "3+", or two operators in a row.
            if (i == start) return "";
            try {
                // BigDecimal rejects text such as "1..2" or "错误" with NumberFormatException.
                terms.add(new BigDecimal(expression.substring(start, i)));
            } catch (NumberFormatException e) {
                return "错误";
            }
            // After this loop, terms holds exactly one more element than ops. The i+1 indexing
            // below relies on that.
            if (i < expression.length()) ops.add(expression.charAt(i));
            start = i + 1;
        }
        try {
            // × and ÷ first: each joins its two terms into one.
            for (int i = 0; i < ops.size(); ) {
                // i doesn't advance after a join, because the joined term now sits at i. Example:
                // 2+3×4÷2 gives terms 2,3,4,2 with ops +,×,÷, then 2,12,2 with +,÷, then 2,6 with
                // +, and finally 8.
                char op = ops.get(i);
                if (op == '×' || op == '÷') {
                    // Division keeps 8 decimal places, rounding half up, and throws
                    // ArithmeticException on a zero divisor. For example, 1÷3 gives 0.33333333.
                    BigDecimal joined = op == '×' ? terms.get(i).multiply(terms.get(i + 1))
                            : terms.get(i).divide(terms.get(i + 1), 8, RoundingMode.HALF_UP);
                    terms.set(i, joined);
                    terms.remove(i + 1);
                    ops.remove(i);
                } else {
                    i++;
                }
            }
        } catch (ArithmeticException e) {
            return "错误";
        }
        // Only + and - remain, and they apply from left to right, so 10-2+3 gives 11.
        BigDecimal result = terms.get(0);
        for (int i = 0; i < ops.size(); i++) {
            result = ops.get(i) == '+' ? result.add(terms.get(i + 1)) : result.subtract(terms.get(i + 1));
        }
        // stripTrailingZeros turns 12.50000000 into 12.5. toPlainString then writes a value such
        // as 1E+3 as 1000.
        result = result.stripTrailingZeros();
        // A zero result is written as "0" outright, whatever scale it carries.
        return result.signum() == 0 ? "0" : result.toPlainString();
    }
}
