/*
 * Lets the user create a delivery address, or edit one passed in as the "info" parcelable extra,
 * and submits it to the server. initData posts MSG_LOAD_DATA, whose handling parses province.json
 * on a background thread into three index-aligned lists. When that finishes, MSG_LOAD_SUCCESS sets
 * isLoaded, which gates the three-level picker that fills the address field. save validates the
 * fields, shows a loading dialog and calls addAddress or editAddress, depending on whether a model
 * was passed. Both requests finish the activity on success.
 */
package com.solrolix.ticket.ui.activity.mine

import android.graphics.Color
import android.os.Message
import android.view.ViewGroup
import android.widget.Toast
import com.google.gson.Gson
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.view.picker.builder.OptionsPickerBuilder
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityAddaddressBinding
import com.solrolix.ticket.ui.bean.JsonBean
import com.solrolix.ticket.ui.bean.resp.AddressModel
import com.solrolix.ticket.utils.GetJsonDataUtil
import com.solrolix.ticket.utils.NetworkUtils
import org.json.JSONArray

class AddAddressActivity : BaseActivity<ActivityAddaddressBinding>() {

    /**
     * These lists are index-aligned: options2Items[i] lists the cities of province i, and
     * options3Items[i][c] lists the areas of city c in that province. initAddressData fills them
     * once.
     */
    var options1Items: MutableList<String> = ArrayList()
    var options2Items: MutableList<MutableList<String>> = ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()

    var model: AddressModel? = null

    private var name: String = ""
    private var phone: String = ""
    private var address: String = ""
    private var address_des: String = ""

