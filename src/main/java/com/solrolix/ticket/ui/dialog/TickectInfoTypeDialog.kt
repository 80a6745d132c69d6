/*
 * Starts from the first type whose check is 1 and updates a local choice on each adapter tap.
 * "sure" passes the choice on only when one exists.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolix.lib.base.BaseBottomDialog
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.databinding.PopTicketinfoSendtypeBinding
import com.solrolix.ticket.ui.activity.details.adapter.TicketTypeAdapter
import com.solrolix.ticket.ui.bean.SendTypeModel

/**
 * Picks how the tickets are delivered. "sure" hands the marked type's index to the listener.
 */
class TickectInfoTypeDialog(
    context: Context,
    private val data: List<SendTypeModel>,
    private val listenner: OnItemClickListenner
) : BaseBottomDialog(context) {

    override fun onCreate() {
        val binding = PopTicketinfoSendtypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value is -1 when no type is marked.
        var selected = data.indexOfFirst { it.check == 1 }
        binding.rvType.layoutManager = LinearLayoutManager(context)
        binding.rvType.adapter = TicketTypeAdapter(context, data, object : OnItemClickListenner {
            override fun onItemCilck(postion: Int) {
                selected = postion
            }
        })
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            // With no choice, the dialog closes without notifying the listener.
            if (selected >= 0) listenner.onItemCilck(selected)
            dismiss()
        }
    }
}
