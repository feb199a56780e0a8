/*
 * Has two entry paths. With an orderId extra it goes straight to voucher picking; otherwise it
 * loads the payback message by id and takes the orderId from that message. Picking an image shows
 * a Coil preview at once and starts an OSS upload, and only a successful upload sets mCertificate.
 * Commit refuses to submit until both an orderId and a certificate exist. A successful submit
 * returns RESULT_OK and closes the screen.
 */
package com.pelbetro.assetsmanage.ui.payback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.alnonor.frame.extend.showToast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityRefundUploadBinding
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel
import com.pelbetro.assetsmanage.utils.GlideEngine
import java.io.File

/**
 * 上传回款凭证: loads the payback message (its orderId and text), lets the user pick a voucher
 * image that is uploaded to OSS, and submits the object key as the certificate of the order.
 */
class PayActivity : BaseStatusActivity() {

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private lateinit var mBinding: ActivityRefundUploadBinding

    /**
     * Holds the payback message id. It is null when the screen is opened for a re-upload, which
     * passes only orderId.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    /**
     * Set either from the intent extra in init or from the loaded message. Commit is blocked while
     * it is null or blank.
     */
    private var mOrderId: String? = null

    /** OSS object key of the uploaded voucher; empty until an upload succeeded. */
    private var mCertificate: String = ""

    override fun getContentView(): View {
        mBinding = ActivityRefundUploadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mNewsInfo.observe(this) {
            mOrderId = it.orderId
            // The message content is HTML, so it is rendered rather than shown as raw tags.
            mBinding.tvDescription.text = Html.fromHtml(it.content)
        }

        mViewModel.mUploadSuccess.observe(this) {
            showToast(it)
            // RESULT_OK tells a caller that started this screen for a result that the voucher was
            // submitted.
            setResult(Activity.RESULT_OK)
            finish()
        }

        mViewModel.mError.observe(this) { showToast(it) }

        mBinding.mUpload.setOnClickListener { selectImage() }
        mBinding.mImageView.setOnClickListener { selectImage() }

        mBinding.mCommit.setOnClickListener {
            // Copied to a local val so that the null check below smart-casts it to String for the
            // view model call.
            val orderId = mOrderId
            when {
                orderId.isNullOrBlank() -> showToast("订单信息错误")
                mCertificate.isBlank() -> showToast("请上传回款凭证")
                else -> mViewModel.uploadPaymentMethod(orderId, mCertificate, mLoadingDialog)
            }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "上传回款凭证"
        // A re-upload after a rejection knows its order already.
        mOrderId = intent.getStringExtra("orderId")
        // With an orderId there is nothing to load, so the message request is skipped and the
        // description stays empty.
        if (mOrderId != null) return
        if (mId == null) {
            showToast("数据错误，ID为空")
        } else {
            // mId cannot be null in this branch, so the !! does not throw. The loaded message
            // arrives through the mNewsInfo observer.
            mViewModel.newsInfo(mId!!, mLoadingDialog)
        }
    }

    private fun selectImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCompress(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) return
                    // On Android Q and later, androidQToPath is used when the picker filled it;
                    // otherwise path is used.
                    val path =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) result[0].androidQToPath ?: result[0].path
                        else result[0].path
                    // Cleared before the new upload starts, so a commit made between picking and
                    // upload success cannot submit the previous image's key.
                    mCertificate = ""
                    Coil.imageLoader(mActivity).enqueue(ImageRequest.Builder(mActivity).data(File(path)).target(mBinding.mImageView).build())
                    mLoadingDialog.show()
                    OssManager.instance.put(OssManager.Type.IMAGE, path, object : OssManager.OnPutListener {
                        override fun onProgress(progress: Int) {
                            Log.e("PayActivity", "onProgress: $progress")
                        }

                        override fun onSuccess(objectKey: String, path: String, url: String) {
                            // The upload callbacks switch to the UI thread before touching the
                            // dialog and mCertificate, which the click handlers also read.
                            runOnUiThread {
                                mLoadingDialog.dismiss()
                                mCertificate = objectKey
                            }
                        }

                        // On failure mCertificate stays empty, so commit keeps asking for a
                        // voucher until another pick uploads successfully.
                        override fun onFailure(error: String) {
                            runOnUiThread {
                                mLoadingDialog.dismiss()
                                showToast("上传失败：$error")
                            }
                        }
                    })
                }

                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * id is the payback message id. A context that is not an Activity (push receiver) needs
         * FLAG_ACTIVITY_NEW_TASK, and so does a push opened with isPush. orderId (a rejected
         * order's re-upload) replaces loading the message.
         */
        fun intentTo(context: Context, id: String?, isPush: Boolean = false, orderId: String? = null) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("orderId", orderId)
            if (isPush || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
