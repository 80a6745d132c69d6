/*
 * Image entry that implements Parcelable by hand, so writeToParcel and Creator must handle the
 * fields in the same order.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcel
import android.os.Parcelable

data class ImageModel(
    var image: String,
    var type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeInt(type)
    }

    class Creator : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            // Reads image then type, matching the write order; the !! throws if a null string
            // comes back.
            return ImageModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = Creator()
    }

}
