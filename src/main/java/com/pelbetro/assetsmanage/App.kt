package com.pelbetro.assetsmanage

import android.app.Application
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.liulishuo.filedownloader.FileDownloader
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.manager.AppManager

/**
 * The application: hands itself to AppManager (X5Helper, HttpManager and OssManager read it from
 * there), sets up the file downloader, registers with the push service (its device id is the
 * pushId that log-in and registration send as clientId) and restores the saved session, because a
 * clicked push opens its screens (and MainActivity) without passing through SplashActivity.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppManager.getInstance().mApplication = this
        AppManager.getInstance().mApplicationContext = applicationContext
        FileDownloader.setup(this)
        PushServiceFactory.init(this)
        PushServiceFactory.getCloudPushService().register(this, object : CommonCallback {
            override fun onSuccess(response: String?) {
                AppManager.getInstance().pushId = PushServiceFactory.getCloudPushService().deviceId
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {}
        })
        val token = sharedPreference().get<String>(this, "token")
        val userJson = sharedPreference().get<String>(this, "user_info")
        if (!token.isNullOrEmpty() && !userJson.isNullOrEmpty()) {
            AppManager.getInstance().mToken = token
            AppManager.getInstance().mUserInfo.value = Gson().fromJson(userJson, UserInfo::class.java)
        }
    }
}
