/*
 * Response model carrying a single mutable string property named src.
 */
package com.solrolix.ticket.ui.bean.resp

data class FileResultModel(
    var src: String
)
