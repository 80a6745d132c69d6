/*
 * Shows a list of people, each with a name, an ID card number and a default marker, and lets the
 * user make one the default, delete one or open it for editing. Row actions send a request through
 * startNetwork, and only the success callback changes the shared data list in place and then
 * redraws every row. The isManager flag decides whether each row shows its management controls,
 * and setManager switches it for all rows at once.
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
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.mine.AddPeopleActivity
import com.solrolix.ticket.ui.bean.resp.PeopleModel

/**
 * isManager is nullable, and only true shows the management controls, so null behaves like false.
 */
class PeopleAdapter(var context: Context, var data: ArrayList<PeopleModel>, var isManager: Boolean? = false) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater =
                LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_mine_people, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * A full redraw is needed because each row reads the flag only when it is bound.
     */
    fun setManager(isManager: Boolean) {
        this.isManager = isManager
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards the index lookup below, so an empty list binds nothing.
        if (data.isEmpty()) return
        val element = data[position]
        holder.setText(R.id.tv_name, element.name+"")
        holder.setText(R.id.tv_card, "身份证号:" + element.card)
        holder.setVisible(R.id.tv_tag, if (element.is_default == 1) View.VISIBLE else 2)
        // The selected state of the default button follows the same is_default == 1 test as the
        // tag above.
        holder.getView(R.id.tv_default).isSelected = element.is_default == 1
        // Re-applied on every bind so recycled rows never keep the visibility of the row they last
        // showed.
        if (isManager == true) {
            holder.getView(R.id.line).visibility = View.VISIBLE
            holder.getView(R.id.ll_manager).visibility = View.VISIBLE
        } else {
            holder.getView(R.id.line).visibility = View.GONE
            holder.getView(R.id.ll_manager).visibility = View.GONE
        }
        holder.getView(R.id.tv_default).setOnClickListener {
            // Requests that this person become the default.
            startNetwork(App.mEngine.editPeople(element.id, element.name, element.card, 1), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>?) {
                    // Every row is cleared before this one is marked, so at most one row shows as
                    // default; for example, with A at 1 and B at 0, tapping B leaves A at 0 and B
                    // at 1.
                    for (m in data)
                        m.is_default = 0
                    element.is_default = 1
                    notifyDataSetChanged()
                }

                override fun onComplete() {}

                // A failed request leaves the list unchanged and shows nothing to the user.
                override fun onFailure(msg: String?) {}
            })
        }
        holder.getView(R.id.tv_del).setOnClickListener {
            startNetwork(App.mEngine.delPeople(element.id), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>?) {
                    // The local list shrinks only after the server confirms the delete, by element,
                    // as rows above it may have gone meanwhile.
                    data.remove(element)
                    notifyDataSetChanged()
                }

                override fun onComplete() {}

                override fun onFailure(msg: String?) {}
            })
        }
        holder.getView(R.id.tv_edit).setOnClickListener {
            val intent = Intent(context, AddPeopleActivity::class.java)
            // The whole element goes to AddPeopleActivity under the key "info", so PeopleModel
            // must be Serializable or Parcelable for putExtra to accept it.
            intent.putExtra("info", element)
            context.startActivity(intent)
        }
        // This listener replaces the one set on the same view above, so only this one runs.
        holder.getView(R.id.tv_default).setOnClickListener {
            startNetwork(App.mEngine.editPeople(element.id, element.name, element.card, 1), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>?) {
                    for (m in data)
                        m.is_default = 0
                    element.is_default = 1
                    notifyDataSetChanged()
                }

                override fun onComplete() {}

                override fun onFailure(msg: String?) {}
            })
        }
    }


}
