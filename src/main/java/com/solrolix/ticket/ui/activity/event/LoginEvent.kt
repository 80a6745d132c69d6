/*
 * Event pairing a login status flag with an optional, nullable user.
 */
package com.solrolix.ticket.ui.activity.event

import com.solrolix.ticket.ui.bean.UserInfoModel

class LoginEvent(val status: Boolean, val user: UserInfoModel.User?)
