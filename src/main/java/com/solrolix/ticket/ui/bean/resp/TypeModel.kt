/*
 * An id-and-name entry whose nullable selected flag defaults to false.
 */
package com.solrolix.ticket.ui.bean.resp

data class TypeModel(
    var id: Int,
    var name: String,
    var selected: Boolean? = false
)
