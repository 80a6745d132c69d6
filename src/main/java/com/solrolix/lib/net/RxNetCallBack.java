package com.solrolix.lib.net;

/**
 * In RxNet, onComplete runs after onSuccess or onFailure, on the main thread.
 */
public interface RxNetCallBack<T> {
    void onSuccess(T t);

    void onFailure(String msg);

    void onComplete();
}
