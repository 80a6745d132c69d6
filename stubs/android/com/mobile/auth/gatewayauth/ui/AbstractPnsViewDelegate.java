/*
 * Stand-in for the number-auth SDK's AbstractPnsViewDelegate, which Maven Central does not serve:
 * only the members this app calls. It is told when the custom layout registered with
 * AuthRegisterXmlConfig has been put on the auth page, and finds views in it.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View mRootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /** Called by the auth page before onViewCreated. */
    public void setRootView(View rootView) {
        mRootView = rootView;
    }
}
