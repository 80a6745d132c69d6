/*
 * Holds a ticket list response: a total count plus ticket records with activity, venue, holder,
 * order and status fields.
 */
package com.solrolix.ticket.ui.bean.resp

/**
 * Nothing here ties count to list.size, so the two can differ.
 */
data class TicketData(
    var count: Int,
    var list: List<Ticket>
) {
    /**
     * The price, lng and lat fields are Strings, so they must be parsed before any arithmetic or
     * map use.
     */
    data class Ticket(
        var activity_date_txt: String,
        var activity_name: String,
        var address: String,
        var aid: Int,
        var card_name: String,
        var card_ID: String,
        var cid: Int,
        var cover: String,
        var detailed_address: String,
        var did: Int,
        var id: Int,
        var oid: Int,
        var order_sn: String,
        var price: String,
        var qr_code: String,
        var sale: String,
        var status: Int,
        var status_txt: String,
        var lng:String,
        var lat:String
    )
}
