/*
 * Shows the signed-in user's profile page and links its menu rows to the account screens. initView
 * reads a JSON list of images stored under Settings.IMAGES and loads the entries whose position is
 * 2 into the header image. It then wires each menu row to start its own activity. initData fetches
 * the user's details through App.mEngine, stores them with App.saveUser and fills in the avatar,
 * name and contact line. onResume and onHiddenChanged both call initData whenever the fragment is
 * visible, so the profile is fetched again each time the user comes back to it.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.content.Intent
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.solrolix.lib.base.BaseFragment
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.FragmentMineBinding
import com.solrolix.ticket.ui.activity.mine.CustomerActivity
import com.solrolix.ticket.ui.activity.mine.EditUserActivity
import com.solrolix.ticket.ui.activity.mine.FaqActivity
import com.solrolix.ticket.ui.activity.mine.MyAddressActivity
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity
import com.solrolix.ticket.ui.activity.mine.MyOrderActivity
import com.solrolix.ticket.ui.activity.mine.MyPeopleActivity
import com.solrolix.ticket.ui.activity.mine.PolicyActivity
import com.solrolix.ticket.ui.activity.mine.SettingActivity
import com.solrolix.ticket.ui.bean.resp.ImagesModel
import com.solrolix.ticket.ui.bean.resp.UserDetails
import com.solrolix.ticket.utils.GlideUtil

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {


    override fun initView() {
        // The stored value is parsed as a JSON array of ImagesModel; any exception thrown while
        // parsing or loading is caught below, so the header keeps its layout default.
        val imagesJson = Settings.IMAGES.getValue(requireActivity())
        try {
            val list = Gson().fromJson<List<ImagesModel>>(
                imagesJson,
                object : TypeToken<List<ImagesModel>?>() {}.type
            )
            if (list != null) {
                for (model in list) {
                    // Each entry with position 2 starts a load into the same ImageView, with
                    // R.drawable.login_bg passed as the fallback image.
                    if (model.position == 2) {
                        GlideUtil.loadImage(binding!!.ivMineTop, model.image, R.drawable.login_bg)
                    }
                }
            }
        } catch (e: Exception) {

        }
        binding?.apply {
            tvEdit.setOnClickListener {
                startActivity(Intent(requireActivity(), EditUserActivity::class.java))
            }
            llMineCollect.setOnClickListener {
                startActivity(Intent(requireActivity(), MyCollectActivity::class.java))
            }
            llMinePeople.setOnClickListener {
                startActivity(Intent(requireActivity(), MyPeopleActivity::class.java))
            }
            llMineAddress.setOnClickListener {
                startActivity(Intent(requireActivity(), MyAddressActivity::class.java))
            }
            llMineOrder.setOnClickListener {
                startActivity(Intent(requireActivity(), MyOrderActivity::class.java))
            }
            tvMineZc.setOnClickListener {
                // The int extra "type" with value 1 is the only argument this screen passes to
                // PolicyActivity.
                startActivity(Intent(requireActivity(), PolicyActivity::class.java).apply {
                    putExtra("type", 1)
                })
            }
            tvMineCustom.setOnClickListener {
                startActivity(Intent(requireActivity(), CustomerActivity::class.java))
            }
            tvMineSetting.setOnClickListener {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
            tvMineFaq.setOnClickListener {
                startActivity(Intent(requireActivity(), FaqActivity::class.java))
            }
        }

    }

    override fun initData() {
        startNetwork(App.mEngine.getMyInfo(), object : RxNetCallBack<BaseRespBean<UserDetails>>() {
            override fun onSuccess(baseResp: BaseRespBean<UserDetails>?) {
                // Nothing changes unless both the response and its data are non-null. The user is
                // saved before the views are touched, so the save still happens when the binding
                // is already gone.
                if (baseResp != null && baseResp.data != null) {
                    App.saveUser(baseResp.data!!)
                    binding?.apply {
                        GlideUtil.loadNormalAvatar(sivAvatar, baseResp.data!!.head)
                        // A phone number wins over email: it is formatted through
                        // CommonUtil.getPhoneText. If phone is null or "", the raw email is shown
                        // instead.
                        val phone =
                            if (!baseResp.data!!.phone.isNullOrEmpty()) {
                                CommonUtil.getPhoneText(baseResp.data!!.phone)
                            } else {
                                baseResp.data!!.email
                            }
                        // A null or empty nickname is replaced by a fixed placeholder label rather
                        // than leaving the field blank.
                        tvUsername.text =
                            if (baseResp.data!!.nickname.isNullOrEmpty()) "未设置" else baseResp.data!!.nickname
                        tvPhone.text = phone
                    }


                }
            }

            // A failure only shows a toast; whatever profile was displayed before stays on screen.
            override fun onFailure(error: String?) {
                ToastUtil.show(error)
            }

            override fun onComplete() {

            }

        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When a host switches tabs with show/hide, onResume does not fire for the tab being
        // revealed, so unhiding is the path that refreshes it.
        if (!hidden) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a hidden tab from fetching data when the activity resumes.
        if (!isHidden) {
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
