/*
 * Holds the details of one ticket order: event, delivery, payment, pricing and status fields. It
 * implements Parcelable so an order can be passed as a whole. Three computed properties map the
 * numeric status to a label, a background drawable and a text colour resource, so a screen can
 * style an order from status alone. writeToParcel and createFromParcel must list all 23 fields in
 * the same order and with the same types.
 */
package com.solrolix.ticket.ui.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.solrolix.ticket.R

data class OrderDetailsModel(

    var activity_address:String,
    var address:String,
    var detailed_address:String,
    var activity_cover:String,//封面
    var cover:String,//票务封面
    var activity_date_txt:String,//活动时间
    var activity_name:String,//活动名称
    var aid:Int,//活动id
    var delivery_method:Int,//快递方式
    var did:Int,//收货地址
    var id:Int,//订单id
    var num:Int,//购票数量
    var order_sn:String,//流水号
    var pay_time:String,//支付时间
    var phone:String,//手机号
    var price:String,//价格
    var sale:String,//销售价格
    var status:Int,//状态
    var tid:Int,//票务id
    var type:Int,//类型
    var unit_price:String,//票务单价
    var expiration_time:Long, //倒计时时间
    var use: Int   // 是否核销
):Parcelable{
    /**
     * Status 0 means awaiting payment, 1 payment succeeded and 2 payment failed. Any other value,
     * such as 3 or -1, falls to order closed.
     */
    val statusStr:String get(){
        return when (status) {
            0 -> "待付款"
            1 -> "支付成功"
            2 -> "支付失败"
            else -> "订单关闭"
        }
    }

    /**
     * Uses the same status cases as statusStr and statusTextColor. A new status code has to be
     * added to all three, or it shows as closed in some of them.
     */
    val statusBg:Int get(){
        return when (status) {
            0 -> R.drawable.item_order_status_timedown
            1 -> R.drawable.item_order_status_complete
            2 -> R.drawable.item_order_status_error
            else -> R.drawable.item_order_status_close
        }
    }
    /**
     * Returns a colour resource id, not an ARGB value, so it must be resolved through a Context
     * before it is used as a colour.
     */
    val statusTextColor:Int get(){
        return when (status) {
            0 -> R.color.money_red
            1 -> R.color.order_status_complete
            2 -> R.color.order_status_error
            else -> R.color.order_status_close
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write sequence is seven strings, five ints, five strings, three ints, one string, the
     * long expiration_time and finally use. Parcel data has no field names, so the reader depends
     * entirely on this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activity_address)
        out.writeString(address)
        out.writeString(detailed_address)
        out.writeString(activity_cover)
        out.writeString(cover)
        out.writeString(activity_date_txt)
        out.writeString(activity_name)
        out.writeInt(aid)
        out.writeInt(delivery_method)
        out.writeInt(did)
        out.writeInt(id)
        out.writeInt(num)
        out.writeString(order_sn)
        out.writeString(pay_time)
        out.writeString(phone)
        out.writeString(price)
        out.writeString(sale)
        out.writeInt(status)
        out.writeInt(tid)
        out.writeInt(type)
        out.writeString(unit_price)
        out.writeLong(expiration_time)
        out.writeInt(use)
    }
    companion object CREATOR : Parcelable.Creator<OrderDetailsModel> {
        /**
         * Arguments are positional and follow the constructor order. Moving a parameter without
         * moving its read would silently swap same-typed values, for example address and
         * activity_address.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsModel {
            return OrderDetailsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
