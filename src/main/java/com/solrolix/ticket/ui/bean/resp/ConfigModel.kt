/*
 * A key with a list of string values, both empty by default.
 */
package com.solrolix.ticket.ui.bean.resp

data class ConfigModel(
    var key: String = "",
    var value: List<String> = listOf()
)