    override fun initData() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    override fun initView() {
        // A non-null model puts the screen in edit mode, and it later makes save call editAddress
        // instead of addAddress.
        model = intent.getParcelableExtra("info");
        binding.includeTitle.toolbarTitle.text = "新增收货地址"
        if (null != model) {
            binding.includeTitle.toolbarTitle.text = "编辑收货地址"
            binding.etName.setText(model!!.name);
            binding.etPhone.setText(model!!.phone);
            binding.tvAddress.setText(model!!.address);
            binding.etAddressDes.setText(model!!.address_details);
        }
        binding.tvAddress.setOnClickListener {
            // Until parsing has finished, the lists may be only partly filled, so the picker opens
            // only after MSG_LOAD_SUCCESS has set isLoaded.
            if (isLoaded) {
                showPickerView()
            } else {
                Toast.makeText(this, "数据解析中，请稍后", Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvSave.setOnClickListener {
            save();
        }
    }

    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003

    private var thread: Thread? = null
    /**
     * This is set only after initAddressData has appended every province, so a true value means
     * the three lists are complete.
     */
    private var isLoaded = false

    override fun doMessage(msg: Message) {
        super.doMessage(msg)
        when (msg.what) {

            MSG_LOAD_DATA -> {
                // The thread reference is kept, so a repeated MSG_LOAD_DATA does not parse the
                // file again and append duplicate entries to the lists.
                if (thread == null) {//如果已创建就不再重新创建子线程了

                    Thread { initAddressData() }.also { thread = it }.start()
                }
            }

            MSG_LOAD_SUCCESS -> {
                isLoaded = true
            }

            MSG_LOAD_FAILED -> Toast.makeText(this, "Parse Failed", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Runs on the worker thread. Gson maps each JSON object to a JsonBean, and its name is added
     * to options1Items in file order. An empty array gives an empty range, so every list stays
     * empty.
     */
    fun initAddressData() {//解析数据

        val JsonData: String = GetJsonDataUtil().getJson(this, "province.json") //获取assets目录下的json文件数据

        val jsonBean: MutableList<JsonBean> = ArrayList()

        val jsonArraySet = JSONArray(JsonData)
        for (i in 0..jsonArraySet.length() - 1) {
            val jsonBeanCub = jsonArraySet.optJSONObject(i);
            val json = jsonBeanCub.toString();
            val beanCub: JsonBean = Gson().fromJson(json, JsonBean::class.java);
            options1Items.add(beanCub.name)
            jsonBean.add(beanCub)
        }

        // The second pass builds, for each province, its city names and its per-city area lists in
        // the same city order. It then appends both, so options2Items and options3Items stay
        // aligned with options1Items.
        for (i in jsonBean.indices) {//遍历省份
            val cityList: MutableList<String> = ArrayList() //该省的城市列表（第二级）
            val province_AreaList: MutableList<MutableList<String>> = ArrayList() //该省的所有地区列表（第三极）
            for (c in 0..jsonBean.get(i).cityList.size - 1) {//遍历该省份的所有城市
                val city = jsonBean.get(i).cityList.get(c).name
                cityList.add(city) //添加城市
                val city_AreaList: MutableList<String> = ArrayList() //该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).cityList.get(c).area)
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList)
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    fun showPickerView() {
        // 弹出选择器
        val view = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The callback receives the selected index of each level. For indices 0, 1 and 2 the text
        // is options1Items[0] + "-" + options2Items[0][1] + "-" + options3Items[0][1][2]. An empty
        // level adds an empty segment but keeps its dash, so with no data the field becomes "--".
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = (if (options1Items.size > 0) options1Items[options1] else "") + "-" +
                    (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else "") + "-" +
                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1].get(option2).size > 0) options3Items[options1][option2][options3] else ""
            binding.tvAddress.setText(tx)
        }
            .setBgColor(Color.parseColor("#262525"))
            .setTitleBgColor(resources.getColor(R.color.black))
            .setTitleText("选择地址")
            .setTitleColor(resources.getColor(R.color.textcolor))
            .setCancelColor(resources.getColor(R.color.textcolor_hint))
            .setSubmitColor(resources.getColor(R.color.textcolor))
            .setTextColorCenter(resources.getColor(R.color.textcolor))
            .setTextColorOut(resources.getColor(R.color.textcolor_hint))
            .setLineSpacingMultiplier(1.5f)
            .setDecorView(view)
            .build()
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending messages means a MSG_LOAD_SUCCESS posted by the worker after the
        // activity is gone is not handled.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun save() {
        name = binding.etName.text.toString();
        phone = binding.etPhone.text.toString();
        address = binding.tvAddress.text.toString();
        address_des = binding.etAddressDes.text.toString();

        // The checks run in order and stop at the first failure, so only one toast shows and no
        // request starts.
        if (name.isEmpty()) {
            ToastUtil.show("请输入姓名")
            return;
        }
        if (!CommonUtil.isValidPhone(phone)) {
            ToastUtil.show("请输入正确的收货人手机号")
            return;
        }
        if (address.isEmpty()) {
            ToastUtil.show("请选择收货地址")
            return;
        }
        if (address_des.isEmpty()) {
            ToastUtil.show("请输入详细地址")
            return;
        }

        // The onComplete override of whichever request runs next dismisses this dialog.
        showLoadingDialog();

        if (model == null) {
            addAddress()
        } else {
            editAddress()
        }

    }

    private fun addAddress() {
        startNetwork(App.mEngine.addAddress(name, phone, address, address_des),
            object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>) {
                    ToastUtil.show("添加成功")
                    finish()
                }

                // Shows a connectivity message when the device has no network, and otherwise shows
                // the failure text passed in.
                override fun onFailure(msg: String?) {
                    if (!NetworkUtils.isNetworkAvailable(this@AddAddressActivity)) {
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

    private fun editAddress() {
        // Sends the edited fields with the passed model's id and its existing is_default value,
        // which this screen does not change.
        startNetwork(
            App.mEngine.editAddress(model!!.id, name, phone, address, address_des, model!!.is_default),
            object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>) {
                    ToastUtil.show("编辑成功")
                    finish()
                }

                override fun onFailure(msg: String?) {
                    if (!NetworkUtils.isNetworkAvailable(this@AddAddressActivity)) {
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

}
