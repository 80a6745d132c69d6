package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolix.lib.base.BaseBottomDialog
import com.solrolix.ticket.databinding.PopTicketinfoPeopleBinding
import com.solrolix.ticket.ui.activity.details.adapter.DialogPeopleAdapter
import com.solrolix.ticket.ui.activity.mine.AddPeopleActivity
import com.solrolix.ticket.ui.bean.resp.PeopleModel

/**
 * Picks up to maxNum viewers. The adapter keeps the choice in each model's check flag, and "sure"
 * hands back the whole list so the caller can keep those flags.
 */
class TickectInfoPeopleDialog(
    context: Context,
    private val data: ArrayList<PeopleModel>,
    private val onSelectOver: OnSelectOver,
    private val maxNum: Int
) : BaseBottomDialog(context) {

    override fun onCreate() {
        val binding = PopTicketinfoPeopleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvPeople.layoutManager = LinearLayoutManager(context)
        binding.rvPeople.adapter = DialogPeopleAdapter(context, data, maxNum)
        // A new viewer is added on its own screen; the picker loads the list again when reopened.
        binding.flAddPeople.setOnClickListener {
            context.startActivity(Intent(context, AddPeopleActivity::class.java))
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            onSelectOver.onSelect(ArrayList(data)) // a copy: the caller clears its list, which is data, before refilling it
            dismiss()
        }
    }

    interface OnSelectOver {
        fun onSelect(list: List<PeopleModel>)
    }
}
