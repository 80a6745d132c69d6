/*
 * Carries one stored address with its contact name, phone, default flag, status and timestamps.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    var address: String,
    var address_details: String,
    var create_time: String,
    var id : Int,
    var is_default: Int,
    var name: String,
    var phone: String,
    var status: Int ,
    var uid: Int,
    var update_time: String
):Parcelable
