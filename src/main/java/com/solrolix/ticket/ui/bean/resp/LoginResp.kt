/*
 * Carries the login token, which is nullable and defaults to empty.
 */
package com.solrolix.ticket.ui.bean.resp

data class LoginResp(
    var token: String? = "",
)
