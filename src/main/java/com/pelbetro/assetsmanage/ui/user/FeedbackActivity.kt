/*
 * Collects feedback text and up to MAX_NUM pictures, uploads each picture through OssManager as
 * soon as it is picked, and sends the text plus the uploaded object keys to SystemViewModel.
 * mImages is the same list FeedbackAdapter shows and deletes from, and the placeholder is kept as
 * its last entry so it renders as the add tile. A picture's fileAddress holds its file: URI until
 * its upload succeeds and then holds the object key, and submit relies on that to hold back while
 * uploads are pending.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.databinding.ActivityFeedbackBinding
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class FeedbackActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityFeedbackBinding

    override fun getContentView(): View {
        mBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getStatusBarColor(): Int {
        return R.color.white_FFFFFF_101428
    }

    private val mViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    companion object {
        /**
         * Also handed to the adapter, which stops showing the add tile once this many pictures are
         * in the list.
         */
        const val MAX_NUM = 4
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun initListener() {
        mBinding.mProcessContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit: the counter shows the current length against 200, and submit
            // is enabled only while the text has a non-whitespace character.
            override fun afterTextChanged(s: Editable?) {
                mBinding.mTextCount.text = "${s?.length ?: 0}/200字"
                mBinding.mSubmit.isEnabled = s != null && !s.isBlank()
            }

        })

        // Only a successful request closes the screen; an error just shows its message, so the
        // user can retry.
        mViewModel.mFeedback.observe(this) {
            showToast("提交成功")
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    /**
     * The adapter holds this same list instance, so inserts here and deletions in the adapter
     * change the same data.
     */
    internal val mImages = mutableListOf<SubmitFileInfo>()
    // Placeholder item that shows the "add picture" button
    private val submitToDelete = SubmitFileInfo("add", "")

    override fun init() {
        mBinding.titleBar.mTitle.text = "意见反馈"
        // Added first so it stays last; new pictures are inserted in front of it.
        mImages.add(submitToDelete)
        mBinding.mPictures.layoutManager = GridLayoutManager(this, 5)
        mAdapter.setOnAddClickListener(object : FeedbackAdapter.OnAddClickListener {
            override fun onAddClicked() {
                // mImages.size counts the placeholder, hence the + 1: with one picture the list
                // has 2 entries, and 4 - 2 + 1 = 3 more may be picked.
                PictureSelector.create(this@FeedbackActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isEnableCrop(false)
                    .freeStyleCropEnabled(false)
                    .isCompress(true)
                    .cutOutQuality(70)
                    .minimumCompressSize(1000)
                    .maxSelectNum(MAX_NUM - mImages.size + 1)
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.let {
                                if (it.size > 0) {
                                    it.forEach {
                                        var path: String? = ""
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            path = it.androidQToPath
                                        } else {
                                            path = it.path
                                        }
                                        // fileAddress starts as the local file: URI, which marks
                                        // the picture as not yet uploaded until uploadPicture
                                        // replaces it with the object key.
                                        val mImageInfo = SubmitFileInfo(
                                            Uri.fromFile(File(path)).toString(),
                                            it.mimeType,
                                            path,
                                            Uri.fromFile(File(path)).toString(),
                                        )
                                        // Inserting at size - 1 keeps the placeholder last; each
                                        // picked file starts its own upload at once.
                                        mImages.add(mImages.size - 1, mImageInfo)
                                        uploadPicture(mImageInfo)
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        })
        mAdapter.setOnPictureListener(object : FeedbackAdapter.OnPictureClickListener {
            override fun onPictureClicked(position: Int) {
                // Before the upload finishes the address is still a file: URI and is shown as is;
                // afterwards it is an object key that OssManager turns into a URL.
                val address = mImages[position].fileAddress
                PhotoActivity.intentTo(
                    mContext,
                    if (address?.startsWith("file:") == true) address
                    else OssManager.instance.getUrl(address)
                )
            }

        })
        mBinding.mPictures.adapter = mAdapter
    }

    internal val mAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter(mImages, MAX_NUM)
    }

    /**
     * On success only fileAddress changes, which is what submit checks; on failure the picture is
     * dropped from the list and the grid is redrawn.
     */
    internal fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance.put(
            OssManager.Type.IMAGE,
            fileInfo.localPath!!,
            object : OssManager.OnPutListener {
                override fun onProgress(progress: Int) {
                    Log.e(BaseActivity.TAG, "onProgress: ${progress}");
                }

                override fun onSuccess(objectKey: String, path: String, url: String) {
                    Log.e(BaseActivity.TAG, "objectKey: ${objectKey}, path: $path, url: $url");
                    fileInfo.fileAddress = objectKey
                }

                override fun onFailure(error: String) {
                    // Posted to the UI thread because it changes the adapter's data and refreshes
                    // the grid.
                    runOnUiThread {
                        showToast("图片上传失败，请稍候重试")
                        mImages.remove(fileInfo)
                        mAdapter.notifyDataSetChanged()
                    }

                }

            })
    }

    fun submit(v: View) {
        // Skip the placeholder so "add" is not sent as a file address; it stays in the list so
        // the add tile is still there if the request fails.
        // An address is an object key only once its upload has succeeded.
        if (mImages.any { it !== submitToDelete && it.fileAddress?.startsWith("file:") == true }) {
            showToast("图片上传中，请稍候")
            return
        }
        // Past the check above, every remaining address is an object key, so one key is sent per
        // picture, and the list is empty when none were picked.
        val list = mImages.filter { it !== submitToDelete }.map { it.fileAddress!! }
        mViewModel.addFeedbackByAssetCompany(
            mBinding.mProcessContent.content,
            list,
            mLoadingDialog
        )

    }

}
