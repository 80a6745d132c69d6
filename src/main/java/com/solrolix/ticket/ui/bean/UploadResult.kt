/*
 * Every field has a default, so an UploadResult can be built with no arguments.
 */
package com.solrolix.ticket.ui.bean

data class UploadResult(
        var attachFor: Int = 0,
        var attachId: Int = 0,
        var attachType: Int = 0,
        var attachUrl: String = "",
        var uploadUserId: String = ""
)
