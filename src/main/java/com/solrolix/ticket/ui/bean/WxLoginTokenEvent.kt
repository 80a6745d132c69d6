/*
 * Carries an openid with its access and refresh tokens, all required strings.
 */
package com.solrolix.ticket.ui.bean

data class WxLoginTokenEvent(
    var openid:String,
    var access_token:String,
    var refresh_token:String
)
