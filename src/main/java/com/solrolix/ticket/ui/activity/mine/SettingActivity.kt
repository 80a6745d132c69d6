/*
 * Settings screen that shows the cache size and clears it through a dialog, starts a version
 * check, switches account, logs out, opens account deletion and toggles a recommend flag stored in
 * Settings.RECOMMEND. Logout calls App.loginOut and posts LogOutEvent so subscribed screens such
 * as MyPeopleActivity finish. It then opens OneKeyLoginActivity and finishes. The activity
 * subscribes to LogOutEvent as well, registering in initView and unregistering in onDestroy.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.FileUtils
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivitySettingBinding
import com.solrolix.ticket.ui.activity.login.DelUserActivity
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.dialog.CleanCacheDialog
import com.solrolix.ticket.ui.dialog.versionCallBack
import com.solrolix.ticket.ui.dialog.versionCode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * 1 means on and 0 means off; initView loads it from Settings.RECOMMEND.
     */
    var recommend = 1

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "设置"
        // Registered here, so this activity also receives the LogOutEvent it posts on logout.
        EventBus.getDefault().register(this)
        binding.settingChe.setOnClickListener {
            val dialog = CleanCacheDialog(this, object : CleanCacheDialog.OnCacheCleanCallBack {
                override fun afterCleanCache() {
                    // Sets the label to zero after the dialog reports a clear, without measuring
                    // the cache again.
                    binding.tvChe.text = "当前缓存0.00M"
                }
            })
            dialog.show()
        }
        binding.tvVersion.text = "当前版本为V1.3.0"
        binding.settingCheckupdate.setOnClickListener {
            startNetwork(App.mEngine.checkVersion(versionCode(this)), versionCallBack(this, true))
        }
        binding.settingChange.setOnClickListener {
            startActivity(Intent(this, OneKeyLoginActivity::class.java))
        }
        binding.settingLogout.setOnClickListener {
            // Login state is cleared before the event is posted, so screens that finish on it do
            // so after logout has taken effect.
            App.loginOut()
            EventBus.getDefault().post(LogOutEvent())
            startActivity(Intent(this, OneKeyLoginActivity::class.java))
            finish()
        }
        binding.tvDelUser?.setOnClickListener {
            DelUserActivity.show(this)
        }

        recommend = Settings.RECOMMEND.getValue(this)
        binding.ivSwitch?.isSelected = recommend == 1
        binding.ivSwitch?.setOnClickListener {
            // Flips between 1 and 0 and saves at once, so the next initView reads the same state.
            recommend = if (recommend == 1) 0 else 1
            binding.ivSwitch?.isSelected = recommend == 1
            Settings.RECOMMEND.putValue(this, recommend)
        }
    }

    override fun initData() {
        // Any exception is printed and the label keeps its layout text.
        try {
            val cacheSize = FileUtils.getTotalCacheSize(this)
            binding.tvChe.text = "当前缓存$cacheSize"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
