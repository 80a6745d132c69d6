/*
 * Response model pairing an image string with a uniqid string.
 */
package com.solrolix.ticket.ui.bean.resp

data class ImageCodeModel(
    var image: String,
    var uniqid: String
)
