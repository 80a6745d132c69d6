/*
 * Pairs src with showUrl; both are read-only, non-null Strings set once at construction.
 */
package com.solrolix.ticket.ui.bean

data class UploadImgModel(
    val src: String,
    val showUrl: String
)
