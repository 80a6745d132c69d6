package com.solrolix.ticket.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.ui.bean.resp.VersionModel

/** This build's version number, which the version check sends and compares. */
@Suppress("DEPRECATION")
fun versionCode(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

/**
 * The answer to ApiEngine.checkVersion: the dialog shows only when the server's newest version is
 * above this build's; a forced one hides its cancel, and update opens the version's url. Asked for
 * by a person (onDemand), the check also says when there is nothing newer or the request failed.
 */
fun versionCallBack(activity: Activity, onDemand: Boolean) = object : RxNetCallBack<BaseRespBean<VersionModel>>() {
    override fun onSuccess(baseResp: BaseRespBean<VersionModel>?) {
        val version = baseResp?.data
        if (version == null || version.version_number <= versionCode(activity)) {
            if (onDemand) ToastUtil.show("已是最新版本")
            return
        }
        VersionUpdateDialog(activity, version, object : VersionUpdateDialog.OnVersionClick {
            override fun onCancel() {}

            override fun onUpdate() {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
            }
        }).show()
    }

    override fun onFailure(msg: String?) {
        if (onDemand) ToastUtil.show(msg)
    }
}
