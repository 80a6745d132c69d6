/*
 * Carries the fields of one payment order as strings, with the Kotlin keyword `package` escaped in
 * backquotes so that it can be used as a property name.
 */
package com.solrolix.ticket.ui.bean

data class WxOrderModel (
    var appid: String,
    var noncestr: String,
    var `package`: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String,
    var share_url: String,
)
