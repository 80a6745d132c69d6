/*
 * Callback pair giving a success value, or a failure code with its message.
 */
package com.solrolix.lib.net;

public interface RxNetCallBackForCode<T> {
    void onSuccess(T t);

    void onFailure(String code, String msg);
}
