/*
 * Only resultStatus is kept from the map, and callers compare it as a string against the codes
 * listed above.
 */
package com.netease.nim.uikit.business.ali;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by key. resultStatus is the payment
 * state: "9000" paid, "8000" / "6004" unknown, "4000" failed, "5000" repeated, "6001" cancelled,
 * "6002" network error.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map, or one without the key, leaves resultStatus null.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
