/*
 * Subscribes an Observable on the io scheduler, delivers results on the main thread, and turns the
 * outcome into RxNetCallBack calls. A status of 200 in the response bean is success. Any other
 * status goes to onFailure with the server message, except the login-timeout case in request. A
 * thrown error is mapped by ExceptionHandle into onFailure. onComplete follows on every path,
 * after onSuccess or onFailure.
 */
package com.solrolix.lib.net;

import android.util.Log;

import com.solrolix.lib.CommonLib;
import com.solrolix.lib.network.BaseRespBean;
import com.solrolix.lib.setting.Settings;
import com.solrolix.lib.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxNet {
    public static <T> Disposable request(Observable<BaseRespBean<T>> observable, final RxNetCallBack<? super BaseRespBean<T>> callBack, final boolean showLogin) {
        // The token is captured at subscription time, so the later check can tell whether the
        // login changed while the request was in flight.
        final String token = Settings.APP_TOKEN.getValue(CommonLib.Companion.getApplication());
        // onErrorReturn sits after observeOn, so onFailure for thrown errors also runs on the main
        // thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseRespBean<T>>() {
                    @Override
                    public BaseRespBean<T> apply(Throwable throwable) throws Exception {
                        callBack.onFailure(ExceptionHandle.handleException(throwable));
                        // returning null ends in the error consumer below, which calls onComplete
                        return null;
                    }
                }).subscribe(new Consumer<BaseRespBean<T>>() {
                    @Override
                    public void accept(BaseRespBean<T> tBaseRespBean) {
                        // The status comes from the response bean, not the HTTP code, and only 200
                        // counts as success.
                        if (tBaseRespBean.getStatus() == 200) {
                            callBack.onSuccess(tBaseRespBean);
                        } else {
                            // With status 410000 and showLogin set, the user is logged out, unless
                            // the login has changed since the request was made, and onFailure is
                            // not called. Without showLogin, the status falls through to onFailure
                            // with the server message.
                            if (tBaseRespBean.getStatus() == 410000 && showLogin) {//登录超时
                                // Example: token "A" at request time and "A" now gives a toast and
                                // a logout. If the user logged in again meanwhile, the tokens
                                // differ and only onComplete runs.
                                if (token.equals(Settings.APP_TOKEN.getValue(CommonLib.Companion.getApplication()))) {
                                    ToastUtil.show("请登录后重试");
                                    CommonLib.Companion.getLogoutEvent().logout();
                                }
                            } else {
                                callBack.onFailure(tBaseRespBean.getMsg());
                            }

                        }
                        callBack.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("ticket", "请求错误:" + throwable.getMessage());
                        callBack.onComplete();
                    }
                });

    }


    /**
     * Variant for responses whose payload is ignored: on status 200 the server msg is passed to
     * onSuccess as the result string. There is no login-timeout handling here, so 410000 goes to
     * onFailure.
     */
    public static Disposable requestWithoutBody(Observable<BaseRespBean> observable, final RxNetCallBack<String> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseRespBean>() {
                    @Override
                    public BaseRespBean apply(Throwable throwable) throws Exception {
                        callBack.onFailure(ExceptionHandle.handleException(throwable));
                        // returning null ends in the error consumer below, which calls onComplete
                        return null;
                    }
                }).subscribe(new Consumer<BaseRespBean>() {
                    @Override
                    public void accept(BaseRespBean tBaseRespBean) {
                        if (tBaseRespBean.getStatus() == 200) {
                            callBack.onSuccess(tBaseRespBean.getMsg());
                        } else {
                            callBack.onFailure(tBaseRespBean.getMsg());
                        }
                        callBack.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("ticket", "请求错误:" + throwable.getMessage());
                        callBack.onComplete();
                    }
                });

    }
}
