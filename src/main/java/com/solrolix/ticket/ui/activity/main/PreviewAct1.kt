/*
 * Shows the first PreviewData entry from the intent's "info" list as one full image. When a
 * non-empty "shareUrl" extra is present, it reveals the title bar's right icon, which opens a
 * ShareDialog with links built from that image path and the share URL.
 */
package com.solrolix.ticket.ui.activity.main

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.solrolix.lib.base.BaseActivity
import com.solrolix.ticket.databinding.ActivityPreview1Binding
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.ui.bean.ShareModel
import com.solrolix.ticket.ui.dialog.ShareDialog
import com.solrolix.ticket.utils.GlideUtil

class PreviewAct1 : BaseActivity<ActivityPreview1Binding>() {

    override fun initView() {


    }

    override fun initData() {

        if (intent != null) {
            val list: java.util.ArrayList<PreviewData>? =
                intent.getParcelableArrayListExtra("info")

            val shareUrl = intent.getStringExtra("shareUrl")

            // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so the share
            // icon stays in its layout state in either case.
            if (!TextUtils.isEmpty(shareUrl)) {
                binding.includeTitle.rightIcon.visibility = View.VISIBLE

                binding.includeTitle.rightIcon.setOnClickListener {
                    // Both links are built at click time from the first entry's filePath plus
                    // shareUrl, each encoded as a query value; urlMinPath is the same route
                    // without the host.
                    val urlH5 =
                        "http://h5.app.example/#/pages-sub/bannerInfo/index?image=${Uri.encode(list!![0].filePath)}&shareImage=${Uri.encode(shareUrl)}"
                    val urlMinPath =
                        "/pages-sub/bannerInfo/index?image=${Uri.encode(list[0].filePath)}&shareImage=${Uri.encode(shareUrl)}"
                    val shareModel = ShareModel(
                        urlH5,
                        urlMinPath,
                        shareUrl!!,
                        "纵览全球款待 即刻尽享嘉时"
                    )

                    // Each tap builds a new ShareModel and a new dialog.
                    ShareDialog(this, shareModel).show()
                }
            }

                // Runs whether or not sharing is offered. It requires "info" to hold at least one
                // entry: a null list throws NullPointerException and an empty one throws
                // IndexOutOfBoundsException.
                GlideUtil.loadOriginImage(binding.ivImage, list!![0].filePath)

        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
