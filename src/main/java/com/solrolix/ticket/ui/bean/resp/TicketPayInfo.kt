/*
 * Holds one ticket's details as plain mutable fields that can be passed through a Parcel.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketPayInfo(
    var activity_date: String,
    var address: String,
    var cancel_time: Int,
    var cover: String,
    var id: Int,
    var is_sale: Int,
    var name: String,
    var price: Int,
    var sale: Int,
    var sale_type: Int,
    var is_real: Int,
    var tid: Int,
) : Parcelable
