/*
 * Holds one picked media file's type, paths and creation time, can be written to and read from a
 * Parcel, and sorts newest first.
 */
package com.solrolix.ticket.ui.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 图片选择信息
 */
@SuppressLint("ParcelCreator")
data class PreviewData(
	var mimeType: String?,
	var filePath: String?,
	var thumbnailPath: String?,
	var createTime: Long,
) : Parcelable, Comparable<PreviewData> {
	/**
	 * Reads the fields in the same order writeToParcel writes them; changing one order without the
	 * other misreads the parcel.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readLong()
	)
	
	/**
	 * Compares other against this, so sorting is descending: a createTime of 200 comes before 100.
	 */
	override fun compareTo(other: PreviewData): Int {
		return other.createTime.compareTo(createTime)
	}
	
	val isVideo: Boolean
		get() {
			return mimeType?.contains("video") ?: false
		}
	
	val isImage: Boolean
		get() {
			return if (mimeType?.isNotEmpty() == true) {
				mimeType!!.contains("image")
			} else {
				false
			}
		}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(mimeType)
		parcel.writeString(filePath)
		parcel.writeString(thumbnailPath)
		parcel.writeLong(createTime)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<PreviewData> {
		override fun createFromParcel(parcel: Parcel): PreviewData {
			return PreviewData(parcel)
		}
		
		override fun newArray(size: Int): Array<PreviewData?> {
			return arrayOfNulls(size)
		}
	}
}
