/*
 * Sets up the Tencent X5 web engine through QbSdk and opens file previews once the engine has
 * finished loading. initX5 goes on only in the app's main process, which it detects while starting
 * a preload service. It then applies download and loading settings, registers logging listeners
 * and starts environment initialization. openFile records the path and either launches
 * PreviewAttachmentActivity at once or resets QbSdk and reinitializes, after which the
 * onViewInitFinished callback sets the ready flag and reopens the recorded path. A single shared
 * instance from getInstance holds the path and the ready flag.
 */
package com.pelbetro.assetsmanage.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.PreviewAttachmentActivity
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.sdk.WebView
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * desc   : x5文件预览帮助类
 */
class X5Helper {
    /**
     * x5文件路径
     */
    private var mFilePath: String? = null

    /**
     * 是否已初始化x5
     */
    private var mIsInitialized = false

    /**
     * 初始化x5
     */
    fun initX5() {
        // startX5WebProcessPreInitService sets the WebView data directory suffix in every process
        // before it decides, and it returns true only in the process whose name equals the package
        // name.
        val success: Boolean = startX5WebProcessPreInitService()
        if (!success) {
            // 非主进程不初始化
            return
        }

        //非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true)
        //x5内核最小允许版本
        QbSdk.setCoreMinVersion(45912)
        // The map is typed Any, so the flags are stored as boxed Boolean.TRUE values.
        val map = mutableMapOf<String, Any>()
        //加速dex加载
        map["use_speedy_classloader"] = java.lang.Boolean.TRUE
        //使用本地dex优化加载
        map["use_dexloader_service"] = java.lang.Boolean.TRUE
        //不调用隐私敏感接口
        map["no_sensitive_api"] = java.lang.Boolean.TRUE

        // The settings and the listener are registered before initX5Environment below starts
        // loading.
        QbSdk.initTbsSettings(map)
        QbSdk.setTbsListener(object : TbsListener {
            // x5内核下载完成回调
            override fun onDownloadFinish(code: Int) {
                Log.d("QbSdk", "onDownloadFinish -->下载X5内核完成：$code")
            }

            // Logs the install result code together with whether QbSdk now reports an X5 core.
            override fun onInstallFinish(code: Int) {
                Log.d("QbSdk", "onInstallFinish -->安装X5内核进度：$code")
                Log.i(
                    "QbSdk", "onDownloadFinish---是否可以加载X5内核: " +
                            QbSdk.isX5Core()
                )
            }

            override fun onDownloadProgress(progress: Int) {
                Log.d("QbSdk", "onDownloadProgress -->下载X5内核进度：$progress")
            }
        })
        QbSdk.initX5Environment(AppManager.getInstance().mApplication, object : QbSdk.PreInitCallback {
            // 内核初始化完成回调
            override fun onCoreInitFinished() {
                Log.d("QbSdk", "内核初始化完毕")
                Log.i(
                    "QbSdk", "onDownloadFinish---是否可以加载X5内核: " +
                            QbSdk.isX5Core()
                )
            }

            // 返回 true 表示x5内核加载成功，为false表示加载失败使用系统内核
            override fun onViewInitFinished(isX5: Boolean) {
                // The ready flag below is set whatever isX5 is, so a later openFile goes straight
                // to the preview even when the system kernel is used.
                Log.d("QbSdk", "内核加载: $isX5")
                Log.i(
                    "QbSdk", "onDownloadFinish---是否可以加载X5内核: " +
                            QbSdk.isX5Core()
                )
                //标记x5加载状态
                mIsInitialized = true
                // mFilePath holds the last path passed to openFile, so a request made before
                // initialization finished is carried out here.
                if (!mFilePath.isNullOrBlank()) {
                    // This re-enters openFile with the application context instead of the caller's
                    // context, and since mIsInitialized is now true it starts the preview
                    // activity.
                    openFile(AppManager.getInstance().mApplicationContext, mFilePath!!)
                }
            }
        })
    }

    /**
     * 打开文件
     *
     * @param context  上文
     * @param filePath 文件路径
     */
    fun openFile(context: Context, filePath: String) {
        //记录文件路径
        mFilePath = filePath
        // On a first call before loading has finished, the path is stored, QbSdk is reset and
        // initX5 runs, and the preview opens later from onViewInitFinished.
        if (mIsInitialized) {
            PreviewAttachmentActivity.start(context, filePath)
        } else {
            //未加载先加载x5再回调打开文件
            QbSdk.reset(AppManager.getInstance().mApplicationContext)
            // initX5 returns at once outside the main process, so the callback that opens the file
            // runs only in the main process.
            initX5()
        }
    }

    /**
     * 获取传入本地sdk的参数
     *
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getParams(): HashMap<String, String> {
        // Every value is passed as a string, and menuData is a JSON object string holding only the
        // package name under "pkgName".
        val menuDataObj = JSONObject()
        menuDataObj.put("pkgName", AppManager.getInstance().mApplication.packageName)
        val params = HashMap<String, String>()
        params["local"] = "true"
        params["entryId"] = "2"
        params["allowAutoDestory"] = "true"
        params["menuData"] = menuDataObj.toString()
        return params
    }

    /**
     * 启动 x5 web 进程预加载服务
     */
    private fun startX5WebProcessPreInitService(): Boolean {
        val context: Application = AppManager.getInstance().mApplication
        val processName: String = QbSdk.getCurrentProcessName(context)
        // The suffix comes from the process name, so each process gets its own WebView data
        // directory.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(context))
        // The main process's name equals the package name, while a secondary process such as
        // "pkg:remote" fails this check and returns false.
        if (processName == context.getPackageName()) {
            val intent = Intent(context, X5ProcessInitService::class.java)
            context.startService(intent) // 启动 X5 进程初始化服务
            return true
        }
        return false
    }

    companion object {
        val TAG = X5Helper::class.simpleName

        /**
         * Created lazily by getInstance and then reused, so every caller shares the same path and
         * ready flag.
         */
        private var instance: X5Helper? = null

        /**
         * 获取单例
         */
        fun getInstance(): X5Helper {
            if (instance == null) {
                instance = X5Helper()
            }
            return instance!!
        }
    }
}
