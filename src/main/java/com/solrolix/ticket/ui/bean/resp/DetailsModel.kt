/*
 * Holds one detail record as mutable data classes, with nested Ticket entries in the ticket list
 * and one OtherActivity grouping a named list of HomeData.Category.Activity items.
 */
package com.solrolix.ticket.ui.bean.resp

/**
 * Only images, label, sale and ticket have defaults, so all other parameters are required; images,
 * ticket and label are nullable despite their empty defaults, so readers must still handle null.
 */
data class DetailsModel (
    var add_time: String,
    var address: String,
    var aid: Int,
    var cancel_time: Int,
    var cid: Int,
    var cover: String,
    var cover_horizontal: String,
    var date_limit: String,
    var detailed_description: String,
    var entry_notice: String,
    var explain_image: String,
    var faq: String,
    var id: Int,
    var images: List<FindData.Advertisement>? = listOf(),
    var introduction: String,
    var is_collect: Int,
    var is_index: Int,
    var is_sale: Int,
    var label: String? = "",
    var more_details: String,
    var name: String,
    var other_activity: OtherActivity,
    var parking_lot_information: String,
    var people_name: String,
    var price: List<String>,
    var price_limit: String,
    var promotional_activities: String,
    var sale: String = "",
    var sale_type: Int,
    var sort: Int,
    var status: Int,
    var ticket: List<Ticket>? = listOf(),
    var tid: Int,
    var update_time: String
) {

    /**
     * Here price is one String and sale an Int, unlike the outer class's List<String> price and
     * String sale.
     */
    data class Ticket(
        var aid: Int,
        var details: String,
        var did: Int,
        var id: Int,
        var image: String,
        var introduction: String,
        var is_sale: Int,
        var name: String,
        var price: String,
        var sale: Int,
        var sale_txt: String,
        var sale_type: Int,
        var sort: Int,
        var stock: Int,
        var banner: String
    )

    data class OtherActivity(
        var list: List<HomeData.Category.Activity>,
        var name: String,
        var name_en: String
    )

}
