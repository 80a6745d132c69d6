/*
 * Pairs a name with a url, both mutable and non-null Strings.
 */
package com.solrolix.ticket.ui.bean

data class UploadModel(
    var name: String,
    var url: String
)
