package com.solrolix.ticket.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solrolix.ticket.App
import com.solrolix.ticket.ui.bean.WxAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * Receives WeChat's answer to the login request (SendAuth.Req) and hands its code on as
 * WxAuthEvent; the code is null when the user refused or cancelled.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.iwxapi?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (App.iwxapi?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            EventBus.getDefault().post(WxAuthEvent(if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code else null))
        }
        finish()
    }
}
