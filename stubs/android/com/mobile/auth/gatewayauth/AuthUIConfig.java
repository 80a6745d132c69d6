/*
 * Stand-in for the number-auth SDK's AuthUIConfig, which Maven Central does not serve: only the
 * members this app calls. It keeps what the stand-in auth page shows (background, slogan, login
 * button, switch text, privacy line and its check box, where each sits); the setters that only
 * style the real page, its logo, number field, status bar and second privacy dialog are accepted
 * and dropped.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AuthUIConfig implements Cloneable {

    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    int privacyBaseColor = Color.GRAY;
    int privacyProtocolColor = Color.BLUE;
    boolean privacyState;
    Drawable checkedImgDrawable;
    Drawable uncheckedImgDrawable;
    String protocolAction;
    String packageName;
    Drawable pageBackgroundDrawable;
    boolean sloganHidden;
    String sloganText = "";
    int sloganTextColor = Color.GRAY;
    int sloganOffsetY = 200;
    String logBtnText = "本机号码一键登录";
    int logBtnOffsetY = 300;
    Drawable logBtnBackgroundDrawable;
    boolean switchAccHidden;
    String switchAccText = "切换到其他方式";
    int switchAccTextColor = Color.GRAY;
    int switchOffsetY = 370;

    public static class Builder {

        private final AuthUIConfig c = new AuthUIConfig();

        public Builder setAppPrivacyOne(String name, String url) {
            c.privacyOneName = name;
            c.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            c.privacyTwoName = name;
            c.privacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            c.privacyBaseColor = baseColor;
            c.privacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            c.privacyState = checked;
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            c.checkedImgDrawable = drawable;
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            c.uncheckedImgDrawable = drawable;
            return this;
        }

        /** The intent action that opens a privacy text (extras "name" and "url"). */
        public Builder setProtocolAction(String action) {
            c.protocolAction = action;
            return this;
        }

        public Builder setPackageName(String packageName) {
            c.packageName = packageName;
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable drawable) {
            c.pageBackgroundDrawable = drawable;
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            c.sloganHidden = hidden;
            return this;
        }

        public Builder setSloganText(String text) {
            c.sloganText = text;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            c.sloganTextColor = color;
            return this;
        }

        /** Offsets are in dp from the top of the page. */
        public Builder setSloganOffsetY(int offsetY) {
            c.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnText(String text) {
            c.logBtnText = text;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            c.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            c.logBtnBackgroundDrawable = drawable;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            c.switchAccHidden = hidden;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            c.switchAccText = text;
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            c.switchAccTextColor = color;
            return this;
        }

        public Builder setSwitchOffsetY(int offsetY) {
            c.switchOffsetY = offsetY;
            return this;
        }

        // Styling of the real page that the stand-in page does not copy.
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setNavColor(int v) { return this; }
        public Builder setNavText(String v) { return this; }
        public Builder setNavReturnImgHeight(int v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setSloganTextSizeDp(int v) { return this; }
        public Builder setHiddenLoading(boolean v) { return this; }
        public Builder setLogBtnTextSizeDp(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberSizeDp(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setSwitchAccTextSizeDp(int v) { return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setLightColor(boolean v) { return this; }
        public Builder setWebViewStatusBarColor(int v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setScreenOrientation(int v) { return this; }

        // The second privacy dialog; the stand-in page has none.
        public Builder setPrivacyAlertIsNeedShow(boolean v) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v) { return this; }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean v) { return this; }
        public Builder setPrivacyAlertAlignment(int v) { return this; }
        public Builder setPrivacyAlertBackgroundColor(int v) { return this; }
        public Builder setPrivacyAlertOneColor(int v) { return this; }
        public Builder setPrivacyAlertTwoColor(int v) { return this; }
        public Builder setPrivacyAlertThreeColor(int v) { return this; }
        public Builder setPrivacyAlertOperatorColor(int v) { return this; }
        public Builder setPrivacyAlertWidth(int v) { return this; }
        public Builder setPrivacyAlertHeight(int v) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] v) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int v) { return this; }
        public Builder setPrivacyAlertTitleColor(int v) { return this; }
        public Builder setPrivacyAlertContentTextSize(int v) { return this; }
        public Builder setPrivacyAlertContentColor(int v) { return this; }
        public Builder setPrivacyAlertContentBaseColor(int v) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int v) { return this; }
        public Builder setPrivacyAlertContentAlignment(int v) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int v) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int v) { return this; }
        public Builder setPrivacyAlertBtnTextColorPath(String v) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String v) { return this; }

        /** A copy: the builder can be changed and create a new config later. */
        public AuthUIConfig create() {
            try {
                return (AuthUIConfig) c.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
