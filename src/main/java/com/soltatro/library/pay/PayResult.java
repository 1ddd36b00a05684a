/*
 * Parses a payment result string made of semicolon-separated key={value} parts into resultStatus,
 * result and memo fields, and converts them into a Message whose what is the numeric status and
 * whose obj is the memo.
 */
package com.soltatro.library.pay;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 支付宝支付结果
 */
public class PayResult {
    private String result;
    private String memo;
    private String resultStatus; // 订单状态: 代码

    /**
     * A null or empty input leaves all three fields null, so toMessage then gives what = -1 and
     * obj = null.
     */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult))
            return;

        // Each part is matched by its leading key, and a later part with the same key overwrites
        // the earlier one.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = extractValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = extractValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = extractValue(resultParam, "memo");
            }
        }
    }

    private String extractValue(String content, String key) {
        String prefix = key + "={";
        // The value runs from just after key={ to the last closing brace, so "memo={ok}" yields
        // "ok".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public Message toMessage() {
        Message message = new Message();

        try {
            // A null or non-numeric status makes parseInt throw NumberFormatException, which maps
            // to -1.
            message.what = Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            message.what = -1;
        }

        message.obj = memo;

        return message;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public @NonNull String toString() {
        // Rebuilds the same key={value} form joined by semicolons, with null fields printed as
        // "null".
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }
}
