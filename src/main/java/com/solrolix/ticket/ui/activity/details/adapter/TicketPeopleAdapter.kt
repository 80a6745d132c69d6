/*
 * Lists people with name and ID number and lets each row be deleted. The delete button removes the
 * entry from the shared ArrayList, reports the person's id through OnItemDeleteListenr and then
 * refreshes all rows.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.PeopleModel

class TicketPeopleAdapter(var context: Context, var data: ArrayList<PeopleModel>, var listenner: OnItemDeleteListenr): BaseAdapter(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ticket_people,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var item = data.get(position)
        holder.setText(R.id.tv_name,item.name.toString())
        holder.setText(R.id.tv_card,"身份证号:${item.card}")

        holder.getView(R.id.iv_del).setOnClickListener {
            // The list is changed before the listener runs, so the callback already sees the list
            // without this person.
            data.removeAt(position)
            listenner.onDelete(item.id)
            notifyDataSetChanged()
        }
    }

    /**
     * Receives the id of the removed person, not its list position.
     */
    abstract interface OnItemDeleteListenr{
        fun onDelete(id: Int)
    }
}
