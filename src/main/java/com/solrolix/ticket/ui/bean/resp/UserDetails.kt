/*
 * Plain mutable holder for a user's email, head, id, nickname and phone.
 */
package com.solrolix.ticket.ui.bean.resp

data class UserDetails(
    var email: String,
    var head: String,
    var id: Int,
    var nickname: String,
    var phone: String
)
