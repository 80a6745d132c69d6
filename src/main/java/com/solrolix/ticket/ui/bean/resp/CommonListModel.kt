/*
 * Wraps a list of items of any type with a count; both are nullable and default to empty and zero.
 */
package com.solrolix.ticket.ui.bean.resp

data class CommonListModel<T>(

    val list: List<T>? = emptyList(),
    val count: Int? = 0
)
