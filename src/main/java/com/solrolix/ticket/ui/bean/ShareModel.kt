/*
 * Holds share data, with the video flag nullable and defaulting to false.
 */
package com.solrolix.ticket.ui.bean

data class ShareModel(
    var webPageUrl: String,
    var path: String,
    var cover: String,
    var content: String,
    var isVideo: Boolean? = false
)
