/*
 * Sets up the one-tap phone-number login page run by the base class's auth helper. It routes the
 * page's click events, replaces the page layout with a custom one that has its own back, zfb and
 * WeChat buttons, and builds the AuthUIConfig for texts, offsets, the privacy checkbox and the
 * second privacy dialog. configAuthPage must run before anything else here, because it assigns the
 * builder field. A background image, read as JSON from Settings.IMAGES and fetched with Glide,
 * arrives later and is applied by editing that builder and setting the config again.
 */
package com.solrolix.ticket.ui.activity.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.solrolix.lib.setting.Settings;
import com.solrolix.lib.utils.ToastUtil;
import com.solrolix.ticket.App;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.ApiAddress;
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity;
import com.solrolix.ticket.ui.bean.resp.ImagesModel;
import com.solrolix.ticket.utils.GlideUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName CustomPicConfig
 **/

public class CustomPicConfig extends BaseUIConfig {

    private final String TAG = "CustomPicConfig";
    private CacheManage mCacheManage;
    private NativeBackgroundAdapter nativeBackgroundAdapter;
    private ExecutorService mThreadExecutor;
    /**
     * Holds the UI config builder after configAuthPage so the asynchronous Glide callback can swap
     * the page background and push a fresh config; it is null until configAuthPage runs.
     */
    private AuthUIConfig.Builder builder;

