/*
 * Hosts four tab fragments under a row of checkable buttons. Checking a button runs
 * onCheckedChanged, which unchecks the other buttons and calls showFragment. showFragment hides
 * every fragment created so far and shows or adds the chosen one in a single transaction.
 * switchFragment, logout, jumpFindWithId and onNewIntent all select a tab by checking its button,
 * so the login checks in onCheckedChanged apply to them as well. EventBus is registered in
 * initView and unregistered in onDestroy. The first onResume plays a one-time animation on the
 * image views, and Back is intercepted for fullscreen video and an exit prompt.
 */
package com.solrolix.ticket.ui.activity.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.solrolix.lib.base.BaseActivity
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityMainBinding
import com.solrolix.ticket.ui.activity.event.JumpFindEvent
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity
import com.solrolix.ticket.ui.activity.main.fragment.FindFragment
import com.solrolix.ticket.ui.activity.main.fragment.HomeFragment
import com.solrolix.ticket.ui.activity.main.fragment.MineFragment
import com.solrolix.ticket.ui.activity.main.fragment.TicketFragment
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.ShowTicketEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(),
        CompoundButton.OnCheckedChangeListener {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * Each fragment is created the first time its tab is shown and is then kept, so later switches
     * only hide and show the existing instance.
     */
    var homeFragment: HomeFragment? = null
    var mineFragment: MineFragment? = null
    var findFragment: FindFragment? = null
    var ticketFragment: TicketFragment? = null
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate to suppress the transition animation when this activity
        // opens.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // 注册 EventBus
        EventBus.getDefault().register(this)
        // 默认显示首页
        showFragment(1)
        // The listeners are attached after the home fragment is shown, so checked states already
        // set on these buttons cause no callbacks.
        binding.rbHome.setOnCheckedChangeListener(this)
        binding.rbFind.setOnCheckedChangeListener(this)
        binding.rbTicket.setOnCheckedChangeListener(this)
        binding.rbMine.setOnCheckedChangeListener(this)
    }

    /**
     * 切换 tab
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking a button also fires this listener with isChecked false. Ignoring those calls
        // stops the unchecks below from triggering further tab switches.
        if (isChecked) {
            when (buttonView!!.id) {
                R.id.rb_home -> {
                    binding.rbFind.isChecked = false
                    binding.rbTicket.isChecked = false
                    binding.rbMine.isChecked = false
                    showFragment(1)
                }

                R.id.rb_find -> {
                    binding.rbTicket.isChecked = false
                    binding.rbMine.isChecked = false
                    binding.rbHome.isChecked = false
                    showFragment(2)
                }

                R.id.rb_ticket -> {
                    // 判断是否登录
                    if (!App.isLogin()) {
                        // Returning before the other buttons are cleared leaves the previously
                        // selected tab checked and its fragment shown while the login screen
                        // opens.
                        startActivity(Intent(this@MainActivity, OneKeyLoginActivity::class.java))
                        binding.rbTicket.isChecked = false
                        return
                    }
                    binding.rbFind.isChecked = false
                    binding.rbMine.isChecked = false
                    binding.rbHome.isChecked = false
                    showFragment(3)
                }

                R.id.rb_mine -> {
                    // 判断是否登录
                    if (!App.isLogin()) {
                        startActivity(Intent(this@MainActivity, OneKeyLoginActivity::class.java))
                        binding.rbMine.isChecked = false
                        return
                    }
                    binding.rbFind.isChecked = false
                    binding.rbTicket.isChecked = false
                    binding.rbHome.isChecked = false
                    showFragment(4)
                }
            }
        }
    }

    override fun initData() {}

    override fun onSaveInstanceState(outState: Bundle) {
    }

    // 切换 Fragment
    fun switchFragment(index: Int) {
        // Setting isChecked to true fires onCheckedChanged only when the state actually changes.
        // Selecting the current tab therefore does nothing, and any index outside 1 to 4, such as
        // 0, is ignored.
        when (index) {
            1 -> binding.rbHome.isChecked = true
            2 -> binding.rbFind.isChecked = true
            3 -> binding.rbTicket.isChecked = true
            4 -> binding.rbMine.isChecked = true
        }
    }

    /**
     * Adds a hide for each fragment created so far, and skips any that were never created.
     */
    fun hideFragments(ft: FragmentTransaction) {
        homeFragment?.let { ft.hide(it) }
        mineFragment?.let { ft.hide(it) }
        findFragment?.let { ft.hide(it) }
        ticketFragment?.let { ft.hide(it) }
    }

    /**
     * For example, the first showFragment(2) hides home and adds a new FindFragment into
     * R.id.content; a later showFragment(2) hides all four and shows that same instance again.
     */
    fun showFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        hideFragments(ft)
        when (index) {
            1 -> {
                if (homeFragment != null) {
                    ft.show(homeFragment!!)
                } else {
                    homeFragment = HomeFragment()
                    ft.add(R.id.content, homeFragment!!)
                }
            }

            2 -> {
                if (findFragment != null) {
                    ft.show(findFragment!!)
                } else {
                    findFragment = FindFragment()
                    ft.add(R.id.content, findFragment!!)
                }
            }

            3 -> {
                if (ticketFragment != null) {
                    ft.show(ticketFragment!!)
                } else {
                    ticketFragment = TicketFragment()
                    ft.add(R.id.content, ticketFragment!!)
                }
            }

            4 -> {
                if (mineFragment != null) {
                    ft.show(mineFragment!!)
                } else {
                    mineFragment = MineFragment()
                    ft.add(R.id.content, mineFragment!!)
                }
            }
        }
        // Lets the commit go ahead even after the activity state has been saved, and accepts that
        // the transaction may be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag right away keeps this animation from being set up again on later
        // resumes.
        if(isFristResume()) {
            setFristResume(false)
            // ivAnim2 fades out over 100 ms while ivAnim scales from 1 to 200 times its size over
            // 1800 ms, and all three animators run together.
            val animatorAlpha = ObjectAnimator.ofFloat(binding.ivAnim2, "alpha", 1f, 0f)
            animatorAlpha.duration = 100
            val animatorX = ObjectAnimator.ofFloat(binding.ivAnim, "scaleX", 1f, 200f)
            animatorX.duration = 1800
            val animatorY = ObjectAnimator.ofFloat(binding.ivAnim, "scaleY", 1f, 200f)
            animatorY.duration = 1800
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorAlpha, animatorX, animatorY)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                // Both animated views are set to GONE once the whole set ends.
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivAnim?.visibility = View.GONE
                    binding.ivAnim2?.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // After 200 ms, ivAnim1 is hidden and the two animated views are shown. The start is
            // posted to ivAnim's queue so that it runs after this visibility change.
            mHandler.postDelayed({
                binding.ivAnim1.visibility = View.GONE
                binding.ivAnim2.visibility = View.VISIBLE
                binding.ivAnim.visibility = View.VISIBLE
                binding.ivAnim?.post {
                    animatorSet.start()
                }
            }, 200)
        }
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }

    // 处理登出事件的事件监听器
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogOutEvent) {
        // 切换到首页
        switchFragment(1)
    }

    // 跳转到发现页面并定位到指定id
    fun jumpFindWithId(id: Int) {
        // The id is handed over twice: first through FindFragment.jumpId, which is set before the
        // switch that may create the fragment, and then through a posted JumpFindEvent.
        FindFragment.jumpId = id
        switchFragment(2)
        EventBus.getDefault().post(JumpFindEvent(id))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 全屏播放时先退出全屏
            if (GSYVideoManager.backFromWindowFull(this)) {
                // A true result means the fullscreen player handled Back, so the key is consumed
                // without touching the exit prompt.
                return true
            }
            // Back toggles the prompt. A press while it shows dismisses it and clears the field,
            // and the next press, or one after it timed out, shows it again. Only the action
            // button exits.
            if (snackbar?.isShown == true) {
                snackbar!!.dismiss()
                snackbar = null
            } else {
                // setDuration(2000) overrides LENGTH_SHORT. The action finishes the activity and
                // then ends this process.
                snackbar = Snackbar.make(binding.root, "确定要退出应用吗?", Snackbar.LENGTH_SHORT)
                        .setAction("确定") {
                            finish()
                            android.os.Process.killProcess(android.os.Process.myPid())
                        }.setActionTextColor(resources.getColor(R.color.white)).setDuration(2000)
                snackbar!!.show()
            }
            // Back is consumed in both branches, so super.onKeyDown never sees it and Back alone
            // never closes the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Missing extras default to 0: pos 0 matches no tab in switchFragment, and tid 0 posts
        // nothing. For example, pos 3 with tid 12 selects the ticket tab, subject to the login
        // check, and posts a sticky ShowTicketEvent(12) that a subscriber registering later still
        // receives.
        val position = intent.getIntExtra("pos", 0)
        val tid = intent.getIntExtra("tid", 0)
        switchFragment(position)
        if (tid > 0) EventBus.getDefault().postSticky(ShowTicketEvent(tid))
    }
}
