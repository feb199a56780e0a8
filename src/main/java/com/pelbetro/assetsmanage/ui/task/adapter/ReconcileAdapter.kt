/*
 * Binds reconcile records, each with its time, record text and two nested lists rebuilt on every
 * bind: a single-column list of files and a five-column image grid. Tapping a document passes its
 * URL and name to the host's OnFileClickedListener. Tapping a recording toggles playback through
 * AudioPlayer and the row's frame animation. Other types show a toast, and tapping an image opens
 * PhotoActivity.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.graphics.drawable.AnimationDrawable
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Reconcile
import com.pelbetro.assetsmanage.bean.ReconcileFile
import com.pelbetro.assetsmanage.constant.Constants
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.utils.AudioPlayer

class ReconcileAdapter(mList: MutableList<Reconcile>) : BaseQuickAdapter<Reconcile, BaseViewHolder>(R.layout.fragment_reconcile_item, mList), LoadMoreModule {

    /**
     * This is null until setOnFileClickedListener is called, so document taps before then do
     * nothing.
     */
    private var mListener: OnFileClickedListener? = null

    fun setOnFileClickedListener(listener: OnFileClickedListener) {
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Reconcile) {
        holder.setText(R.id.mTime, item.createTime)
            .setText(R.id.mContent, item.record)
            .setGone(R.id.dotted_line, item.attachmentList.isEmpty())

        val mFileRecyclerView = holder.getView<RecyclerView>(R.id.mFileRecyclerView)
        // A null fileList makes this comparison false, so the view stays visible but receives a
        // null adapter below.
        mFileRecyclerView.isGone = item.fileList?.isEmpty() == true
        mFileRecyclerView.initLinearLayoutManager()
            .adapter = if (item.fileList == null) null else ReconcileFileAdapter(item.fileList!!).apply {
            setOnItemClickListener { adapter, _, position ->
                val file = adapter.getItem(position) as ReconcileFile
                if (Constants.DOC_FORMAT.contains(file.fileType)) {
                    mListener?.onFileClicked(file.url, file.fileName)
                } else if (Constants.RECORD_FORMAT.contains(file.fileType)) {
                    // Whether the mAnim background animation is running serves as the playback
                    // flag. If it is running, the tap stops both the animation and the audio and
                    // hides mStop.
                    adapter.getViewByPosition(position, R.id.mAnim)?.background.apply {
                        this as AnimationDrawable
                        if (isRunning) {
                            // 停止播放
                            stop()
                            adapter.getViewByPosition(position, R.id.mStop)?.isGone = true
                            AudioPlayer.getInstance().stopPlay()
                        } else {
                            start()
                            adapter.getViewByPosition(position, R.id.mStop)?.isGone = false
                            // On completion the animation stops and mStop is hidden, whatever
                            // success is reported.
                            AudioPlayer.getInstance().startPlay(file.url, object : AudioPlayer.Callback {
                                override fun onCompletion(success: Boolean?) {
                                    stop()
                                    adapter.getViewByPosition(position, R.id.mStop)?.isGone = true
                                }

                                override fun onProgress(progress: Double) {
                                }
                            })
                        }
                    }
                } else {
                    this@ReconcileAdapter.context.showToast("该文件暂不支持预览")
                }
            }
        }

        val mImageRecyclerView = holder.getView<RecyclerView>(R.id.mImageRecyclerView)
        // This follows the same null rule as the file list. Clicks read the image URL straight
        // from item.imageList at the tapped position.
        mImageRecyclerView.isGone = item.imageList?.isEmpty() == true
        mImageRecyclerView.initGridLayoutManager(5)
            .adapter = if (item.imageList == null) null else ReconcileImageAdapter(item.imageList!!).apply {
            setOnItemClickListener { _, _, position ->
                PhotoActivity.intentTo(this@ReconcileAdapter.context, item.imageList!![position].url)
            }
        }
    }

    interface OnFileClickedListener {
        fun onFileClicked(fileUrl: String, fileName: String)
    }
}
