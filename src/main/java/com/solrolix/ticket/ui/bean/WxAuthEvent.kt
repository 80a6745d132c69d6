package com.solrolix.ticket.ui.bean

/**
 * code is the WeChat login code; null when the user refused.
 */
class WxAuthEvent(var code: String?)
