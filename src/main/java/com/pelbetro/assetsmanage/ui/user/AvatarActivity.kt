/*
 * Shows a user's avatar with a title and button label passed in the launching intent, and lets the
 * user replace it with one gallery image. The image is cropped and compressed, shown at once as a
 * local preview, and then uploaded through OssManager. A successful upload stores the returned
 * object key in img1 and posts a ChangeAvatarEvent carrying that key. A failed upload shows a
 * toast and restores the avatar from img1, or from the intent URL if no upload has succeeded yet.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityAvatarBinding
import com.pelbetro.assetsmanage.event.ChangeAvatarEvent
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

import org.greenrobot.eventbus.EventBus

class AvatarActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityAvatarBinding
    /**
     * Each extra is read lazily on first use. It can be null only when the activity is started
     * without intentTo, because intentTo always puts all four keys.
     */
    private val mUrl: String? by lazy { intent.getStringExtra("url") }
    private val mName: String? by lazy { intent.getStringExtra("name") }
    private val mTitle: String? by lazy { intent.getStringExtra("title") }
    private val mButtonStr: String? by lazy { intent.getStringExtra("button") }

    companion object {
        /**
         * The title and button arguments have defaults, so callers normally pass only the avatar
         * URL and name.
         */
        fun intentTo(
            activity: AppCompatActivity,
            url: String?,
            name: String?,
            title: String = "个人信息",
            button: String = "修改个人头像"
        ) {
            val intent = Intent(activity, AvatarActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("name", name)
            intent.putExtra("title", title)
            intent.putExtra("button", button)
            activity.startActivity(intent)
        }
    }

    /**
     * getContentView assigns mBinding, and init and changeAvatar read it. If they run before this,
     * the lateinit property throws.
     */
    override fun getContentView(): View {
        mBinding = ActivityAvatarBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitle.text = mTitle
        mBinding.mChangeAvatar.text = mButtonStr
        // These same arguments, with the URL swapped, are passed again in onFailure to redraw the
        // avatar after a failed upload.
        mBinding.mAvatar.init(mUrl, mName, null, 144f)

        // The status bar is hidden on this screen, unlike the other user screens, which keep it
        // visible and transparent.
        ImmersionBar.with(this).apply {
            run {
                hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                init()
            }
        }
    }

    override fun initListener() {

    }

    /**
     * The View parameter is not used. The call opens the gallery for exactly one image, because
     * minimum and maximum selection are both 1, with cropping and compression enabled.
     */
    fun changeAvatar(view: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70)
            .minimumCompressSize(1000)
            .freeStyleCropMode(1)
            .maxSelectNum(1)        // 最多选择图片
            .minSelectNum(1)        // 最少选择图片
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result, or a cancel, leaves the avatar and img1 unchanged.
                    if (result != null && result.size > 0) {
                        // The compressed or cropped file is used when present. Otherwise, from API
                        // 29 (Q), the androidQToPath value is used instead of path when set,
                        // because File needs a file-system path.
                        val media = result[0]
                        val path =
                            if (media.isCompressed && media.compressPath != null) media.compressPath
                            else if (media.isCut && media.cutPath != null) media.cutPath
                            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && media.androidQToPath != null) media.androidQToPath
                            else media.path
                        // The local preview is shown at once, before the upload finishes. A failed
                        // upload puts the last uploaded or given avatar back.
                        mBinding.mAvatar.setLocalImage(Uri.fromFile(File(path)))
                        // Only onFailure switches to the UI thread before it touches views.
                        // onProgress and onSuccess only log, post an event or set a field.
                        OssManager.instance.put(OssManager.Type.IMAGE, path, object : OssManager.OnPutListener {
                            override fun onProgress(progress: Int) {
                                Log.e(BaseActivity.TAG, "onProgress: $progress")
                            }

                            // This path parameter hides the outer path inside the callback. The
                            // event carries the object key, not the URL.
                            override fun onSuccess(objectKey: String, path: String, url: String) {
                                Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                img1 = objectKey
                                EventBus.getDefault().post(ChangeAvatarEvent(objectKey))
                            }

                            override fun onFailure(error: String) {
                                Log.e(BaseActivity.TAG, "onFailure: $error")
                                runOnUiThread {
                                    showToast("图片上传失败，请稍候重试")
                                    // If one upload succeeded with key K and a later one fails,
                                    // the avatar is redrawn from K. If nothing has succeeded, img1
                                    // is empty and mUrl is used.
                                    mBinding.mAvatar.init(img1.ifEmpty { mUrl }, mName, null, 144f)
                                }
                            }

                        })
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * img1 holds the object key of the last successful upload in this activity instance. It stays
     * empty until then, which is the state ifEmpty checks.
     */
    var img1: String = ""
}
