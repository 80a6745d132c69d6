/*
 * Holds an app version record (content, id, name, number, url and an optional is_force flag) and
 * makes it Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order: strings and ints interleaved, then a presence marker and, if present, the
 * is_force value.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcel
import android.os.Parcelable

data class VersionModel(
    var content: String,
    var id: Int,
    var version_name: String,
    var version_number: Int,
    var url: String,
    var is_force: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeString(version_name)
        parcel.writeInt(version_number)
        parcel.writeString(url)
        // A leading 0/1 marks whether is_force is present
        if (is_force == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_force!!)
        }
    }

    class Creator : Parcelable.Creator<VersionModel> {
        /**
         * Reads in exactly the order writeToParcel writes; a marker of 0 restores is_force as
         * null, otherwise the next int is read as its value.
         */
        override fun createFromParcel(parcel: Parcel): VersionModel {
            return VersionModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VersionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionModel> = Creator()
    }
}
