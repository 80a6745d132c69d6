/*
 * onCreate binds the views by id, wires the clicks, then calls getInfo to fill them from the
 * server. Every request goes through request(), which registers it under the class name so that
 * onDestroy cancels any still running. An avatar change runs a picker result to bytes, then
 * uploadHead, then editUser with the returned path, then getInfo to show the saved avatar. Saving
 * the nickname sends only the name and closes the screen on success.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.FileResultModel
import com.solrolix.ticket.ui.bean.resp.UserDetails
import com.solrolix.ticket.ui.dialog.BindDialog
import com.solrolix.ticket.ui.dialog.ChangeHeadDialog
import com.solrolix.ticket.utils.GlideUtil
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream

/**
 * 编辑资料: avatar (ChangeHeadDialog -> upload -> editUser), nickname (editUser), and binding of
 * phone (BindDialog type 1) or e-mail (type 2).
 */
class EditUserActivity : AppCompatActivity() {
    /**
     * These are set in onCreate before any listener or callback can read them.
     */
    private lateinit var ivHead: ImageView
    private lateinit var etNickname: EditText
    private lateinit var tvPhone: TextView
    private lateinit var tvEmail: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user)
        findViewById<TextView>(R.id.toolbar_title)?.text = "编辑资料"
        findViewById<View>(R.id.back)?.setOnClickListener { finish() }
        ivHead = findViewById<ImageView>(R.id.iv_head)
        etNickname = findViewById<EditText>(R.id.et_nickname)
        tvPhone = findViewById<TextView>(R.id.tv_phone)
        tvEmail = findViewById<TextView>(R.id.tv_email)

        ivHead.setOnClickListener {
            ChangeHeadDialog(this, object : ChangeHeadDialog.ChoosePickCallBack {
                override fun takePhoto() {
                    // No output URI is given, so the camera returns a small Bitmap in the "data"
                    // extra, which onActivityResult reads.
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO)
                }

                override fun choosePhoto() {
                    // The gallery pick returns a content URI in the result's data.
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CHOOSE_PHOTO
                    )
                }
            }).show()
        }
        // Codes 1 and 2 are the same ones BindDialog passes back to its callback.
        tvPhone.setOnClickListener { bind(1) }
        tvEmail.setOnClickListener { bind(2) }
        findViewById<View>(R.id.tv_save)?.setOnClickListener {
            // The name is trimmed, so a name of only spaces counts as empty.
            val nickname = etNickname.text.toString().trim()
            if (nickname.isEmpty()) {
                ToastUtil.show("请输入昵称")
                return@setOnClickListener
            }
            request(App.mEngine.editUser(name = nickname), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>?) {
                    ToastUtil.show("修改成功")
                    finish()
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun onComplete() {}
            })
        }
        getInfo()
    }

    private fun getInfo() {
        request(App.mEngine.getMyInfo(), object : RxNetCallBack<BaseRespBean<UserDetails>>() {
            override fun onSuccess(baseResp: BaseRespBean<UserDetails>?) {
                // A response without data leaves the views as they were laid out.
                val user = baseResp?.data ?: return
                GlideUtil.loadNormalAvatar(ivHead, user.head)
                etNickname.setText(user.nickname)
                // A null or empty phone or e-mail shows 未绑定 (not bound).
                tvPhone.text = if (user.phone.isNullOrEmpty()) "未绑定" else CommonUtil.getPhoneText(user.phone)
                tvEmail.text = if (user.email.isNullOrEmpty()) "未绑定" else user.email
            }

            override fun onFailure(msg: String?) {
                ToastUtil.show(msg)
            }

            override fun onComplete() {}
        })
    }

    private fun bind(type: Int) {
        BindDialog(this, type, object : BindDialog.OnBindCallBack {
            override fun bind(type: Int, account: String) {
                // The new account is shown here at once, without asking the server for the profile
                // again.
                if (type == 1) tvPhone.text = CommonUtil.getPhoneText(account) else tvEmail.text = account
            }
        }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results that carry no Intent, are ignored.
        if (resultCode != RESULT_OK || data == null) return
        val bytes = when (requestCode) {
            // The camera Bitmap is re-encoded as PNG; PNG is lossless, so the quality value 100
            // has no effect.
            TAKE_PHOTO -> (data.extras?.get("data") as? Bitmap)?.let {
                val out = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            }
            // The picked image is read in full into memory, and use closes the stream.
            CHOOSE_PHOTO -> data.data?.let { uri -> contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            else -> null
        } ?: return
        uploadHead(bytes)
    }

    /**
     * The picture is uploaded first; the path the server gives back becomes the new avatar.
     */
    private fun uploadHead(bytes: ByteArray) {
        val body = RequestBody.create(MediaType.parse("image/png"), bytes)
        request(App.mEngine.uploadFile(body), object : RxNetCallBack<BaseRespBean<FileResultModel>>() {
            override fun onSuccess(baseResp: BaseRespBean<FileResultModel>?) {
                // Without a returned src, the avatar is not changed.
                val src = baseResp?.data?.src ?: return
                request(App.mEngine.editUser(headUrl = src), object : RxNetCallBack<BaseRespBean<Any>>() {
                    override fun onSuccess(baseResp: BaseRespBean<Any>?) {
                        ToastUtil.show("头像修改成功")
                        // The profile is reloaded so the avatar shown is the one the server now
                        // holds.
                        getInfo()
                    }

                    override fun onFailure(msg: String?) {
                        ToastUtil.show(msg)
                    }

                    override fun onComplete() {}
                })
            }

            override fun onFailure(msg: String?) {
                ToastUtil.show(msg)
            }

            override fun onComplete() {}
        })
    }

    private fun <T> request(observable: Observable<BaseRespBean<T>>, callBack: RxNetCallBack<BaseRespBean<T>>) {
        // All requests share the class-name key, so one cancel in onDestroy stops them together.
        RxDisposeManager.get().add(javaClass.name, RxNet.request(observable, callBack, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxDisposeManager.get().cancel(javaClass.name)
    }

    companion object {
        /**
         * These request codes are the ones onActivityResult tells apart.
         */
        const val TAKE_PHOTO = 1
        const val CHOOSE_PHOTO = 2
    }
}
