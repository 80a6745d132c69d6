package com.solrolix.ticket.ui.activity.login.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login page configs: holds the activity, the auth helper and the screen size
 * in dp, which the configs use to size the page and its dialogs.
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
        mScreenWidthDp = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        mScreenHeightDp = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
    }

    /**
     * Every theme (the intent extra "theme", -1 when absent) uses the picture-background page.
     */
    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new CustomPicConfig(activity, authHelper);
    }

    public abstract void configAuthPage();

    /**
     * Called from the hosting activity's onResume; nothing to do for the configs here.
     */
    public void onResume() {
    }
}
