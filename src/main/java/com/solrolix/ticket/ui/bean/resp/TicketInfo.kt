/*
 * Mutable response data for one activity date, holding its nested Ticket list; check defaults to 0
 * when absent.
 */
package com.solrolix.ticket.ui.bean.resp

data class TicketInfo(
    var activity_date: Int,
    var activity_date_txt: String,
    var id: Int,
    var ticket: List<Ticket>,
    var explain: String,
    var check: Int = 0
) {
    /**
     * One listed ticket; check defaults to 0, and the nullable speed defaults to 5.
     */
    data class Ticket(
        var did: Int,
        var id: Int,
        var image: List<String>,
        var introduction: String,
        var is_sale: Int,
        var name: String,
        var price: String,
        var sale: Double,
        var sale_txt: String,
        var sale_type: Int,
        var stock: Int,
        var check: Int = 0,
        var speed: Int? = 5,
    )


}
