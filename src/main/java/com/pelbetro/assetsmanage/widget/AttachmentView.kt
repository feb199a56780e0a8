package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.showToast
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.FileBean
import com.pelbetro.assetsmanage.databinding.CustomerFieldsAttachmentViewBinding
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.utils.X5Helper
import java.io.File

/**
 * One attachment slot. Empty, it shows the upload row (mUpload), whose tap is reported to the
 * OnUploadClickedListener so the screen can pick a file. setFileBean shows the file; a local file
 * (FileBean.isLocal) is uploaded to the object store at once, and getValue then gives its object
 * key. A file already on the server keeps its filePath as the value. Tapping the file downloads
 * and opens it; the status icon reports a delete tap to the OnDeleteClickedListener.
 */
class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding =
        CustomerFieldsAttachmentViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The upload row; performClick starts a (re)upload through the OnUploadClickedListener.
     */
    val mUpload: ConstraintLayout = mBinding.mUpload

    private var mFileBean: FileBean? = null
    private var mValue: String? = null
    private var mUploadClickedListener: OnUploadClickedListener? = null
    private var mDeleteClickedListener: ((View) -> Unit)? = null

    interface OnUploadClickedListener {
        fun onUploadClicked()
        fun onUploadCompleted()
    }

    /**
     * Called on the main thread once the value holds the object key.
     */
    interface OnUploadSuccessListener {
        fun onUploadSuccess()
    }

    init {
        mBinding.mUpload.setOnClickListener {
            mUploadClickedListener?.onUploadClicked()
        }
        mBinding.ivFileStatus.setOnClickListener { view ->
            mDeleteClickedListener?.invoke(view)
        }
        mBinding.clFile.setOnClickListener {
            // Only an uploaded (or server) file can be opened.
            val value = mValue
            if (!value.isNullOrEmpty()) {
                downloadFile(OssManager.getInstance().getUrl(value), getFileName())
            }
        }
    }

    /**
     * Shows the file. upload marks the slot as editable: its delete icon shows. A local file is
     * uploaded now; listener is told when that succeeds.
     */
    fun setFileBean(bean: FileBean, upload: Boolean, listener: OnUploadSuccessListener? = null) {
        mFileBean = bean
        mBinding.clFile.visibility = View.VISIBLE
        mBinding.mUpload.visibility = View.GONE
        mBinding.tvFileName.text = getFileName()
        mBinding.tvFileSize.text = if (bean.fileSize > 0) "${bean.fileSize}KB" else ""
        mBinding.ivFileType.setImageResource(fileTypeIcon(bean.fileType ?: bean.fileName?.substringAfterLast('.', "")))
        mBinding.ivFileStatus.visibility = if (upload) View.VISIBLE else View.GONE
        if (bean.isLocal && !bean.filePath.isNullOrEmpty()) {
            mValue = null
            uploadFile(bean, listener)
        } else {
            mValue = bean.filePath
        }
    }

    private fun uploadFile(bean: FileBean, listener: OnUploadSuccessListener?) {
        mBinding.pbFileProgress.visibility = View.VISIBLE
        mBinding.pbFileProgress.progress = 0
        mBinding.tvFileSize.text = "上传中..."
        OssManager.getInstance().put(OssManager.Type.FILE, bean.filePath!!, object : OssManager.OnPutListener {
            override fun onProgress(progress: Int) {
                mainHandler.post {
                    bean.progress = progress
                    mBinding.pbFileProgress.progress = progress
                }
            }

            override fun onSuccess(objectKey: String, path: String, url: String) {
                Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                mainHandler.post {
                    // Ignored when the slot was cleared or given another file meanwhile.
                    if (mFileBean !== bean) return@post
                    mValue = objectKey
                    setSuccessStatus()
                    mUploadClickedListener?.onUploadCompleted()
                    listener?.onUploadSuccess()
                }
            }

            override fun onFailure(error: String) {
                mainHandler.post {
                    if (mFileBean !== bean) return@post
                    context.showToast("文件上传失败，请稍候重试")
                    deleteFile()
                }
            }
        })
    }

    /**
     * Shows the file as uploaded: no progress bar, its size (or "上传成功") as subtitle.
     */
    fun setSuccessStatus() {
        mBinding.pbFileProgress.visibility = View.GONE
        val size = mFileBean?.fileSize ?: 0
        mBinding.tvFileSize.text = if (size > 0) "${size}KB" else "上传成功"
    }

    fun setSubtitleVisibility(visible: Boolean) {
        mBinding.tvFileSize.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDeleteVisibility(visible: Boolean) {
        mBinding.ivFileStatus.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnDeleteClickedListener(listener: (View) -> Unit) {
        mDeleteClickedListener = listener
    }

    fun setOnUploadClickedListener(listener: OnUploadClickedListener) {
        mUploadClickedListener = listener
    }

    /**
     * Empties the slot: the upload row shows again and name and value become "".
     */
    fun deleteFile() {
        mFileBean = null
        mValue = null
        mBinding.pbFileProgress.visibility = View.GONE
        mBinding.clFile.visibility = View.GONE
        mBinding.mUpload.visibility = View.VISIBLE
    }

    fun getFileName(): String = mFileBean?.fileName ?: ""

    /**
     * The object key of the file, "" while nothing is uploaded.
     */
    fun getValue(): String = mValue ?: ""

    /**
     * Downloads url into the app's files and opens it with X5.
     */
    fun downloadFile(url: String?, fileName: String) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        download(url, File(dir, fileName)) { path ->
            X5Helper.getInstance().openFile(context, path)
        }
    }

    /**
     * Downloads url into the shared Download folder (for archives, which cannot be previewed) and
     * tells where it is.
     */
    fun downloadFile2SD(url: String?, fileName: String) {
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        download(url, File(dir, fileName)) { path ->
            context.showToast("文件已保存至$path")
        }
    }

    private fun download(url: String?, target: File, onCompleted: (String) -> Unit) {
        if (url.isNullOrEmpty()) {
            context.showToast("文件地址为空")
            return
        }
        val loadingDialog = com.pelbetro.assetsmanage.ui.dialog.LoadingDialog(context)
        loadingDialog.show()
        FileDownloader.setup(context)
        FileDownloader.getImpl()
            .create(OssManager.getInstance().getUrl(url))
            .setPath(target.absolutePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    loadingDialog.dismiss()
                    onCompleted(task?.path ?: target.absolutePath)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    loadingDialog.dismiss()
                    context.showToast("文件下载失败，请稍候重试")
                }

                override fun warn(task: BaseDownloadTask?) {
                }
            })
            .start()
    }

    private fun fileTypeIcon(ext: String?): Int = when (ext?.lowercase()) {
        "doc", "docx" -> R.mipmap.ic_extra_doc
        "xls", "xlsx" -> R.mipmap.ic_extra_xls
        "ppt", "pptx" -> R.mipmap.ic_extra_ppt
        "zip" -> R.mipmap.ic_extra_zip
        "rar" -> R.mipmap.ic_extra_rar
        "txt" -> R.mipmap.ic_extra_txt
        else -> R.mipmap.ic_extra_pdf
    }
}
