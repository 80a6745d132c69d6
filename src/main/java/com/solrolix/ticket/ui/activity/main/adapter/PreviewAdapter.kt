/*
 * Gives a pager one fragment per PreviewData entry, picking a video or an image fragment from the
 * entry's flags. The entries are copied into a private list, so later changes to the caller's list
 * do not reach the pager.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solrolix.ticket.ui.activity.main.fragment.ImageFragment
import com.solrolix.ticket.ui.activity.main.fragment.VideoFragment
import com.solrolix.ticket.ui.bean.PreviewData

class PreviewAdapter : FragmentStatePagerAdapter {
    private val mPreviewDataPathList = ArrayList<PreviewData>()

    constructor(fragmentManager: FragmentManager) : super(fragmentManager) {
    }

    /**
     * A null list leaves the pager with zero pages.
     */
    constructor(fragmentManager: FragmentManager, list: List<PreviewData>?) : this(fragmentManager) {
        list?.let {
            mPreviewDataPathList.addAll(list)
        }
    }

    override fun getItem(position: Int): Fragment {
        val data = mPreviewDataPathList[position]
        // isVideo is checked first, so an entry flagged as both video and image gets a
        // VideoFragment.
        data.takeIf { data.isVideo }?.let {
            // 视频预览
            return VideoFragment.newInstance(it)
        }
        data.takeIf { data.isImage }?.let {
            return ImageFragment.newInstance(it)
        }

        // An entry that is neither video nor image gets an empty Fragment, so the page count still
        // matches the list.
        return Fragment()
    }

    override fun getCount(): Int {
        return mPreviewDataPathList.size
    }

}
