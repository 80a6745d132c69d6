/*
 * Displays one image scaled to fit from a file path. newInstance stores PreviewData.filePath in
 * the arguments under "filePath", and initView reads it back and loads it centred through
 * GlideUtil.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.os.Bundle
import com.solrolix.lib.base.BaseFragment
import com.solrolix.ticket.databinding.FragmentImageBinding
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.utils.GlideUtil

class ImageFragment : BaseFragment<FragmentImageBinding>() {
    private var mFilePath: String? = null

    override fun initView() {
        binding!!.ivImage.enable()
        // Without arguments, no image is loaded and mFilePath stays null.
        arguments?.let {
            mFilePath = it.getString("filePath")
            GlideUtil.loadImageFitCenter(binding!!.ivImage, mFilePath, 0)
        }
    }

    override fun initData() {

    }

    companion object {
    fun newInstance(previewData: PreviewData): ImageFragment {
        val imageFragment = ImageFragment()
        val bundle = Bundle()
        bundle.putString("filePath", previewData.filePath)
        imageFragment.arguments = bundle
        return imageFragment
    }
}
}
