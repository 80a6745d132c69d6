/*
 * Stand-in for the number-auth SDK's TokenRet, which Maven Central does not serve: only the members
 * this app calls. Reads the JSON text PhoneNumberAuthHelper reports.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private final String code;
    private final String token;

    private TokenRet(String code, String token) {
        this.code = code;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new TokenRet(object.optString("code"), object.optString("token"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getCode() {
        return code;
    }

    /** "" in every result of the stand-in: it never has a carrier token. */
    public String getToken() {
        return token;
    }
}
