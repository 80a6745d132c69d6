/*
 * Sets up process-wide state at start-up and keeps it in the companion object. onCreate stores the
 * context, applies address overrides and hooks logout into CommonLib. It then builds the ApiEngine
 * on an OkHttp client that adds the stored token to requests. The companion reads and clears the
 * session through Settings and downloads media through that engine, one url after another.
 * mContext and mEngine are lateinit and set only in onCreate, so companion calls that reach them
 * earlier throw.
 */
package com.solrolix.ticket

import android.app.Application
import android.content.Context
import com.google.gson.GsonBuilder
import com.solrolix.lib.CommonLib
import com.solrolix.lib.net.LogInterceptor
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.DeviceIdUtil
import com.solrolix.ticket.ui.ApiAddress
import com.solrolix.ticket.ui.ApiEngine
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.resp.UserDetails
import com.solrolix.ticket.utils.FileUtils
import com.solrolix.ticket.utils.GsonTypeAdapterFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class App : Application() {

    companion object {
        lateinit var mEngine: ApiEngine
        lateinit var mContext: Context
        var iwxapi: IWXAPI? = null

        /**
         * Set once the explore covers have been handed to downLoadVideo in this process.
         */
        var isDownFind: Boolean? = null

        /**
         * Any stored token that is neither null nor empty counts as logged in; nothing here asks
         * the server whether it is still valid.
         */
        fun isLogin(): Boolean {
            return !Settings.APP_TOKEN.getValue(mContext).isNullOrEmpty()
        }

        fun saveUser(user: UserDetails) {
            Settings.ID.putValue(mContext, user.id)
        }

        /**
         * Clears the local session only; callers post LogOutEvent themselves.
         */
        fun loginOut() {
            // The interceptor reads the token on each request, so from the next call on no
            // AccessToken header is sent.
            Settings.APP_TOKEN.putValue(mContext, "")
            Settings.ID.putValue(mContext, 0)
        }

        /**
         * Downloads urls from index on, one after another, to where FileUtils.getVideoDir finds
         * them; files already there and empty urls are skipped, a failed one is left out.
         */
        fun downLoadVideo(urls: List<String>, index: Int) {
            // With three urls, index 3 ends the chain at once, as does any index on an empty list.
            if (index >= urls.size) return
            val url = urls[index]
            val file = FileUtils.getVideoFile(url)
            if (url.isEmpty() || file.exists()) {
                downLoadVideo(urls, index + 1)
                return
            }
            // A url not starting with "http" gets ApiAddress.imageUrl in front; the next url
            // starts only from the callbacks below, so each chain fetches one url at a time.
            mEngine.downloadFile(if (url.startsWith("http")) url else ApiAddress.imageUrl + url)
                .subscribeOn(Schedulers.io())
                .subscribe({ body ->
                    file.parentFile?.mkdirs()
                    // Writing to a ".part" file and renaming it afterwards means the exists()
                    // check above sees only finished files, so a copy cut short is tried again
                    // when the list is passed in later.
                    val part = File(file.path + ".part")
                    body.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                    downLoadVideo(urls, index + 1)
                }, {
                    downLoadVideo(urls, index + 1)
                })
        }
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // Must run before the Retrofit build below, which reads baseUrl once.
        System.getProperty("api.baseUrl")?.let { ApiAddress.baseUrl = it }
        System.getProperty("api.imageUrl")?.let { ApiAddress.imageUrl = it }
        CommonLib.init(this, object : CommonLib.LogOutEvent {
            override fun logout() {
                loginOut()
                EventBus.getDefault().post(LogOutEvent())
            }
        })
        Settings.PREFS_DEVICE_ID.putValue(this, DeviceIdUtil.getDeviceId(this))

        // Added before LogInterceptor, so the request that gets logged already carries the header.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = Settings.APP_TOKEN.getValue(mContext)
                chain.proceed(if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("AccessToken", token).build())
            }
            .addInterceptor(LogInterceptor())
            .build()
        mEngine = Retrofit.Builder()
            .baseUrl(ApiAddress.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiEngine::class.java)

        iwxapi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true)
        iwxapi?.registerApp(getString(R.string.wx_app_id))
    }
}
