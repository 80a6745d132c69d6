/*
 * Copies the resultStatus and result entries of a payV2 result map. With a null map, or a missing
 * key, the field stays null.
 */
package com.solrolix.ticket.ui.bean;

import java.util.Map;

/**
 * Alipay payV2 answer: resultStatus "9000" = paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
