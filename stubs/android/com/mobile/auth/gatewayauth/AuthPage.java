/*
 * Part of the stand-in for the number-auth SDK (see PhoneNumberAuthHelper), which Maven Central does
 * not serve: the auth page, a full-screen dialog over the activity that asks for it. It holds the
 * custom layouts registered with AuthRegisterXmlConfig and, over them, what AuthUIConfig describes:
 * slogan, login button, switch text and the privacy line with its check box. It has no phone number
 * to show: there is no carrier.
 */
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

final class AuthPage extends Dialog {

    private final Context host;
    private final PhoneNumberAuthHelper helper;
    private final FrameLayout root;
    private final TextView slogan;
    private final Button loginButton;
    private final TextView switchText;
    private final CheckBox checkBox;
    private final TextView privacyText;

    AuthPage(Context host, PhoneNumberAuthHelper helper, AuthUIConfig config, List<AuthRegisterXmlConfig> xmlConfigs) {
        super(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.host = host;
        this.helper = helper;
        root = new FrameLayout(host);
        for (AuthRegisterXmlConfig xml : xmlConfigs) {
            View custom = LayoutInflater.from(host).inflate(xml.layoutId, root, false);
            root.addView(custom);
            xml.delegate.setRootView(custom);
            xml.delegate.onViewCreated(custom);
        }

        slogan = new TextView(host);
        root.addView(slogan);
        loginButton = new Button(host);
        loginButton.setTextColor(Color.WHITE);
        root.addView(loginButton);
        switchText = new TextView(host);
        switchText.setPadding(dp(10), dp(10), dp(10), dp(10));
        root.addView(switchText);

        LinearLayout privacy = new LinearLayout(host);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(host);
        checkBox.setChecked(config.privacyState);
        privacy.addView(checkBox);
        privacyText = new TextView(host);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setHighlightColor(Color.TRANSPARENT);
        privacy.addView(privacyText);
        FrameLayout.LayoutParams privacyParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        privacyParams.bottomMargin = dp(30);
        root.addView(privacy, privacyParams);

        loginButton.setOnClickListener(v -> helper.onLoginClick(host, checkBox.isChecked()));
        switchText.setOnClickListener(v -> helper.onSwitchClick(host));
        checkBox.setOnCheckedChangeListener((box, checked) -> helper.onCheckedChanged(host, checked));
        setCancelable(false);
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                helper.onBack(host);
            }
            return true;
        });
        setContentView(root);
        bind(config);
    }

    boolean isChecked() {
        return checkBox.isChecked();
    }

    /** Shows config; the check box keeps its state. */
    void bind(AuthUIConfig c) {
        root.setBackground(c.pageBackgroundDrawable);

        slogan.setVisibility(c.sloganHidden ? View.GONE : View.VISIBLE);
        slogan.setText(c.sloganText);
        slogan.setTextColor(c.sloganTextColor);
        place(slogan, c.sloganOffsetY, false);

        loginButton.setText(c.logBtnText);
        if (c.logBtnBackgroundDrawable != null) {
            loginButton.setBackground(c.logBtnBackgroundDrawable);
        }
        place(loginButton, c.logBtnOffsetY, true);

        switchText.setVisibility(c.switchAccHidden ? View.GONE : View.VISIBLE);
        switchText.setText(c.switchAccText);
        switchText.setTextColor(c.switchAccTextColor);
        place(switchText, c.switchOffsetY, false);

        if (c.checkedImgDrawable != null && c.uncheckedImgDrawable != null) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, c.checkedImgDrawable);
            box.addState(new int[0], c.uncheckedImgDrawable);
            checkBox.setButtonDrawable(box);
        }
        SpannableStringBuilder line = new SpannableStringBuilder("同意");
        appendProtocol(line, c, c.privacyOneName, c.privacyOneUrl);
        if (c.privacyTwoName != null) {
            line.append("和");
            appendProtocol(line, c, c.privacyTwoName, c.privacyTwoUrl);
        }
        privacyText.setText(line);
        privacyText.setTextColor(c.privacyBaseColor);
    }

    /** offsetDp from the top of the page, centred; fill: as wide as the page less 40dp each side. */
    private void place(View view, int offsetDp, boolean fill) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = dp(offsetDp);
        if (fill) {
            params.leftMargin = dp(40);
            params.rightMargin = dp(40);
        }
        view.setLayoutParams(params);
    }

    /** A privacy text, tapped: reported to the app, and opened by the config's protocol action. */
    private void appendProtocol(SpannableStringBuilder line, AuthUIConfig c, String name, String url) {
        if (name == null) {
            return;
        }
        int start = line.length();
        line.append(name);
        line.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                helper.onProtocolClick(host, name, url);
                // With no protocol action set, a tapped privacy name opens nothing here, unlike
                // the SDK, which then shows the text in its own web page.
                if (c.protocolAction != null) {
                    Intent intent = new Intent(c.protocolAction).putExtra("name", name).putExtra("url", url);
                    intent.setPackage(c.packageName);
                    if (intent.resolveActivity(host.getPackageManager()) != null) {
                        host.startActivity(intent);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(c.privacyProtocolColor);
                ds.setUnderlineText(false);
            }
        }, start, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int dp(int value) {
        return (int) (value * host.getResources().getDisplayMetrics().density + 0.5f);
    }
}
