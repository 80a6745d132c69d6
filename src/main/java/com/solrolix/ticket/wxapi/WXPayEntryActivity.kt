/*
 * onCreate and onNewIntent hand the delivered intent to the shared App.iwxapi, which calls back
 * onReq or onResp; the activity closes after either callback, or at once when the intent is not
 * handled.
 */
package com.solrolix.ticket.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solrolix.ticket.App
import com.solrolix.ticket.ui.bean.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * Receives WeChat's answer to a PayReq and hands its errCode on as WxPayEvent (0 = paid).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // != true also finishes when App.iwxapi is null, not only when handleIntent returns false.
        if (App.iwxapi?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        if (App.iwxapi?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Other response types are dropped, yet the activity still finishes.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayEvent(resp.errCode))
        }
        finish()
    }
}
