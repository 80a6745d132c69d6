/*
 * Holds one version record; every field is required and non-null, with version_number numeric and
 * version_name text.
 */
package com.solrolix.ticket.ui.bean

data class VersionModel(
    var content: String,
    var id: Int,
    var is_del: Int,
    var osversion: Int,
    var type: Int,
    var update_time: String,
    var update_version: String,
    var url: String,
    var version_number: Int,
    var version_name: String
)
