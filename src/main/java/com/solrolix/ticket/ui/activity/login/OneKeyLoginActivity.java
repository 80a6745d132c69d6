/*
 * Runs a login screen that first tries one-tap phone-number login through PhoneNumberAuthHelper,
 * and on a failed token request other than code "700000" falls back to LoginActivity. The listener
 * built in sdkInit receives each SDK result, and a token with code "600000" goes to
 * getResultWithToken, which exchanges it with the server through App.mEngine. Two more paths end
 * the same way: zfbLogin chains a server call, an AuthTask authorization and requestZfbLogin, and
 * onWxAuthEvent exchanges a code delivered over EventBus. Each successful exchange stores the
 * returned token in Settings.APP_TOKEN, posts LoginSuccessEvent, closes the auth page and
 * finishes. Requests are kept under this class's key in RxDisposeManager so that onDestroy can
 * cancel them.
 */
package com.solrolix.ticket.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solrolix.lib.net.RxDisposeManager;
import com.solrolix.lib.net.RxNet;
import com.solrolix.lib.net.RxNetCallBack;
import com.solrolix.lib.network.BaseRespBean;
import com.solrolix.lib.setting.Settings;
import com.solrolix.lib.utils.ToastUtil;
import com.solrolix.ticket.App;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.event.LoginSuccessEvent;
import com.solrolix.ticket.ui.activity.login.config.BaseUIConfig;
import com.solrolix.ticket.ui.bean.AuthResult;
import com.solrolix.ticket.ui.bean.TokenBean;
import com.solrolix.ticket.ui.bean.WxAuthEvent;
import com.solrolix.ticket.ui.bean.resp.LoginResp;
import com.solrolix.ticket.ui.bean.resp.OrderModel;
import com.solrolix.ticket.utils.MyLog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the auth helper's login page and its callbacks, and shows in mTvResult the result sent
 * back by LoginActivity.
 */
public class OneKeyLoginActivity extends Activity {

    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private EditText mTvResult;
    private BaseUIConfig mUIConfig;
    /**
     * Read from the "theme" extra, which gives -1 when the extra is absent, and passed to
     * BaseUIConfig.init to pick the auth page layout.
     */
    private int mUIType;
    /**
     * When true, a failed token request other than "700000" returns early without opening
     * LoginActivity.
     */
    private boolean isClose = false;
    /**
     * Created on first use by showLoadingDialog and reused after that, so hideLoadingDialog checks
     * it for null.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = getIntent().getIntExtra("theme", -1);
        setContentView(R.layout.activity_onekeylogin);
        mTvResult = findViewById(R.id.tv_result);


        String info = "YOUR_AUTH_SDK_SECRET";
        // Must run before BaseUIConfig.init and oneKeyLogin, which both use the helper and
        // listener that sdkInit sets up.
        sdkInit(info);
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        // Registered so onWxAuthEvent can receive events. onDestroy unregisters it, and the two
        // calls must stay paired.
        EventBus.getDefault().register(this);


        oneKeyLogin();
        mTvResult.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mTvResult.setTextIsSelectable(true);
                mTvResult.setSelectAllOnFocus(true);
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mTvResult.getText());
                cm.setPrimaryClip(clipData);
                Toast.makeText(OneKeyLoginActivity.this, "登录token已复制", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling still runs after the copy.
                return false;
            }
        });
    }


    /**
     * Builds the token listener first, because getInstance takes it, then gets the helper, turns
     * off its logger and hands it the SDK info string.
     */
    public void sdkInit(String info) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                MyLog.e(TAG,"获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code "600001" is only logged. Only "600000" leads to a server exchange.
                    if ("600001".equals(tokenRet.getCode())) {
                        MyLog.e(TAG,"唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        MyLog.e(TAG,"获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        // Detaching the listener once a token is in hand stops later SDK callbacks
                        // from reaching this screen while the server request is still running.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                MyLog.e(TAG,"获取token失败：" + s);
                hideLoadingDialog();
                // Clears the auth page's own loading state as well as this screen's dialog, since
                // either may be showing when the request fails.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        if (isClose) {
                            // This early return also skips the quitLoginPage and
                            // setAuthListener(null) calls below.
                            return;
                        }
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        // Request code 1002 is the key that onActivityResult matches to handle
                        // LoginActivity's result.
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Reached after both branches and after a parse exception, so the auth page is
                // closed and the listener detached unless the isClose return was taken.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }

        };
        //获取一键登录实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        //关闭一键登录日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        /**
         * 设置sdk秘钥
         */
        mPhoneNumberAuthHelper.setAuthSDKInfo(info);
    }

    private void oneKeyLogin() {
        // Uses the listener that sdkInit built, so sdkInit has to run first.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();//配置授权登录页面

        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        // Starts the token request with a timeout of 2000. Its result arrives through
        // mTokenResultListener, not as a return value.
        getLoginToken(2000);
    }

