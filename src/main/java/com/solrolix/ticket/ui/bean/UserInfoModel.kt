/*
 * Pairs a token, default empty, with a nested User that has no default and must be passed, though
 * null is allowed.
 */
package com.solrolix.ticket.ui.bean

data class UserInfoModel(
    var token: String? = "",
    var user: User?
) {
    /**
     * All fields have defaults, so User() is valid.
     */
    data class User(
        var email: String? = "",
        var fans: String? = "",
        var favorites: String? = "",
        var headIco: String? = "",
        var id: Int? = 0,
        var nickName: String? = "",
        var point: String? = "",
        var username: String? = "",
        var vipEndTime: String? = "",
        var vipStatus: String? = "",
        var identity: Int? = 0,
        var hasFavorite: String? = ""
    )
}
