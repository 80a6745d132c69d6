/*
 * Holds one FAQ entry and makes it Parcelable by hand: writeToParcel writes answer, id and
 * question in that order, and Creator reads them back in the same sequence.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcel
import android.os.Parcelable

data class FaqModel constructor(
    var answer: String,
    var id: Int,
    var question: String,
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(id)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0

    }

    class Creator : Parcelable.Creator<FaqModel> {
        override fun createFromParcel(parcel: Parcel): FaqModel {
            // The read order must match writeToParcel exactly, or values land in the wrong fields.
            return FaqModel(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<FaqModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqModel> = Creator()
    }
}
