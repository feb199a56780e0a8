/*
 * Reads the file path from the "path" extra set by start and shows the file in a TbsReaderView
 * added to the container at full size. init titles the screen with the file's name, asks the
 * reader through preOpen whether it handles the extension, and only then calls openFile with the
 * path and the app's cache directory as its temporary folder.
 */
package com.pelbetro.assetsmanage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityFileDisplayBinding
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

/**
 * Previews a downloaded attachment (a local file) with the X5 file reader; X5Helper opens it once
 * the X5 core is initialised. A file type the reader cannot open is reported in a toast.
 */
class PreviewAttachmentActivity : BaseStatusActivity() {

    companion object {
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, PreviewAttachmentActivity::class.java)
                .putExtra("path", filePath)
            // X5Helper may open it from the application context once X5 is ready.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityFileDisplayBinding
    private var mTbsReaderView: TbsReaderView? = null
    private val mPath by lazy { intent.getStringExtra("path") }

    override fun getContentView(): View {
        mBinding = ActivityFileDisplayBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        val path = mPath
        // With no path the title stays generic and init returns before any reader exists, so
        // onDestroy finds mTbsReaderView null.
        mBinding.mTitleBar.mTitle.text = if (path.isNullOrEmpty()) "附件预览" else File(path).name
        if (path.isNullOrEmpty()) {
            showToast("文件不存在")
            return
        }
        // The reader's callback ignores every event.
        mTbsReaderView = TbsReaderView(this) { _, _, _ -> }
        mBinding.mContainer.addView(
            mTbsReaderView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
        // Takes the text after the last dot, e.g. "/sdcard/a/report.pdf" gives "pdf"; a name
        // without a dot gives an empty extension.
        val extension = path.substringAfterLast('.', "")
        if (mTbsReaderView!!.preOpen(extension, false)) {
            val bundle = Bundle()
            bundle.putString(TbsReaderView.KEY_FILE_PATH, path)
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, cacheDir.absolutePath)
            mTbsReaderView!!.openFile(bundle)
        } else {
            showToast("暂不支持预览该类型文件")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader when the screen goes away; skipped when none was created.
        mTbsReaderView?.onStop()
    }
}
