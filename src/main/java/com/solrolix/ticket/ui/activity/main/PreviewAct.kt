/*
 * Shows PreviewData pages passed in the launching intent under "info" as a swipeable ViewPager,
 * opening at the page given by "position". initData sets the adapter on the pager that initView
 * assigned, so initView must run first.
 */
package com.solrolix.ticket.ui.activity.main

import androidx.viewpager.widget.ViewPager
import com.solrolix.lib.base.BaseActivity
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityPreviewBinding
import com.solrolix.ticket.ui.activity.main.adapter.PreviewAdapter
import com.solrolix.ticket.ui.bean.PreviewData

class PreviewAct : BaseActivity<ActivityPreviewBinding>() {

    private lateinit var mViewPager:ViewPager
    private lateinit var mAdapter:PreviewAdapter

    override fun initView() {
        mViewPager=findViewById(R.id.preview_view_pager)
        // Keeps one page on each side of the current one alive.
        mViewPager.offscreenPageLimit=1
    }

    override fun initData() {

        if (intent!=null) {
            val list: java.util.ArrayList<PreviewData>? =
                intent.getParcelableArrayListExtra("info")

            val position = intent.getIntExtra("position",0)
            // The adapter is built even when the "info" extra is absent and the list is null.
            mAdapter= PreviewAdapter(supportFragmentManager,list)

            mViewPager.adapter=mAdapter
            // Without a "position" extra the pager opens at page 0.
            mViewPager.currentItem=position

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
