/*
 * Shows a local file inside a TbsReaderView. intentTo passes the path as the "path" extra, and
 * init reads it through mPath. init then adds the reader view to the container and opens the file
 * with a Bundle holding the file path and the cache directory as the temp path. onDestroy stops
 * the reader view.
 */
package com.pelbetro.assetsmanage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityFileDisplayBinding
import com.tencent.smtt.sdk.TbsReaderView

class FileDisplayActivity :
    BaseStatusActivity() {

    companion object {
        /**
         * With a null context nothing is started, while a null path is still put as the extra.
         */
        fun intentTo(context: Context?, path: String?) {
            context?.let {
                val intent = Intent(it, FileDisplayActivity::class.java)
                intent.putExtra("path", path)
                it.startActivity(intent)
            }
        }
    }

    private lateinit var mBinding: ActivityFileDisplayBinding
    private var mTbsReaderView: TbsReaderView? = null
    /**
     * Read on first use, and null when no "path" extra was given.
     */
    private val mPath by lazy { intent?.getStringExtra("path") }

    override fun getContentView(): View {
        mBinding = ActivityFileDisplayBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "文件预览"
        mTbsReaderView = TbsReaderView(this) { _, _, _ -> }
        // -1 for both sides is MATCH_PARENT, so the reader fills the container.
        val params = LinearLayout.LayoutParams(
            -1, -1
        )
        mBinding.mContainer.addView(mTbsReaderView, params)

        val bundle = Bundle()
        bundle.putString("filePath", mPath)
        bundle.putString("tempPath", cacheDir.absolutePath)

        mTbsReaderView!!.openFile(bundle)
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mTbsReaderView?.onStop()
    }
}
