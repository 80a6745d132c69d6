package com.solrolix.ticket.ui.bean.resp

/**
 * content is HTML.
 */
data class AgreementModel(
    var id: Int = 0,
    var type: String = "",
    var title: String = "",
    var content: String = ""
)
