/*
 * Shows a list of saved addresses, each row offering delete, edit and set-default actions, with
 * the action bar shown only in manager mode. Delete and set-default first send a request through
 * startNetwork and change the shared data list only in onSuccess, then redraw every row; on
 * failure the server's message is shown as a toast. Edit opens AddAddressActivity with the row's
 * model passed as the extra "info". Because every row's look is worked out in onBindViewHolder
 * from data and isManager, changing either must be followed by a notify call.
 */
package com.solrolix.ticket.ui.activity.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.mine.AddAddressActivity
import com.solrolix.ticket.ui.bean.resp.AddressModel

class AddressAdapter(
    var context: Context,
    var data: ArrayList<AddressModel>,
    var isManager: Boolean? = false,
) : BaseAdapter() {
    /**
     * Switches manager mode and redraws all rows, since the line and the action bar are shown or
     * hidden per row at bind time.
     */
    fun setManager(manager: Boolean) {
        isManager = manager
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var v = LayoutInflater.from(context).inflate(R.layout.item_mine_address, parent, false)
        return BaseViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Returns early when data is empty, so indexing data never runs on an empty list.
        if (data.isEmpty()) return
        val item = data[position]
        // The server delete runs first. The row leaves data only when onSuccess is called, so a
        // failed call leaves the list as it was; the row is removed by item, as rows above it may
        // have gone meanwhile.
        holder.getView(R.id.tv_del).setOnClickListener {
            startNetwork(
                App.mEngine.delAddress(item.id),
                object : RxNetCallBack<BaseRespBean<Any>>() {
                    override fun onSuccess(baseResp: BaseRespBean<Any>) {
                        data.remove(item)
                        notifyDataSetChanged()
                    }

                    override fun onComplete() {
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.show(msg)
                    }
                })
        }
        // The putExtra overload used here needs AddressModel to be Serializable or Parcelable; the
        // edit screen receives the row's model under the key "info".
        holder.getView(R.id.tv_edit).setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    AddAddressActivity::class.java
                ).apply { putExtra("info", item) })
        }
        // Set-default resends the row's own name, phone and address with 1 as the last argument.
        holder.getView(R.id.tv_default).setOnClickListener {
            startNetwork(
                App.mEngine.editAddress(
                    item.id,
                    item.name,
                    item.phone,
                    item.address,
                    item.address_details,
                    1
                ),
                object : RxNetCallBack<BaseRespBean<Any>>() {
                    override fun onSuccess(baseResp: BaseRespBean<Any>) {
                        // On success every row is cleared before this one is marked, so only one
                        // row carries is_default == 1; for example, if rows A and B are 1 and 0,
                        // tapping B leaves A at 0 and B at 1.
                        data.forEach { it.is_default = 0 }
                        item.is_default = 1
                        notifyDataSetChanged()
                    }

                    override fun onComplete() {
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.show(msg)
                    }
                })
        }
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, "手机号:${item.phone}")
        holder.setText(R.id.tv_address, "${item.address} ${item.address_details}")
        holder.setVisible(R.id.tv_tag, if (item.is_default == 1) View.VISIBLE else 2)
        // The default button's selected state follows is_default, so it is redrawn whenever the
        // flag changes.
        holder.getView(R.id.tv_default).isSelected = item.is_default == 1
        // isManager is nullable, so only true shows the bar; both null and false hide it.
        if (isManager == true) {
            holder.getView(R.id.line).visibility = View.VISIBLE
            holder.getView(R.id.ll_manager).visibility = View.VISIBLE
        } else {
            holder.getView(R.id.line).visibility = View.GONE
            holder.getView(R.id.ll_manager).visibility = View.GONE
        }
    }
}