    /**
     * 调用sdk一键登录接口
     *
     * @param timeout 请求once token超时时间
     */
    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }

    /**
     * 使用登录token登录
     *
     * @param loginToken 登录token
     */
    public void getResultWithToken(String loginToken) {
        // Sends the SDK token to the server. The disposable is stored under this class's key so
        // that onDestroy can cancel the call.
        RxDisposeManager.get().add(getClass(), RxNet.request(App.mEngine.oneKeyLogin(loginToken), new RxNetCallBack<BaseRespBean<LoginResp>>() {
            @Override
            public void onSuccess(BaseRespBean<LoginResp> tokenRespBase) {
                ToastUtil.show("登录成功");
                // The token is saved before LoginSuccessEvent is posted, so subscribers can
                // already read it when they get the event.
                Settings.APP_TOKEN.putValue(OneKeyLoginActivity.this, tokenRespBase.getData().getToken());
                EventBus.getDefault().post(new LoginSuccessEvent());
                mUIConfig.mAuthHelper.quitLoginPage();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onComplete() {

            }
        },false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 keeps this screen open and shows the returned "result" extra. Any
        // other code, such as a user backing out of LoginActivity, closes the auth page and this
        // screen.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                mTvResult.setText("登陆成功：" + data.getStringExtra("result"));
                // Makes the result text scrollable when it is longer than the view.
                mTvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
            } else {
                mUIConfig.mAuthHelper.quitLoginPage();
                finish();
            }
        }
    }

    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        // Cancelable, so the user can dismiss the spinner without waiting for hideLoadingDialog.
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes onResume on to the UI config so it can react each time the screen returns to the
        // foreground.
        mUIConfig.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request added under this class key, and detaches this screen from the
        // auth helper, which outlives it.
        RxDisposeManager.get().cancel(getClass());
        mPhoneNumberAuthHelper.setAuthListener(null);
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering WxAuthEvent to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
            finish();
            // Returning true consumes the back key, so the default back handling does not also run
            // after finish().
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void zfbLogin() {
        // Step one of this login: the server returns an authorization string in
        // getData().getResult(), which requestZfbAuth hands to AuthTask.
        RxDisposeManager.get().add(getClass(), RxNet.request(App.mEngine.vertyZfbLogin(), new RxNetCallBack<BaseRespBean<OrderModel>>() {
            @Override
            public void onSuccess(BaseRespBean<OrderModel> orderModelBaseRespBean) {
                requestZfbAuth(orderModelBaseRespBean.getData().getResult());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onComplete() {

            }
        },false));
    }

    private void requestZfbAuth(String authStr) {
        // authV2 runs on the io scheduler, and its result map is observed on the main thread,
        // where the toasts are shown. It is kept under the class key, so leaving the screen
        // cancels it.
        RxDisposeManager.get().add(getClass(), Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            AuthTask authTask = new AuthTask(this);
            // authV2 blocks until the user finishes or leaves authorization, which is why this
            // emitter runs on the io scheduler and not the main thread.
            Map<String, String> authResult = authTask.authV2(authStr, true);
            emitter.onNext(authResult);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResultMap -> {
                    AuthResult authResult = new AuthResult(authResultMap, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("授权成功");
                        requestZfbLogin(authResult);
                    } else {
                        ToastUtil.show("授权失败");
                    }

                }));

    }

    private void requestZfbLogin(AuthResult authResult) {
        // Final step: the auth code from the AuthTask result is exchanged with the server for an
        // app token, and success follows the same store, post, close and finish order as the other
        // paths.
        RxDisposeManager.get().add(getClass(), RxNet.request(App.mEngine.loginZfb(authResult.getAuthCode()), new RxNetCallBack<BaseRespBean<TokenBean>>() {
            @Override
            public void onSuccess(BaseRespBean<TokenBean> tokenBeanBaseRespBean) {
                ToastUtil.show("登录成功");
                Settings.APP_TOKEN.putValue(OneKeyLoginActivity.this, tokenBeanBaseRespBean.getData().getToken());
                EventBus.getDefault().post(new LoginSuccessEvent());
                mUIConfig.mAuthHelper.quitLoginPage();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onComplete() {

            }
        },false));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the request is started and the
     * toasts are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxAuthEvent(WxAuthEvent event) {
        // TextUtils.isEmpty is true for both null and "", so an event without a code is ignored
        // and starts no request.
        if (!TextUtils.isEmpty(event.getCode())) {
            RxDisposeManager.get().add(getClass(), RxNet.request(App.mEngine.loginWx(event.getCode()), new RxNetCallBack<BaseRespBean<TokenBean>>() {
                @Override
                public void onSuccess(BaseRespBean<TokenBean> tokenBeanBaseRespBean) {
                    ToastUtil.show("登录成功");
                    Settings.APP_TOKEN.putValue(OneKeyLoginActivity.this, tokenBeanBaseRespBean.getData().getToken());
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    mUIConfig.mAuthHelper.quitLoginPage();
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.show(msg);
                }

                @Override
                public void onComplete() {

                }
            },false));
        }
    }

}
