package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay (a payment service that cannot run here), written from its one caller. pay() answers, in the
 * SDK's "resultStatus={..};memo={..};result={..}" form, that the order is unpaid (status 4000), unless a test has
 * called {@link #setPaidForTest} (status 9000).
 */
public class PayTask {
    private static boolean paidForTest;

    /** Only a test calls this. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and showLoading are ignored in this stub, and the answer is a fixed string; the
     * Alipay SDK sends the signed order to Alipay for payment and can show a loading dialog while
     * it waits.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return paidForTest
                ? "resultStatus={9000};memo={paid};result={}"
                : "resultStatus={4000};memo={Alipay is not available here: unpaid};result={}";
    }
}
