/*
 * Plays one video in a paged screen using the GSYVideoPlayer view in the binding and the shared
 * GSYVideoManager. newInstance packs the file and thumbnail paths into the arguments. initView
 * reads them back, hides the player's back, title and fullscreen buttons, uses the path from
 * FileUtils.getVideoDir when it returns one, and starts playback. The visibility hint and the
 * pause, resume and destroy callbacks all forward to GSYVideoManager, so playback follows the
 * fragment's lifecycle.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.solrolix.lib.base.BaseFragment
import com.solrolix.ticket.databinding.FragmentPreviewVideoBinding
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.utils.FileUtils
import com.solrolix.ticket.utils.MyLog

class VideoFragment : BaseFragment<FragmentPreviewVideoBinding>() {
    private var currentPos: Int = 0

    private var mFilePath: String? = null

    private var mThumbnailPath: String? = null

    companion object {
        /**
         * The argument keys here must match the ones initView reads, including the capital N in
         * thumbNailPath.
         */
        fun newInstance(previewData: PreviewData): Fragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString("filePath", previewData.filePath)
            bundle.putString("thumbNailPath", previewData.thumbnailPath)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initView() {
        val bundle = arguments
        if (null != bundle) {
            mFilePath = bundle.getString("filePath")
            mThumbnailPath = bundle.getString("thumbNailPath")
        }
        binding?.video?.backButton?.visibility = View.GONE
        binding?.video?.titleTextView?.visibility = View.GONE
        binding?.video?.fullscreenButton?.visibility = View.GONE
        // With no path, the buttons stay hidden but no player is set up or started.
        if (null == mFilePath) {
            return
        }

        // If getVideoDir returns null, the path from the arguments is played unchanged.
        var url = FileUtils.getVideoDir(mFilePath!!)
        if (null != url) {
            mFilePath = url
            MyLog.e("AAAAAA", "播放下载地址$url")
        }

        binding?.video?.setUp(mFilePath, false, null)
        binding?.video?.startPlayLogic()
    }

    /**
     * Pauses when the fragment is swiped out of view and resumes when it is shown. Because
     * GSYVideoManager is a single shared manager, this acts on whichever video it currently
     * drives.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        } else {
            GSYVideoManager.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
