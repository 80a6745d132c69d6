/*
 * Starts from the first date whose check is 1 and keeps the current choice in a local variable.
 * The adapter's tap callback updates that variable, and "sure" reports it only when a date is
 * chosen.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolix.lib.base.BaseBottomDialog
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.databinding.PopTicketinfoTimeBinding
import com.solrolix.ticket.ui.activity.details.adapter.TicketTimeAdapter
import com.solrolix.ticket.ui.bean.resp.TicketInfo

/**
 * Picks a date of the activity. The adapter marks the tapped date; "sure" hands its index to the
 * listener, close and cancel hand on nothing.
 */
class TickectInfoTimeDialog(
    context: Context,
    private val data: ArrayList<TicketInfo>,
    private val listenner: OnItemClickListenner
) : BaseBottomDialog(context) {

    override fun onCreate() {
        val binding = PopTicketinfoTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // indexOfFirst gives -1 when no date is checked yet.
        var selected = data.indexOfFirst { it.check == 1 }
        binding.rvTime.layoutManager = LinearLayoutManager(context)
        binding.rvTime.adapter = TicketTimeAdapter(context, data, object : OnItemClickListenner {
            override fun onItemCilck(postion: Int) {
                selected = postion
            }
        })
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            // With nothing checked and no tap, "sure" just closes without calling the listener.
            if (selected >= 0) listenner.onItemCilck(selected)
            dismiss()
        }
    }
}
