package com.solrolix.ticket.ui.bean.resp

/**
 * Create-order / re-pay answer: result is the Alipay order (or auth-info) string, the other strings
 * are the WeChat Pay parameters.
 */
data class OrderModel(
    var id: Int = 0,
    var result: String = "",
    var appId: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var nonceStr: String = "",
    var timeStamp: String = "",
    var sign: String = ""
)