    /**
     * Only hands the activity and helper to the base class; the page is not set up until
     * configAuthPage is called.
     */
    public CustomPicConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);

    }

    /**
     * Order matters: click listener, then the removal and re-registration of the custom layout,
     * then the UI config, then the background download whose callback reuses the builder assigned
     * in between.
     */
    @Override
    public void configAuthPage() {

        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // An empty payload leaves jsonObject null, while malformed JSON falls back to an
                // empty object, so optBoolean then gives false and optString gives an empty
                // string.
                JSONObject jsonObject;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    } else {
                        jsonObject = null;
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                // Codes are compared as strings; any code not listed here is ignored.
                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700002":
                        // The toast appears only when the payload reports the checkbox unchecked;
                        // a missing isChecked key also counts as unchecked, since optBoolean
                        // defaults to false.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Unlike the 700010 and 700011 branches, this one also detaches the auth
                        // listener before finishing the activity.
                        mAuthHelper.quitLoginPage();
                        mAuthHelper.setAuthListener(null);
                        mActivity.finish();
                        break;
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700011":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                }
            }
        });

        // Drops earlier XML, view and privacy registrations before the custom layout is added
        // below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        // On API 26 (VERSION_CODES.O) the page gets SCREEN_ORIENTATION_BEHIND, and on every other
        // version sensor portrait; the value is passed to setScreenOrientation in the builder.
        int screenOrientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.authsdk_widget_custom_layout, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View custom) {


                        // Settings.IMAGES holds a JSON array parsed into ImagesModel objects; a
                        // null result skips the loop, and any parse or load failure is swallowed
                        // so image_bg keeps whatever the layout gives it.
                        String images = Settings.IMAGES.getValue(mActivity);
                        try {
                            List<ImagesModel> imagesModel = new Gson().fromJson(images, new TypeToken<List<ImagesModel>>() {
                            }.getType());
                            if (imagesModel != null) {
                                for (ImagesModel model : imagesModel) {
                                    int position = model.getPosition();
                                    switch (position) {
                                        case 4:
                                            // Paths starting with http are used as they are; any
                                            // other path is appended to ApiAddress's image URL.
                                            GlideUtil.loadImage((ImageView) findViewById(R.id.image_bg), model.getImage().startsWith("http") ? model.getImage() : (ApiAddress.INSTANCE.getImageUrl() + model.getImage()));
                                            break;
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                        }

                        // The custom back button closes the login page and then finishes the host
                        // activity, mirroring the 700010 and 700011 branches of the click
                        // listener.
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                        findViewById(R.id.login_zfb).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both third-party buttons ask the helper whether the privacy
                                // checkbox is ticked; if not, they only show a toast. The zfb
                                // branch casts mActivity, so this config needs an
                                // OneKeyLoginActivity as its host.
                                if (mAuthHelper.queryCheckBoxIsChecked()) {
                                    ((OneKeyLoginActivity) mActivity).zfbLogin();
                                } else {
                                    ToastUtil.show("请同意服务条款");
                                }
                            }
                        });
                        findViewById(R.id.login_wx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mAuthHelper.queryCheckBoxIsChecked()) {
                                    // Builds a WeChat auth request for the user-info scope and
                                    // sends it through the app-wide API object; WeChat returns the
                                    // state string with its response.
                                    SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "wechat_sdk_login";
                                    App.Companion.getIwxapi().sendReq(req);
                                } else {
                                    ToastUtil.show("请同意服务条款");
                                }
                            }
                        });


                    }
                })
                .build());

        //自定义dialog 配置
        int dialogHeight = (int) (mScreenHeightDp / 2f);
        // Dialog sizes come from the base class's screen size in dp and are truncated by the int
        // cast: a 411 by 800 screen gives 411 * 3 / 4 = 308 wide and 800 / 2 = 400 high.
        int dialogWidth = (int) (mScreenWidthDp * 3 / 4f);

        // The fully qualified name is needed because the AppUtils in this package has no
        // getPackageName method.
        String packageName = com.nirvana.tools.core.AppUtils.getPackageName(mActivity);
        // The privacy checkbox starts unchecked, which is why the custom buttons above query it,
        // and the second privacy dialog is set up but not shown by default. Vertical offsets run
        // logo 150, slogan 260, number 310, login button 360, switch link 430, so moving one can
        // overlap its neighbour. Only the nav return image height goes through dp2px; the other
        // sizes are passed as plain numbers.
        builder = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", "2")
                .setAppPrivacyTwo("《示例隐私协议》", "1")
                .setAppPrivacyColor(Color.parseColor("#60ffffff"), Color.parseColor("#CF1B38"))
                .setPrivacyTextSize(13)
                .setNavHidden(true)
                .setNavColor(0x00FFFFFF)
                .setNavText("")
                .setNavReturnImgHeight(AppUtils.dp2px(mActivity, 80))
                .setPageBackgroundDrawable(mActivity.getDrawable(R.drawable.login_bg))
                .setLogoHidden(false)
                .setLogoWidth(98)
                .setLogoHeight(98)
                .setLogoOffsetY(150)
                .setSloganTextSizeDp(15)
                .setHiddenLoading(true)
                .setSloganHidden(false)
                .setSloganText("立即登录成为示例会员，解锁更多~")
                .setSloganTextColor(0x80FFFFFF)
                .setSloganOffsetY(260)
                .setLogBtnText("立即登录")
                .setLogBtnOffsetY(360)
                .setLogBtnTextSizeDp(17)
                .setNumFieldOffsetY(310)
                .setProtocolAction("com.aliqin.mytel.protocolWeb")
                .setPackageName(packageName)

                .setSwitchAccHidden(false)
                .setSwitchAccText("其他账号登录")
                .setSwitchAccTextColor(0x60FFFFFF)
                .setSwitchOffsetY(430)
                .setSwitchAccTextSizeDp(15)
                .setPrivacyState(false)
                .setUncheckedImgDrawable(mActivity.getResources().getDrawable(R.mipmap.cb_unselected))
                .setCheckedImgDrawable(mActivity.getResources().getDrawable(R.mipmap.cb_selected))
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // 字体大小 单位DP
                .setNumberSizeDp(25)
                .setNumberColor(Color.parseColor("#FFFFFF"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("default_avatar")
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_login_btn_shape))
                .setScreenOrientation(screenOrientation)

                .setPrivacyAlertIsNeedShow(false) //设置二次弹窗默认展示状态
                .setPrivacyAlertIsNeedAutoLogin(false) //设置二次弹窗点击登录是否自动勾选协议并拉起
                .setPrivacyAlertMaskIsNeedShow(false) //设置二次弹窗是否携带蒙层
                .setPrivacyAlertAlignment(Gravity.CENTER) //设置弹窗展示状态对齐方式
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertOneColor(Color.BLUE)
                .setPrivacyAlertTwoColor(Color.BLACK)
                .setPrivacyAlertThreeColor(Color.GRAY)
                .setPrivacyAlertOperatorColor(Color.RED)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertCornerRadiusArray(new int[] {10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.GREEN)
                .setPrivacyAlertContentBaseColor(Color.GRAY)
                .setPrivacyAlertContentHorizontalMargin(26)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity");
        // The config is applied once here with the static login_bg, so the page has a background
        // before any download finishes.
        mAuthHelper.setAuthUIConfig(builder.create());


        // 设置背景图
        String images = Settings.IMAGES.getValue(mActivity);
        // Repeats the same JSON lookup as the layout delegate, but here the image replaces the
        // whole page background instead of filling the image_bg view.
        try {
            List<ImagesModel> imagesModel = new Gson().fromJson(images, new TypeToken<List<ImagesModel>>() {
            }.getType());
            if (imagesModel != null) {
                for (ImagesModel model : imagesModel) {
                    int position = model.getPosition();
                    switch (position) {
                        case 4:
                            // Glide loads the image asynchronously; when it is ready, the stored
                            // builder gets the new drawable and a newly created config is set, so
                            // the background changes after the page is configured. If several
                            // entries have position 4, each finished load applies its image again,
                            // and the last one to finish stays.
                            Glide.with(mActivity)
                                    .asDrawable()
                                    .load(model.getImage().startsWith("http") ? model.getImage() : ApiAddress.INSTANCE.getImageUrl() + model.getImage())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            builder.setPageBackgroundDrawable(resource);
                                            mAuthHelper.setAuthUIConfig(builder.create());
                                        }
                                    });

                            break;
                    }
                }
            }
        } catch (Exception ignore) {
        }


    }


}
