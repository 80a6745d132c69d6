/*
 * Result hooks for RxNet; only onSuccess must be implemented.
 */
package com.solrolix.lib.net;

public abstract class RxNetCallBack<T> {
    public abstract void onSuccess(T t);

    public void onFailure(String msg) {}

    public void onComplete() {}
}
