/*
 * All the work happens in onCreate: find the process name, apply the WebView data directory
 * suffix, create the directory, then stop.
 */
package com.pelbetro.assetsmanage.utils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

/**
 * X5 进程初始化服务：X5Helper 在主进程里启动它。
 * 按进程名设置 WebView 数据目录后缀（与 X5Helper 相同），并预先建好该目录（app_webview_<进程名>），
 * 多进程使用 WebView 时各进程的数据目录互不冲突。做完即停止自己
 */
class X5ProcessInitService : Service() {

    override fun onCreate() {
        super.onCreate()
        // When QbSdk cannot report the process name, the package name is used instead.
        val processName = QbSdk.getCurrentProcessName(this) ?: packageName
        try {
            // X5Helper 已在本进程设置过时，系统 WebView 会抛 IllegalStateException，忽略即可
            WebView.setDataDirectorySuffix(processName)
        } catch (e: Exception) {
            Log.d(TAG, "setDataDirectorySuffix: ${e.message}")
        }
        // getDir creates the directory in private mode if it does not exist yet.
        val dir = getDir("webview_$processName", Context.MODE_PRIVATE)
        Log.d(TAG, "X5 data directory: ${dir.absolutePath}")
        stopSelf()
    }

    /**
     * This is a start-only service; binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "X5ProcessInitService"
    }
}
