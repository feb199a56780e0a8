package com.pelbetro.assetsmanage

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import com.pelbetro.assetsmanage.manager.AppManager

/**
 * The application: hands itself to AppManager (X5Helper, HttpManager and OssManager read it from
 * there) and sets up the file downloader. The session itself is restored by SplashActivity.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppManager.getInstance().mApplication = this
        AppManager.getInstance().mApplicationContext = applicationContext
        FileDownloader.setup(this)
    }
}
