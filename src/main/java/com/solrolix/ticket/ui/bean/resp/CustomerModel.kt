/*
 * Wraps a single list of strings under the property name value.
 */
package com.solrolix.ticket.ui.bean.resp

data class CustomerModel(
    var value: List<String>
)
