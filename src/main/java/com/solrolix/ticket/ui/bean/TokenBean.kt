/*
 * Pairs a token string with its expires_time, which is kept as a Long.
 */
package com.solrolix.ticket.ui.bean

data class TokenBean(
    var expires_time:Long,
    var token:String
)
