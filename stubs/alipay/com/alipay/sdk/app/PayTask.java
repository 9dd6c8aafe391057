/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing), not the vendor's code. It
 * reaches no payment service: pay() always answers unpaid, with the result string the app's
 * PayResult parses (resultStatus 6001, the user left the payment; empty memo and result).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public static final String UNPAID = "resultStatus={6001};memo={};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return UNPAID;
    }
}
