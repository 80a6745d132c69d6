package com.solrolix.ticket.ui.bean;

import java.util.Map;

/**
 * Alipay authV2 answer: resultStatus "9000" = authorized; the auth code is the auth_code field of
 * the "a=b&c=d" result string (its quotes and braces removed when removeBrackets is set).
 */
public class AuthResult {
    private String resultStatus;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String field : result.split("&")) {
            if (field.startsWith("auth_code=")) {
                authCode = field.substring("auth_code=".length());
                if (removeBrackets) {
                    authCode = authCode.replace("\"", "").replace("{", "").replace("}", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}
