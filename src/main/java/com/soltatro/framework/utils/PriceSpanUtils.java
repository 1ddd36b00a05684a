/*
 * Builds a SpannableString for a price: an optional prefix, a ¥ sign, the amount text from
 * MoneyUtils.formatMoney, and an optional "/unit" tail, with relative size spans and an optional
 * color. Every overload falls through to the six-argument formatPrice. The formatPrice family
 * defaults to a key amount: the integer part is enlarged to 1.2, while the sign and tail shrink to
 * 0.8, and the fraction moves into the tail. The formatPlainPrice family defaults to 1.0 sizing
 * throughout and keeps the decimals with the amount.
 */
package com.soltatro.framework.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class PriceSpanUtils {

    // --------- 无前缀 ---------

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(Long fenPrice) {
        // No prefix and no unit, with key sizing on and the fraction moved into the tail.
        return formatPrice(fenPrice, "");
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(Long fenPrice) {
        return formatPlainPrice(fenPrice, "");
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(Long fenPrice, boolean hideDecimals) {
        return formatPrice("", fenPrice, hideDecimals);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(Long fenPrice, boolean hideDecimals) {
        return formatPlainPrice("", fenPrice, hideDecimals);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(Long fenPrice, String unit) {
        return formatPrice("", fenPrice, unit);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(Long fenPrice, String unit) {
        return formatPlainPrice("", fenPrice, unit);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(Long fenPrice, String unit, boolean hideDecimals) {
        return formatPrice("", fenPrice, unit, hideDecimals);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(Long fenPrice, String unit, boolean hideDecimals) {
        return formatPlainPrice("", fenPrice, unit, hideDecimals);
    }

    // --------- 带前缀 ---------

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice) {
        return formatPrice(prefix, fenPrice, "");
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(String prefix, Long fenPrice) {
        return formatPlainPrice(prefix, fenPrice, "");
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, String unit) {
        // The formatPrice family defaults hideDecimals to true.
        return formatPrice(prefix, fenPrice, unit, true);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(String prefix, Long fenPrice, String unit) {
        // The formatPlainPrice family defaults hideDecimals to false.
        return formatPlainPrice(prefix, fenPrice, unit, false);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, boolean hideDecimals) {
        return formatPrice(prefix, fenPrice, "", hideDecimals);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(String prefix, Long fenPrice, boolean hideDecimals) {
        return formatPlainPrice(prefix, fenPrice, "", hideDecimals);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, String unit, boolean hideDecimals) {
        return formatPrice(prefix, fenPrice, unit, hideDecimals, true);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPlainPrice(String prefix, Long fenPrice, String unit, boolean hideDecimals) {
        // The plain variants differ only by passing isKeyAmount false.
        return formatPrice(prefix, fenPrice, unit, hideDecimals, false);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, String unit, boolean hideDecimals, boolean isKeyAmount) {
        return formatPrice(prefix, fenPrice, unit, hideDecimals, isKeyAmount, null);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, String unit, String colorString) {
        // The colored variant keeps decimals in the amount and uses plain 1.0 sizing.
        return formatPrice(prefix, fenPrice, unit, false, false, colorString);
    }

    @androidx.annotation.NonNull
    public static SpannableString formatPrice(String prefix, Long fenPrice, String unit, boolean hideDecimals, boolean isKeyAmount, String colorString) {
        // A null prefix counts as empty and a null amount as 0, so there is always text to span.
        if (prefix == null) prefix = "";

        String strPrice = MoneyUtils.formatMoney(fenPrice == null ? 0 : fenPrice);

        String strUnit = "";
        if (!TextUtils.isEmpty(unit)) {
            // A unit becomes a "/unit" suffix; a null or empty unit adds nothing.
            strUnit = "/" + unit;
        }

        if (hideDecimals) {
            // The fraction is not dropped but moved into the tail, where it takes the tail's size.
            // For example, "1234.50" with unit m becomes amount "1234" and tail ".50/m".
            String[] parts = strPrice.split("\\.");
            strPrice = parts[0];
            if (parts.length > 1) {
                strUnit = "." + parts[1] + strUnit;
            }
        }

        // The layout is prefix, then ¥ as one character, then amount, then tail. Every span index
        // below is counted from prefix.length().
        SpannableString ss = new SpannableString(prefix + "\u00a5" + strPrice + strUnit);

        ss.setSpan(new RelativeSizeSpan(isKeyAmount ? 0.8f : 1.0f), 0, prefix.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For example, with prefix "~", amount 1234 and tail .50/m: indices 0–2 (~¥) are at 0.8,
        // 2–6 (1234) at 1.2, and 6 to the end at 0.8. A color would cover 1–6, which is the ¥ and
        // the amount but not the prefix.
        ss.setSpan(new RelativeSizeSpan(isKeyAmount ? 1.2f : 1.0f), prefix.length() + 1, prefix.length() + strPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(colorString)) {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise;
            // forms such as "#RRGGBB" and "#AARRGGBB" are accepted.
            int color = Color.parseColor(colorString);
            ss.setSpan(new ForegroundColorSpan(color), prefix.length(), prefix.length() + strPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The tail holds the moved fraction and the unit. With neither present, this span is
        // empty.
        ss.setSpan(new RelativeSizeSpan(isKeyAmount ? 0.8f : 1.0f), prefix.length() + strPrice.length() + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

}
