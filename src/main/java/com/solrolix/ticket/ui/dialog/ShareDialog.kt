/*
 * Shows a bottom sheet with three ways to share a ShareModel: a mini-program card to a WeChat
 * chat, a web-page link to the WeChat timeline, or plain text through the system chooser. Each
 * button runs its share method and then dismisses the sheet if it is still showing. The two WeChat
 * paths show the host activity's loading dialog first. They then build the message and thumbnail
 * on a new thread, send it through App.iwxapi, and hide the loading dialog from that thread. Both
 * WeChat paths therefore need mContext to be a BaseActivity.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.BaseBottomDialog
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.ShareModel
import com.solrolix.ticket.utils.FileUtils
import com.solrolix.ticket.utils.Util

/**
 *
 * ---------------Function-------------------
 * 功能：分享弹框
 */
class ShareDialog(
    private val mContext: Context,
    private val shareModel: ShareModel
) : BaseBottomDialog(mContext), View.OnClickListener {

    /**
     * The content view is set before initView, because initView looks up the buttons in the
     * inflated layout.
     */
    override fun onCreate() {
        setContentView(R.layout.dialog_share)
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.tv_sharewx).setOnClickListener(this)
        findViewById<View>(R.id.tv_share_pyq).setOnClickListener(this)
        findViewById<View>(R.id.tv_share_other).setOnClickListener(this)
    }

    /**
     * The WeChat methods return once their thread starts, so the sheet is dismissed while the send
     * may still be running. That thread reads only shareModel and mContext, not this dialog's
     * views.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sharewx -> {
                shareWx()
                if (isShowing) {
                    dismiss()
                }
            }
            R.id.tv_share_pyq -> {
                sharePyq()
                if (isShowing) {
                    dismiss()
                }
            }
            R.id.tv_share_other -> {
                shareOther()
                if (isShowing) {
                    dismiss()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The cast throws ClassCastException if mContext is not a BaseActivity. In that case no
     * loading dialog or thread is started.
     */
    private fun shareWx() {
        (mContext as BaseActivity<*>).showLoadingDialog()
        val thread = Thread {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = shareModel.webPageUrl
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            miniProgramObj.userName = "YOUR_MINIPROGRAM_USERNAME"
            miniProgramObj.path = shareModel.path
            val msg = WXMediaMessage()
            msg.mediaObject = miniProgramObj
            msg.title = shareModel.content
            msg.description = shareModel.content
            // isVideo is compared with true, so a null value takes the else branch, the same as
            // false.
            if (shareModel.isVideo == true) {
                val bitmap =
                    FileUtils.getVideoFirstFrame(shareModel.cover)
                // If no first frame can be read from cover, thumbData stays unset and the message
                // is sent without a thumbnail.
                if (bitmap != null) {
                    msg.thumbData = Util.bmpToByteArray(bitmap, true, 128)
                }
            } else {
                msg.thumbData = Util.getHtmlByteArray(shareModel.cover, 128)
            }
            val req = SendMessageToWX.Req()
            // buildTransaction receives the "miniProgram" label for this request.
            req.transaction = Util.buildTransaction("miniProgram")
            req.message = msg
            // WXSceneSession sends the card to a chat conversation.
            req.scene = SendMessageToWX.Req.WXSceneSession
            // If iwxapi is null, nothing is sent, but the loading dialog is still dismissed below.
            App.iwxapi?.sendReq(req)
            (mContext as BaseActivity<*>).dismissLoadingDialog()
        }
        thread.start()
    }

    private fun sharePyq() {
        (mContext as BaseActivity<*>).showLoadingDialog()
        val thread = Thread {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = shareModel.webPageUrl
            // The constructor sets webPage as the message's media object, in place of the separate
            // assignment used in shareWx.
            val msg = WXMediaMessage(webPage)
            msg.title = shareModel.content
            msg.description = shareModel.content
            if (shareModel.isVideo == true) {
                val bitmap =
                    FileUtils.getVideoFirstFrame(shareModel.cover)
                // If the frame can't be read, the message goes out without a thumbnail, as in
                // shareWx.
                if (bitmap != null) msg.thumbData = Util
                    .bmpToByteArray(bitmap, true, 32)
            } else {
                msg.thumbData = Util.getHtmlByteArray(shareModel.cover, 32)
            }
            val req = SendMessageToWX.Req()
            req.transaction = Util.buildTransaction("webpage")
            req.message = msg
            // WXSceneTimeline posts to the timeline rather than a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            App.iwxapi?.sendReq(req)
            (mContext as BaseActivity<*>).dismissLoadingDialog()
        }
        thread.start()
    }

    private fun shareOther() {
        // Runs on the calling thread with no loading dialog, and sends only webPageUrl as plain
        // text.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareModel.webPageUrl)
        // createChooser makes the system show an app picker titled with the given text.
        mContext.startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    companion object {
        /**
         * Only the first four values, the x/y radii of the top-left and top-right corners, are set
         * to radius. The bottom corners stay square, to suit a sheet anchored to the bottom edge.
         */
        fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
            val f = floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
            val d = GradientDrawable()
            d.cornerRadii = f
            d.setColor(if (color == 0) Color.TRANSPARENT else color)
            return d
        }
    }
}
