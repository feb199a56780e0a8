/*
 * Collects a disposal record for the DisposalStep passed in the intent: the user types content and
 * picks pictures, and each picked picture is added to mImages and uploaded at once. A picture's
 * upload success callback fills its fileAddress, and a failed upload removes the picture. So
 * submit only has to check that no remaining picture lacks a fileAddress. After its content,
 * upload and step-id checks, submit hands everything to TaskViewModel, whose LiveData results
 * finish the screen or show a toast.
 */
package com.pelbetro.assetsmanage.ui.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.databinding.ActivityDisposalRecordAddBinding
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.task.adapter.BalancePayImageAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import com.pelbetro.assetsmanage.utils.GlideEngine
import java.io.File

/**
 * 添加处置记录 for one disposal step: content text plus up to MAX_PICTURES pictures, each uploaded to
 * OSS as soon as it is picked. A successful submit returns RESULT_OK so the caller reloads the steps.
 */
class DisposalRecordAddActivity : BaseStatusActivity() {

    companion object {
        const val MAX_PICTURES = 9
        const val MAX_CONTENT = 500

        /**
         * The Fragment and Activity overloads differ only in which one receives onActivityResult.
         * Both put the step under the "step" key that mStep reads.
         */
        fun intentToForResult(fragment: Fragment, step: DisposalStep, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), DisposalRecordAddActivity::class.java).putExtra("step", step),
                requestCode
            )
        }

        fun intentToForResult(activity: AppCompatActivity, step: DisposalStep, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, DisposalRecordAddActivity::class.java).putExtra("step", step),
                requestCode
            )
        }
    }

    private lateinit var mBinding: ActivityDisposalRecordAddBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    /**
     * This is a non-null cast, so opening the screen without a step extra throws on first access.
     */
    private val mStep: DisposalStep by lazy { intent.getSerializableExtra("step") as DisposalStep }

    /** The "add" placeholder stays last; picked pictures are inserted before it. */
    private val mAddHolder = SubmitFileInfo("add", "")
    /**
     * The adapter holds this same list, so each insert or remove below is followed by a notify
     * call.
     */
    private val mImages = mutableListOf(mAddHolder)
    private val mAdapter by lazy { BalancePayImageAdapter(mImages, MAX_PICTURES) }

    override fun getContentView(): View {
        mBinding = ActivityDisposalRecordAddBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Shows the current length against the limit, for example 120 characters displays 120/500.
        mBinding.mProcessContent.addTextChangedListener(afterTextChanged = {
            mBinding.mTextCount.text = "${it?.length ?: 0}/$MAX_CONTENT"
        })
        mViewModel.mDisposalRecordAdd.observe(this) {
            showToast(it)
            setResult(Activity.RESULT_OK)
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "添加处置记录"
        mBinding.mProcessName.text = mStep.stepName
        mBinding.mPictures.initGridLayoutManager(5).adapter = mAdapter.apply {
            setOnAddClickListener(object : BalancePayImageAdapter.OnAddClickListener {
                override fun onAddClicked() = pickPictures()
            })
            setOnPictureListener(object : BalancePayImageAdapter.OnPictureClickListener {
                override fun onPictureClicked(position: Int) {
                    // getOrNull ignores a position that no longer exists, for example after a
                    // failed upload removed an entry.
                    val image = mImages.getOrNull(position) ?: return
                    // An uploaded picture opens from its OSS URL; one that is still uploading
                    // opens from its local file URI.
                    PhotoActivity.intentTo(
                        mContext,
                        image.fileAddress?.let { OssManager.instance.getUrl(it) } ?: image.localUri
                    )
                }
            })
        }
    }

    private fun pickPictures() {
        // The limit counts the placeholder. With 3 pictures mImages.size is 4, so 9 - 4 + 1 = 6
        // more may be picked; with no pictures the limit is 9.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(false)
            .isCompress(true)
            .maxSelectNum(MAX_PICTURES - mImages.size + 1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.forEach {
                        // On Android Q and later, androidQToPath is used when present; otherwise
                        // path is used.
                        val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath ?: it.path else it.path
                        val file = File(filePath)
                        // fileAddress stays null until the upload returns its object key.
                        val info = SubmitFileInfo(null, file.extension, filePath, Uri.fromFile(file).toString())
                        // Index size - 1 is the placeholder's slot. For example, with [a, b, add]
                        // the new picture lands at index 2 and add moves to index 3.
                        mImages.add(mImages.size - 1, info)
                        upload(info)
                    }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    private fun upload(info: SubmitFileInfo) {
        OssManager.instance.put(OssManager.Type.IMAGE, info.localPath!!, object : OssManager.OnPutListener {
            override fun onProgress(progress: Int) {}

            override fun onSuccess(objectKey: String, path: String, url: String) {
                // submit reads this field to decide whether the picture is still uploading. It is
                // set on the same object that sits in mImages.
                info.fileAddress = objectKey
            }

            override fun onFailure(error: String) {
                PictureThreadUtils.runOnUiThread {
                    showToast("图片上传失败，请稍候重试")
                    // Removing the failed picture means submit no longer waits on it, and the user
                    // can pick that picture again.
                    mImages.remove(info)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun submit(v: View) {
        val content = mBinding.mProcessContent.getContent()
        if (content.isBlank()) {
            showToast("请输入处置内容")
            return
        }
        // Identity comparison drops only the placeholder object itself, even if a picture had
        // equal field values.
        val files = mImages.filter { it !== mAddHolder }
        // A null fileAddress means that picture is still uploading, so submit stops instead of
        // sending incomplete files.
        if (files.any { it.fileAddress == null }) {
            showToast("图片上传中，请稍候")
            return
        }
        val stepId = mStep.id
        val assetId = mStep.assetId
        if (stepId == null || assetId == null) {
            showToast("处置流程信息不完整")
            return
        }
        // Only pictures whose uploads succeeded reach this call, each carrying its OSS object key
        // in fileAddress.
        mViewModel.addDisposalRecord(stepId, assetId, content, files, mLoadingDialog)
    }
}
