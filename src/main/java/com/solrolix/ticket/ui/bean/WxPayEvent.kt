package com.solrolix.ticket.ui.bean

/**
 * code is the WeChat Pay errCode: 0 = paid.
 */
class WxPayEvent(var code: Int)
