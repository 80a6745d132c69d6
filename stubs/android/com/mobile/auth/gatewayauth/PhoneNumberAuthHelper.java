/*
 * Stand-in for the number-auth SDK's PhoneNumberAuthHelper, which Maven Central does not serve: only
 * the members this app calls. It is a sign-in service, so this is a plain stand-in: it shows the
 * auth page the app configures (AuthPage: its custom layouts, login button, switch text and privacy
 * check box) and never issues a carrier token. Results go to the TokenResultListener as JSON text:
 *   page shown          onTokenSuccess {"code":"600001"}  (no token)
 *   login button        onTokenFailed  {"code":"600011"}  when the privacy box is checked: there is
 *                                                          no carrier here to give a token
 *   switch text         onTokenFailed  {"code":"700001"}
 *   back key            onTokenFailed  {"code":"700000"}, or, after userControlAuthPageCancel(),
 *                                      the click code "700011" and the app closes the page itself
 * Taps on the page's own controls also go to the AuthUIControlClickListener: "700001" switch,
 * "700002" login button {"isChecked"}, "700003" check box {"isChecked"}, "700004" privacy text
 * {"name","url"}.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper sInstance;

    private final Reporter mReporter = new Reporter();
    private final List<AuthRegisterXmlConfig> mXmlConfigs = new ArrayList<>();
    private TokenResultListener mTokenResultListener;
    private AuthUIControlClickListener mUIClickListener;
    private AuthUIConfig mUIConfig = new AuthUIConfig.Builder().create();
    private boolean mUserControlCancel;
    private AuthPage mPage;

    /** One helper per process; each call hands it the listener. */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mTokenResultListener = listener;
        return sInstance;
    }

    public Reporter getReporter() {
        return mReporter;
    }

    /** The key for the carrier service; the stand-in has no service to give it to. */
    public void setAuthSDKInfo(String info) {
    }

    /**
     * Reports nothing: with no carrier here, the failure comes when the page's login button is
     * pressed, so the page and its other sign-in buttons stay usable.
     */
    public void checkEnvAvailable() {
    }

    public void setAuthListener(TokenResultListener listener) {
        mTokenResultListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    /** From now on the back key on the page is reported as click "700011" and closes nothing. */
    public void userControlAuthPageCancel() {
        mUserControlCancel = true;
    }

    // Window options of the real page; the stand-in page is always full screen.
    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mXmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        mXmlConfigs.clear();
    }

    // The stand-in takes no view configs and has no privacy page, so there is nothing to remove.
    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    /** Applied at once when the page is open (the check box keeps its state). */
    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
        if (mPage != null) {
            mPage.bind(config);
        }
    }

    /** Opens the auth page on context; timeout is for the carrier, which the stand-in never asks. */
    public void getLoginToken(Context context, int timeout) {
        quitLoginPage();
        mPage = new AuthPage(context, this, mUIConfig, mXmlConfigs);
        mPage.show();
        if (mTokenResultListener != null) {
            mTokenResultListener.onTokenSuccess(json("code", "600001", "msg", "唤起授权页成功"));
        }
    }

    /** The stand-in page shows no loading view. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        if (mPage != null) {
            mPage.dismiss();
            mPage = null;
        }
    }

    public boolean queryCheckBoxIsChecked() {
        return mPage != null ? mPage.isChecked() : mUIConfig.privacyState;
    }

    void onLoginClick(Context context, boolean checked) {
        click("700002", context, json("isChecked", checked));
        if (checked) {
            failed("600011", "本机号码认证不可用");
        }
    }

    void onSwitchClick(Context context) {
        click("700001", context, "");
        failed("700001", "切换到其他方式");
    }

    void onCheckedChanged(Context context, boolean checked) {
        click("700003", context, json("isChecked", checked));
    }

    void onProtocolClick(Context context, String name, String url) {
        click("700004", context, json("name", name, "url", url));
    }

    void onBack(Context context) {
        if (mUserControlCancel) {
            click("700011", context, "");
        } else {
            failed("700000", "用户取消操作");
        }
    }

    private void click(String code, Context context, String jsonObj) {
        if (mUIClickListener != null) {
            mUIClickListener.onClick(code, context, jsonObj);
        }
    }

    private void failed(String code, String msg) {
        if (mTokenResultListener != null) {
            mTokenResultListener.onTokenFailed(json("code", code, "msg", msg));
        }
    }

    private static String json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }

    /** The SDK's log switch; the stand-in writes no log. */
    public static class Reporter {

        public void setLoggerEnable(boolean enable) {
        }
    }
}
