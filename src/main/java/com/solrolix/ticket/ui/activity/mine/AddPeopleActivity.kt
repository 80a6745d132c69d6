/*
 * Lets the user add a new frequent attendee, or edit one passed in the "info" intent extra.
 * initView picks add or edit mode by whether that extra is present, fills in the name, and turns
 * part of the agreement checkbox label into a link. The save button runs save, which checks the
 * fields, shows a loading dialog and then calls either addPeople or editPeople. Both requests
 * close the screen on success and toast a message on failure, and onComplete always dismisses the
 * dialog.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityAddpeopleBinding
import com.solrolix.ticket.ui.activity.login.CustomWebViewActivity
import com.solrolix.ticket.ui.bean.resp.PeopleModel
import com.solrolix.ticket.utils.NetworkUtils
import com.solrolix.ticket.view.NoLineClickableSpan

/**
 * 新增/编辑 常用观演人 Activity
 */
class AddPeopleActivity : BaseActivity<ActivityAddpeopleBinding>() {
    /**
     * Null means add mode and non-null means edit mode. save and editPeople both branch on this
     * value as initView read it.
     */
    var peopleModel: PeopleModel? = null

    /**
     * save fills these from the inputs just before validating them, so the request methods send
     * exactly the values that passed the checks.
     */
    private var name = ""
    private var cardNum = ""

    override fun initView() {
        //待编辑的常用观演人信息
        peopleModel = intent.getParcelableExtra("info")
        binding.includeTitle.toolbarTitle.text = "新增常用观演人"
        if (peopleModel != null) {
            binding.includeTitle.toolbarTitle.text = "编辑常用观演人"
            // Only the name is filled in. The ID field stays empty, and save reads an empty field
            // in edit mode as leaving the stored number unchanged.
            binding.etName.setText(peopleModel!!.name)
        }

        binding.tvSave.setOnClickListener {
            save()
        }

        initUserContract(binding.checkbox, this)
    }

    override fun initData() {

    }

    /**
     * 保存常用观演人信息
     */
    private fun save() {
        name = binding.etName.text.toString()
        cardNum = binding.etCardnum.text.toString()

        if (name.isEmpty()) {
            ToastUtil.show("请输入姓名")
            return
        }

        //新增时身份证号不能为空，编辑时可为空（为空说明不编辑证件号），若不为空则要符合格式
        if (peopleModel == null && !CommonUtil.checkIdCard(cardNum)) {
            ToastUtil.show("请输入正确的证件号码")
            return
        }
        if (peopleModel != null && TextUtils.isEmpty(cardNum).not() && !CommonUtil.checkIdCard(cardNum)) {
            ToastUtil.show("请输入正确的证件号码")
            return
        }

        // The agreement is checked after the fields, so a field error is reported first.
        if (binding.checkbox.isChecked.not()) {
            ToastUtil.show("请阅读并同意《实名须知》")
            return
        }

        // The dialog is shown only once every check has passed. The onComplete of whichever
        // request runs dismisses it.
        showLoadingDialog()

        if (peopleModel == null) {
            addPeople()
        } else {
            editPeople()
        }
    }

    private fun addPeople() {
        startNetwork(App.mEngine.addPeople(name, cardNum), object : RxNetCallBack<BaseRespBean<Any?>>() {
            override fun onSuccess(baseResp: BaseRespBean<Any?>?) {
                ToastUtil.show("添加成功")
                finish()
            }

            override fun onFailure(msg: String?) {
                // Connectivity is checked first, so an offline device gets the network message
                // instead of the server text, which may be null.
                if (!NetworkUtils.isNetworkAvailable(this@AddPeopleActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }
        })
    }

    private fun editPeople() {
        // The stored id and is_default flag are sent back unchanged, along with the new name and a
        // cardNum that may be empty.
        startNetwork(App.mEngine.editPeople(peopleModel!!.id, name, cardNum, peopleModel!!.`is_default`), object : RxNetCallBack<BaseRespBean<Any?>>() {
            override fun onSuccess(baseResp: BaseRespBean<Any?>?) {
                ToastUtil.show("编辑成功")
                finish()
            }

            override fun onFailure(msg: String?) {
                if (!NetworkUtils.isNetworkAvailable(this@AddPeopleActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Wraps the checkbox's own label in a span that opens CustomWebViewActivity when tapped.
     * LinkMovementMethod lets the span receive clicks, and the transparent highlight keeps the
     * text from being tinted while pressed.
     */
    private fun initUserContract(tv: CheckBox, context: Context) {
        val text = tv.text
        val string = SpannableString(text)
        val clickSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebViewActivity.show(this@AddPeopleActivity, "实名须知", "5")

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.textcolor_red)
            }
        }
        // The span runs from character offset 7 to the end of the label, so the label must be at
        // least 7 characters long or setSpan throws.
        string.setSpan(clickSpan, 7, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        tv.text = string
    }
}
