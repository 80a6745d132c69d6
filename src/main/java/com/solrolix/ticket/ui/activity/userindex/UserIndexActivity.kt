/*
 * Shows a user page that reads a numeric user id from its launching intent and closes at once when
 * the id is missing. initFragments joins a ViewPager2 of prebuilt fragments to a MagicIndicator
 * title strip. listFragments supplies the pages, the titles array supplies the tab count and
 * labels, and each tab click moves the pager to the same index. listFragments has to be filled
 * before the pager asks for pages, because the adapter reads it directly.
 */
package com.solrolix.ticket.ui.activity.userindex

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.BaseFragment
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.view.ViewPager2Helper
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityUserindexBinding
import com.solrolix.ticket.ui.bean.UserInfoModel
import com.solrolix.ticket.view.PagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class UserIndexActivity : BaseActivity<ActivityUserindexBinding>() {
	var id: Int? = 0
	var user: UserInfoModel.User? = null
	/**
	 * Pages are handed to the pager by position, so the order here must match the order of the
	 * titles passed to initFragments.
	 */
	var listFragments: ArrayList<BaseFragment<*>> = ArrayList()
	
	override fun initView() {
		id = intent.getIntExtra("id", 0)
		
		// Zero is also the default getIntExtra returns when the extra is absent, so a launch
		// without an id, or with id 0, shows the error toast and finishes.
		if (id == 0) {
			ToastUtil.show("错误的用户id")
			finish()
			return
		}
	}
	
	
	fun initFragments(titles: Array<String>) {
		binding.vpContent.adapter = object : FragmentStateAdapter(this) {
			override fun getItemCount(): Int {
				return listFragments.size
			}
			
			override fun createFragment(position: Int): Fragment {
				return listFragments[position]
			}
		}
		
		
		// Setting the limit to the tab count keeps neighbouring pages created; with 3 tabs, every
		// other page is within range, so switching tabs does not rebuild fragments.
		binding.vpContent.offscreenPageLimit = titles.size
		val commonNavigator = CommonNavigator(this)
		commonNavigator.isAdjustMode = false
		commonNavigator.adapter = object : CommonNavigatorAdapter() {
			override fun getCount(): Int {
				return titles.size
			}
			
			override fun getTitleView(context: Context, index: Int): IPagerTitleView {
				val simplePagerTitleView = PagerTitleView(context)
				simplePagerTitleView.setNormalColor(resources.getColor(R.color.textcolor_hint1))
				simplePagerTitleView.setSelectedColor(resources.getColor(R.color.textcolor_green))
				
				simplePagerTitleView.text = titles[index]
				simplePagerTitleView.setOnClickListener {
					binding.vpContent.currentItem = index
				}
				return simplePagerTitleView
			}
			
			override fun getIndicator(context: Context): IPagerIndicator {
				val indicator = LinePagerIndicator(context)
				// MODE_EXACTLY draws the line at the fixed 24dp lineWidth instead of matching the
				// width of the title.
				indicator.mode = LinePagerIndicator.MODE_EXACTLY
				indicator.lineHeight = resources.getDimensionPixelOffset(R.dimen.dp2).toFloat()
				indicator.lineWidth = resources.getDimensionPixelOffset(R.dimen.dp24).toFloat()
				indicator.roundRadius = resources.getDimensionPixelOffset(R.dimen.dp2).toFloat()
				indicator.startInterpolator = AccelerateDecelerateInterpolator()
				indicator.endInterpolator = DecelerateInterpolator(2.0f)
				
				indicator.setColors(
					ContextCompat.getColor(context, R.color.textcolor_green),
					ContextCompat.getColor(context, R.color.textcolor_green),
					ContextCompat.getColor(context, R.color.textcolor_green)
				)
				
				return indicator
				
			}
			
		}
		binding.indicator.navigator = commonNavigator
		val titleContainer = commonNavigator.titleContainer // must after setNavigator
		// The divider drawable has no color, so it only adds a transparent 26dp gap, and
		// SHOW_DIVIDER_MIDDLE places it between titles, not at either end.
		titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
		titleContainer.dividerDrawable = object : ColorDrawable() {
			override fun getIntrinsicWidth(): Int {
				return resources.getDimensionPixelOffset(R.dimen.dp26)
			}
		}
		
		ViewPager2Helper.bind(binding.indicator, binding.vpContent)
	}
	
	override fun onResume() {
		super.onResume()
	}
	
	override fun initData() {}
	
	fun initView(user: UserInfoModel.User) {
	}
	
	companion object {
		/**
		 * Starts this screen with the id under the same "id" key that initView reads; passing 0
		 * makes the screen close immediately.
		 */
		fun show(context: Context, id: Int) {
			val intent = Intent(context, UserIndexActivity::class.java)
			intent.putExtra("id", id)
			context.startActivity(intent)
		}
	}
}
