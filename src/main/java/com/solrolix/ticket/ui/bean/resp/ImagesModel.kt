/*
 * Holds one image URL together with a view position and a type, and implements Parcelable so it
 * can be written to a Parcel and rebuilt from one.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcel
import android.os.Parcelable

data class ImagesModel(
    /**图片Url*/
    var image: String,
    /**查看位置*/
    var position: Int,
    var type: Int,
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Writes image, then position, then type. createFromParcel reads them back in this exact
     * order, so reordering either side would put values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeInt(position)
        out.writeInt(type)
    }
    companion object CREATOR : Parcelable.Creator<ImagesModel> {
        override fun createFromParcel(parcel: Parcel): ImagesModel {
            return ImagesModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImagesModel?> {
            return arrayOfNulls(size)
        }
    }
}
