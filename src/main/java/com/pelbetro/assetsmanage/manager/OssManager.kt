package com.pelbetro.assetsmanage.manager

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.OssConfig
import com.pelbetro.assetsmanage.ui.system.SystemRepository
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * Uploads files to the object store and turns object keys into URLs.
 *
 * The store's address is the setting R.string.oss_endpoint (the system property "oss.endpoint",
 * when set, takes its place, and else "oss" under the property "api.base.url" that moves the
 * backend, as the store sits beside it); objects live in the bucket "assets" under it, addressed by path:
 * <endpoint>/assets/<objectKey>. The access keys come from the backend (getOssKey) when the SDK
 * first needs them. Listener callbacks arrive on the SDK's worker threads.
 */
class OssManager private constructor() {

    enum class Type(val folder: String, val defaultExtension: String) {
        IMAGE("image", "jpg"),
        FILE("file", "pdf")
    }

    interface OnPutListener {
        fun onProgress(progress: Int)
        fun onSuccess(objectKey: String, path: String, url: String)
        fun onFailure(error: String)
    }

    val endpoint: String by lazy {
        (System.getProperty("oss.endpoint")
            ?: System.getProperty("api.base.url")?.let { it.trimEnd('/') + "/oss" }
            ?: AppManager.getInstance().mApplicationContext.getString(R.string.oss_endpoint))
            .trimEnd('/')
    }

    /** Asks the backend for the access keys; runs on the SDK's worker thread. */
    private val credentialProvider = object : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            val bean = try {
                runBlocking { SystemRepository.getOssKey() }
            } catch (e: Exception) {
                throw ClientException(e.message ?: "获取上传凭证失败", e)
            }
            if (bean.code != 200) throw ClientException(bean.message)
            val config = Gson().fromJson(Gson().toJson(bean.result), OssConfig::class.java)
                ?: throw ClientException("获取上传凭证失败")
            return OSSFederationToken(
                config.accessKeyId,
                config.accessKeySecret,
                config.securityToken,
                System.currentTimeMillis() / 1000 + 3600
            )
        }
    }

    private val client: OSSClient by lazy {
        val conf = ClientConfiguration()
        conf.setPathStyleAccessEnable(true)
        conf.setCustomPathPrefixEnable(true)
        conf.maxErrorRetry = 1
        OSSClient(AppManager.getInstance().mApplicationContext, endpoint, credentialProvider, conf)
    }

    /**
     * Uploads the local file (a path, a file:// or a content:// URI) as "<folder>/<uuid>.<ext>".
     * onSuccess gets that object key, the local path and the object's URL.
     */
    fun put(type: Type, localPath: String, listener: OnPutListener) {
        val extension = localPath.substringAfterLast('/').substringAfterLast('.', "")
            .ifEmpty { type.defaultExtension }
        val objectKey = "${type.folder}/${UUID.randomUUID()}.$extension"
        val request = if (localPath.startsWith("content://")) {
            PutObjectRequest(BUCKET, objectKey, Uri.parse(localPath))
        } else {
            PutObjectRequest(BUCKET, objectKey, localPath.removePrefix("file://"))
        }
        request.setProgressCallback { _, currentSize, totalSize ->
            listener.onProgress(if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0)
        }
        client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                listener.onSuccess(objectKey, localPath, getUrl(objectKey))
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                listener.onFailure(
                    serviceException?.rawMessage ?: clientException?.message ?: "上传失败"
                )
            }
        })
    }

    /**
     * The URL of an object key. Anything that already has a scheme (http://, file://, content://)
     * is returned as it is; null or empty gives "".
     */
    fun getUrl(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        if (SCHEME.containsMatchIn(key)) return key
        return "$endpoint/$BUCKET/${key.trimStart('/')}"
    }

    companion object {
        const val BUCKET = "assets"
        private val SCHEME = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://")

        @get:JvmName("instance")
        val instance: OssManager by lazy { OssManager() }

        @JvmStatic
        fun getInstance(): OssManager = instance
    }
}
