/*
 * Groups forceUpdate, link and version as nullable Strings with defaults, so any may be omitted.
 */
package com.solrolix.ticket.ui.bean

data class UpdateModel(
    var forceUpdate: String? = "",

    var link: String? = "",

    var version: String? = ""
)
