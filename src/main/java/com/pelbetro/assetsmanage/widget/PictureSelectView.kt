/*
 * Shows a titled grid of picked images that the user can add to up to a limit, and uploads each
 * one to object storage as soon as it is picked. The view and its adapter share mImages. Picked
 * files go in before a placeholder entry kept at the end, a successful upload replaces the entry's
 * address with the returned object key, and a failed upload removes the entry again. Tapping a
 * picture opens a preview from either address form. getSubmitValue turns the list into name, type
 * and address maps.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.util.ToastUtil
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.user.FeedbackAdapter
import com.pelbetro.assetsmanage.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils

import java.io.File

class PictureSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) , IGetData{
    private var title: String? = null
    private var submitKey: String? = null
    /**
     * Read from the styled attributes with a default of 1. The lazy adapter gets a copy of this
     * value when init first touches it, so later assignments reach only the picker's maxSelectNum,
     * not the adapter.
     */
    var maxLength = 0

    /**
     * Picked files in order, followed by the placeholder. The adapter gets this same list, so each
     * change here is followed by a notifyDataSetChanged call.
     */
    val mImages = mutableListOf<SubmitFileInfo>()
    /**
     * The placeholder is matched by identity in getSubmitValue, so an equal-looking entry built
     * elsewhere would not be filtered out.
     */
    private val submitToDelete = SubmitFileInfo("add", "")

    private lateinit var mTitle: TextView
    private lateinit var mPictures: RecyclerView

    private val mAdapter by lazy { FeedbackAdapter(mImages,maxLength) }


    init {
        LayoutInflater.from(context).inflate(R.layout.customer_fields_picture_select_view, this).apply {
            mTitle = findViewById(R.id.tv_title)
            mPictures = findViewById(R.id.mPictures)
        }

        // Styleable indices: 0 = submit key, 1 = max length, 2 = title
        context.obtainStyledAttributes(attrs, R.styleable.PictureSelectView).also {
            title = it.getString(2)
            submitKey = it.getString(0)
            maxLength = it.getInteger(1,1)
            it.recycle()
        }
        mTitle.text = title
        // Added once, here, so that it stays last; onResult inserts at size-1 to keep it there.
        mImages.add(submitToDelete)
        mPictures.initGridLayoutManager(5).apply {
            mAdapter.apply {

                setOnAddClickListener(object : FeedbackAdapter.OnAddClickListener {
                    override fun onAddClicked() {
                        // The cast needs the view to be inflated with an Activity context, or
                        // tapping add throws ClassCastException.
                        PictureSelector.create(context as Activity)
                            .openGallery(PictureMimeType.ofImage())
                            .isEnableCrop(false)
                            .freeStyleCropEnabled(false)
                            .isCompress(true)
                            .cutOutQuality(70)
                            .minimumCompressSize(1000)
                            .maxSelectNum(maxLength - mImages.size + 1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: List<LocalMedia>?) {
                                    result?.let {
                                        if (it.size > 0) {
                                            it.forEach {
                                                // From Android Q on, the picker's androidQToPath is
                                                // used instead of path to reach the file.
                                                val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                                    it.androidQToPath
                                                else
                                                    it.path
                                                val path = Uri.fromFile(File(filePath)).toString()
                                                val fileType = it.mimeType
                                                val localPath = Uri.fromFile(File(filePath)).toString()
                                                val submitFileInfo = SubmitFileInfo(path,fileType,filePath,localPath)
                                                // Inserting at size-1 puts the new file just before
                                                // the placeholder; with [photo, add], it lands at
                                                // index 1.
                                                mImages.add(mImages.size-1,submitFileInfo)
                                                // Each picture uploads as soon as it is added. Its
                                                // fileAddress holds the local file URI until onSuccess.
                                                uploadPicture(submitFileInfo)
                                            }
                                            // One refresh after the whole batch, not one per file.
                                            mAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                })
                setOnPictureListener(object : FeedbackAdapter.OnPictureClickListener{
                    override fun onPictureClicked(position: Int) {
                        // Preview is built from the object key that onSuccess stores in
                        // fileAddress, or from the local file until then.
                        val address = mImages[position].fileAddress
                        PhotoActivity.intentTo(context,
                            if (address?.startsWith("file:") == true) address
                            else OssManager.instance.getUrl(address))
                    }
                })
            }
            adapter = mAdapter
        }
    }


    /**
     * Needs localPath to be non-null, which holds for entries built in onResult. Progress is only
     * logged. On success the object key overwrites fileAddress without refreshing the grid. On
     * failure the toast, the removal and the refresh run on the UI thread.
     */
    fun uploadPicture(fileInfo: SubmitFileInfo){
        OssManager.instance.put(OssManager.Type.IMAGE,fileInfo.localPath!!,object :OssManager.OnPutListener{
            override fun onProgress(progress: Int) {
                Log.e(BaseActivity.TAG, "onProgress: $progress")
            }

            override fun onSuccess(objectKey: String, path: String, url: String) {
                Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                fileInfo.fileAddress = objectKey
            }

            override fun onFailure(error: String) {
                PictureThreadUtils.runOnUiThread {
                    ToastUtil.showToast(context,"图片上传失败，请稍候重试")
                    mImages.remove(fileInfo)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }


    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    override fun getValue(): String {
        return ""
    }

    override fun setValue(value: String?) {
    }

    override fun setKey(key: String) {
        this.submitKey = key
    }

    /**
     * An empty string when neither the attribute nor setKey gave a key.
     */
    override fun getKey(): String = submitKey ?: ""

    fun getSubmitValue(): List<Map<String,String>> {
        // Leaves the placeholder out of the result; mImages itself still ends with the add
        // entry after this call.
        return mImages.filter { it !== submitToDelete }.map {
            // fileName is the text after the last slash of localPath, so "/sdcard/DCIM/a.jpg"
            // gives "a.jpg". url is the object key once the upload has succeeded, or the local
            // file URI until then.
            mutableMapOf("fileName" to (it.localPath?.split('/')?.last()?:"") , "fileType" to it.fileType , "url" to (it.fileAddress?:""))
        }
    }
}
