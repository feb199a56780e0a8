/*
 * Collects a lawyer's name, ID number and email plus two picked images, then submits them for
 * authentication. Each picker previews the chosen file with Coil and uploads it through
 * OssManager, storing the returned object key in img1 or img2. verify checks the fields and both
 * keys before calling the view model. The mAuth2 observer then reloads lawyer info for the current
 * user, and the mLawyerInfo observer stores it in AppManager, saves it as JSON under "user_info"
 * and opens MainActivity. Both uploads must have succeeded before verify will submit.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityAuthLawyer2Binding
import com.pelbetro.assetsmanage.ext.isEmail
import com.pelbetro.assetsmanage.ext.isIDCard
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class LawyerAuth2Activity : BaseActivity() {

    private lateinit var mBinding: ActivityAuthLawyer2Binding
    /**
     * Created lazily, so the view model exists from the first access in initListener onward.
     */
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    /**
     * Object key of the image picked by chooseAvatar. An empty string means no successful upload,
     * and verify refuses to submit while it is empty.
     */
    private var img1 = ""
    /**
     * Object key of the image picked by chooseCertificate, with the same empty-means-missing rule
     * as img1.
     */
    private var img2 = ""

    companion object {
        /**
         * Starts this screen on top of the caller without finishing it.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LawyerAuth2Activity::class.java))
        }
    }

    override fun getContentView(): View {
        // Every other method reads mBinding, so inflation must happen here first; touching the
        // lateinit field earlier would throw.
        mBinding = ActivityAuthLawyer2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // A successful authentication response shows its message and then refreshes the lawyer
        // record. If AppManager holds no user or no id, the chain stops after the toast and no
        // navigation happens.
        mViewModel.mAuth2.observe(this) {
            showToast(it)
            AppManager.instance.mUserInfo.value?.id?.let {
                mViewModel.getLawyerInfo(it, mLoadingDialog)
            }
        }
        mViewModel.mLawyerInfo.observe(this) {
            // The in-memory user is updated first and then persisted as JSON, so both copies match
            // before MainActivity is opened.
            AppManager.instance.mUserInfo.value = it
            sharedPreference().put(this, "user_info", Gson().toJson(it))
            MainActivity.intentTo(mActivity)
        }
        // Failures from either request arrive here as a message and leave the screen as it is.
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        // Makes the status bar transparent while keeping it visible, so the layout draws beneath
        // it.
        ImmersionBar.with(this)
            .apply {
                transparentStatusBar()
                showStatusBar()
            }
            .init()
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    /**
     * Opens the gallery for exactly one image with free-style cropping and compression. The picked
     * file is previewed in mCertificateFront and uploaded, and its key goes into img1.
     */
    fun chooseAvatar(v: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70)
            .minimumCompressSize(1000)
            .freeStyleCropMode(1)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        // An empty or null result changes nothing, so img1 keeps any earlier key.
                        if (it.size > 0) {
                            // From API 29 androidQToPath is read, before it the compressed or
                            // cropped file, else path. Both File(...)
                            // and the upload treat this string as a local file path.
                            val imageUrl = if (Build.VERSION.SDK_INT >= 29) {
                                it[0].androidQToPath
                            } else {
                                it[0].run { if (isCompressed) compressPath else if (isCut) cutPath else path }
                            }
                            // Preview the picked image with rounded corners
                            val imageView = mBinding.mCertificateFront
                            val uri = Uri.fromFile(File(imageUrl))
                            val loader = Coil.imageLoader(imageView.context)
                            val builder = ImageRequest.Builder(imageView.context)
                                .data(uri)
                                .target(imageView)
                            // Converts 4 dp to pixels and uses the same radius on all four
                            // corners.
                            val radius = mActivity.dip2px(4.0f).toFloat()
                            builder.transformations(
                                RoundedCornersTransformation(radius, radius, radius, radius)
                            )
                            // The request is queued asynchronously, so the preview and the upload
                            // below run independently; the preview shows even if the upload fails.
                            loader.enqueue(builder.build())

                            with(OssManager.instance) {
                                // The upload starts as soon as the preview is queued. The toast in
                                // onFailure goes through runOnUiThread so it is shown on the main
                                // thread whichever thread delivers the callback.
                                put(OssManager.Type.IMAGE,
                                    imageUrl,
                                    object : OssManager.OnPutListener {
                                        override fun onProgress(progress: Int) {
                                            // Progress is only logged, and the UI shows no
                                            // progress.
                                            Log.e(TAG, "onProgress: $progress")
                                        }

                                        override fun onSuccess(
                                            objectKey: String,
                                            path: String,
                                            url: String
                                        ) {
                                            Log.e(
                                                TAG,
                                                "objectKey: $objectKey, path: $path, url: $url"
                                            )
                                            // Only a successful upload records the key. A failure
                                            // clears img1 so the previewed image is never paired
                                            // with an earlier key.
                                            img1 = objectKey
                                        }

                                        override fun onFailure(error: String) {
                                            Log.e(TAG, "onFailure: $error")
                                            img1 = ""
                                            runOnUiThread { showToast(error) }
                                        }
                                    })
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Same picker settings as chooseAvatar, but the preview goes to mCertificate and the uploaded
     * key into img2.
     */
    fun chooseCertificate(v: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70)
            .minimumCompressSize(1000)
            .freeStyleCropMode(1)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        if (it.size > 0) {
                            val imageUrl = if (Build.VERSION.SDK_INT >= 29) {
                                it[0].androidQToPath
                            } else {
                                it[0].run { if (isCompressed) compressPath else if (isCut) cutPath else path }
                            }
                            // Preview the picked image with rounded corners
                            val imageView = mBinding.mCertificate
                            val uri = Uri.fromFile(File(imageUrl))
                            val loader = Coil.imageLoader(imageView.context)
                            val builder = ImageRequest.Builder(imageView.context)
                                .data(uri)
                                .target(imageView)
                            val radius = mActivity.dip2px(4.0f).toFloat()
                            builder.transformations(
                                RoundedCornersTransformation(radius, radius, radius, radius)
                            )
                            loader.enqueue(builder.build())

                            with(OssManager.instance) {
                                put(OssManager.Type.IMAGE,
                                    imageUrl,
                                    object : OssManager.OnPutListener {
                                        override fun onProgress(progress: Int) {
                                            Log.e(TAG, "onProgress: $progress")
                                        }

                                        override fun onSuccess(
                                            objectKey: String,
                                            path: String,
                                            url: String
                                        ) {
                                            Log.e(
                                                TAG,
                                                "objectKey: $objectKey, path: $path, url: $url"
                                            )
                                            // Only the object key is kept for submission; path and
                                            // url are logged and then dropped.
                                            img2 = objectKey
                                        }

                                        override fun onFailure(error: String) {
                                            Log.e(TAG, "onFailure: $error")
                                            // Clearing the key makes verify reject submission
                                            // until a later pick uploads successfully.
                                            img2 = ""
                                            runOnUiThread { showToast(error) }
                                        }
                                    })
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns. For example, a
     * filled name, a valid ID and a malformed email stop at the email toast, and the images are
     * never checked.
     */
    fun verify(v: View) {
        if (mBinding.mName.getContent().isEmpty()) {
            showToast("请输入姓名")
            return
        }
        // The empty check comes first, so a blank field gives the same ID-number toast without
        // depending on how isIDCard treats empty input.
        if (mBinding.mIdNo.getContent().isEmpty() || !mBinding.mIdNo.getContent().isIDCard()) {
            showToast("请输入正确的身份证号")
            return
        }
        if (!mBinding.mEmail.getContent().isEmail()) {
            showToast("请输入正确的邮箱地址")
            return
        }
        if (img1.isEmpty()) {
            showToast("请上传身份证正面")
            return
        }
        if (img2.isEmpty()) {
            showToast("请上传身份证反面")
            return
        }

        // Field values are read again after validation, and the ID number is read inline in the
        // call below.
        val name = mBinding.mName.getContent()
        val email = mBinding.mEmail.getContent()

        // The constant 1 is passed through as it stands. The outcome comes back through the mAuth2
        // or mError observer set up in initListener, and mLoadingDialog is handed over for the
        // request.
        mViewModel.authenticationByAssetManage(
            1,
            name,
            email,
            img1,
            img2,
            mBinding.mIdNo.getContent(),
            mLoadingDialog
        )
    }

    fun deleteImage(v: View) {

    }
}
