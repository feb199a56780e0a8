/*
 * Shows a company authentication form and submits it through LoginViewModel. The avatar and
 * license photo are each picked from the gallery, cropped, compressed and uploaded through
 * OssManager, and the returned object keys are kept in img1 and img2. A province, city and county
 * picker is built once in init from the bundled BRCity.json asset. auth() validates the fields and
 * then, depending on the change_auth_type extra, either asks for confirmation and calls
 * changeAuthentication or calls authenticationByAssetManageBusiness. The ViewModel's LiveData
 * results, observed in initListener, then refresh the cached user and move on to the main screen
 * or close this one.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.databinding.ActivityAuthLawFirmBinding
import com.pelbetro.assetsmanage.ext.isEmail
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.utils.FileUtil
import com.pelbetro.assetsmanage.utils.GlideEngine
import com.pelbetro.assetsmanage.widget.CustomDateDialog
import com.pelbetro.assetsmanage.widget.TextViewDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

class LawFirmAuthActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAuthLawFirmBinding
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    /**
     * Read from the extra that intentTo puts and false when absent. It picks the submit call in
     * auth() and whether the mLawyerInfo observer finishes this screen or opens the main one.
     */
    private val mChangeAuthType by lazy { intent.getBooleanExtra("change_auth_type", false) }
    private val mId by lazy { intent.getStringExtra("lawyer_id") }
    private var amountMoney = arrayListOf<Int>()
    /**
     * OSS object key of the uploaded avatar. It stays empty until an upload succeeds and is
     * emptied by a failed upload or by deleteImage, so auth() may send an empty avatar.
     */
    var img1 = ""
    /**
     * OSS object key of the uploaded license photo. auth() refuses to submit while it is empty.
     */
    var img2 = ""
    /**
     * Set by the picker callback and left null when the chosen level has no entries.
     */
    private var province: Province? = null
    private var city: Province? = null
    private var county: Province? = null

    override fun getContentView(): View {
        mBinding = ActivityAuthLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Shows the returned message, then reloads the lawyer info for the cached user id. It does
        // nothing more when no user is cached.
        mViewModel.mAuth2.observe(this) {
            showToast(it)
            (AppManager.instance.mUserInfo.value)?.id?.let { id ->
                mViewModel.getLawyerInfo(id, mLoadingDialog)
            }
        }
        // Replaces the cached user in memory and stores it as JSON under "user_info", so both
        // copies stay the same before leaving this screen.
        mViewModel.mLawyerInfo.observe(this) {
            AppManager.instance.mUserInfo.value = it
            sharedPreference().put(this, "user_info", Gson().toJson(it))
            if (mChangeAuthType) {
                finish()
            } else {
                MainActivity.intentTo(mActivity)
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        // A successful first-time authentication goes straight to the main screen and closes this
        // one.
        mViewModel.mAuth.observe(this) {
            MainActivity.intentTo(mActivity)
            finish()
        }
        // After a type change, the avatar is cleared on the cached user and the info is reloaded.
        // That reload ends in the mLawyerInfo observer, which finishes because this path only runs
        // when mChangeAuthType is true.
        mViewModel.mChangeAuth.observe(this) {
            AppManager.instance.mUserInfo.value?.let {
                it.avatar = ""
                AppManager.instance.mUserInfo.postValue(it)
                mViewModel.getLawyerInfo(it.id, mLoadingDialog)
            }
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@LawFirmAuthActivity.showStatusBar()
            init()
        }
        // Only prefills the field. auth() sends the cached user's phone, not this field's text.
        mBinding.mContactPhone.setText(AppManager.instance.mUserInfo.value?.phone)
        val loadAssets = FileUtil.getAssets(mActivity, "BRCity.json")
        options1Items = Gson().fromJson(loadAssets, object : TypeToken<ArrayList<Province>>() {}.type)
        // Build the city and county lists for each province
        val options1ItemsSize = options1Items.size
        // Builds two lists that run parallel to options1Items: options2Items[i] holds the cities
        // of province i and options3Items[i][c] holds the counties of city c. For example, a
        // province with 2 cities whose first has 3 counties gives options2Items[i] of size 2 and
        // options3Items[i][0] of size 3. A province with no cities still adds empty lists so that
        // every index stays aligned.
        for (i in 0 until options1ItemsSize) {
            val options2Items1 = arrayListOf<Province>()
            val options3Items1 = arrayListOf<ArrayList<Province>>()
            val cityListSize = options1Items[i].cityList.size
            if (cityListSize > 0) {
                for (c in 0 until cityListSize) {
                    options2Items1.add(options1Items[i].cityList[c])
                    val provinces = arrayListOf<Province>()
                    provinces.addAll(options1Items[i].cityList[c].cityList)
                    options3Items1.add(provinces)
                }
            }
            // Added for every province, so options2Items and options3Items always have as many
            // entries as options1Items.
            options2Items.add(options2Items1)
            options3Items.add(options3Items1)
        }
    }

    /**
     * Built again on every showProvince call. The confirm and cancel buttons reach it through this
     * field.
     */
    var pvOptions: OptionsPickerView<Province>? = null
    private fun showProvince() {
        pvOptions =
            OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _ ->
                province = if (options1Items.size <= 0) {
                    null
                } else {
                    options1Items[options1]
                }
                // City is null when the chosen province has no cities.
                city = if (options2Items.size <= 0 || options2Items[options1].size <= 0) {
                    null
                } else {
                    options2Items[options1][options2]
                }

                // Testing options2Items.size stands in for options3Items.size, because init gives
                // both lists one entry per province.
                county =
                    if (options2Items.size <= 0 || options3Items[options1].size <= 0 || options3Items[options1][options2].size <= 0) {
                        null
                    } else {
                        options3Items[options1][options2][options3]
                    }
            }
                .setLineSpacingMultiplier(2.0F)
                .setTextColorCenter(color(R.color.main_color))
                .setContentTextSize(20)
                .setLayoutRes(R.layout.layout_province_city_selector) { v ->
                    val mCancel = v.findViewById<TextView>(R.id.mCancel)
                    // Confirm calls returnData() before dismiss() so the selection callback fills
                    // province, city and county first.
                    val mConfirm = v.findViewById<TextView>(R.id.mConfirm)
                    mConfirm.setOnClickListener {
                        pvOptions?.returnData()
                        pvOptions?.dismiss()
                    }
                    mCancel.setOnClickListener {
                        pvOptions?.dismiss()
                    }
                }
                .setOutSideCancelable(false)
                .build()
        // The casts only adapt the nested ArrayList types to the picker's setPicker parameter
        // types.
        pvOptions?.setPicker(
            options1Items as List<Province>?,
            options2Items as List<MutableList<Province>>?,
            options3Items
        )
        pvOptions?.show()
    }

    /**
     * Replaced by the Gson result in init. The other two lists are filled by the loop there.
     */
    private var options1Items = arrayListOf<Province>()
    private val options2Items = arrayListOf<ArrayList<Province>>()
    private val options3Items = arrayListOf<ArrayList<ArrayList<Province>>>()

    companion object {
        // Does not put a lawyer_id extra, so mId is null for screens started this way.
        fun intentTo(activity: AppCompatActivity, isChangeAuthType: Boolean = false) {
            val intent = Intent(activity, LawFirmAuthActivity::class.java)
            intent.putExtra("change_auth_type", isChangeAuthType)
            activity.startActivity(intent)
        }
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    fun selectTime(v: View) {
        val customDatePicker = CustomDateDialog(this, true, "yyyy-MM-dd")
        customDatePicker.setOnSelectedListener {
        }
        customDatePicker.show()
    }

    /**
     * Opens the three-level picker over the lists built in init.
     */
    fun selectPosition(v: View) {
        showProvince()
    }

    /**
     * Lets the user pick exactly one image, crop and compress it, preview it as a circle and
     * upload it at once.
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
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    result?.let {
                        // Returns from onResult, because let is inline.
                        if (it.isEmpty()) return
                        // On Android Q and later the selector's androidQToPath is used, and on
                        // older versions the compressed or cropped file, else the plain path.
                        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            it[0]?.androidQToPath
                        } else {
                            // Picks the compressed file first, then the cropped one, then the
                            // original path.
                            it[0]?.run { if (isCompressed) compressPath else if (isCut) cutPath else path }
                        }
                        mBinding.mAvatar.load(Uri.fromFile(File(path))) {
                            transformations(CircleCropTransformation())
                        }
                        // Shows the delete control, which deleteImage hides again.
                        mBinding.mDelete.visibility = View.VISIBLE
                        // The upload runs in the background. Until onSuccess arrives, img1 keeps
                        // its earlier value, so submitting early sends that value.
                        OssManager.instance.put(
                            OssManager.Type.IMAGE,
                            path ?: "",
                            object : OssManager.OnPutListener {
                                override fun onProgress(progress: Int) {
                                    Log.e(TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(
                                        TAG,
                                        "objectKey: $objectKey, path: $path, url: $url"
                                    )
                                    // img1 is set only when the upload succeeds. auth() sends
                                    // whatever img1 holds at submit time, and a failed upload
                                    // empties it.
                                    img1 = objectKey
                                }

                                override fun onFailure(error: String) {
                                    Log.e(TAG, "onFailure: $error")
                                    img1 = ""
                                    // The toast is posted to the UI thread because the call does
                                    // not rely on this callback's thread.
                                    runOnUiThread { showToast(error) }
                                }

                            })
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same pick, crop, compress and upload steps as chooseAvatar, but the preview has 8dp rounded
     * corners, the key goes to img2 and no delete control is shown.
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
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    result?.let {
                        if (it.isEmpty()) return
                        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            it[0]?.androidQToPath
                        } else {
                            it[0]?.run { if (isCompressed) compressPath else if (isCut) cutPath else path }
                        }
                        mBinding.mCertificate.load(Uri.fromFile(File(path))) {
                            val radius = mActivity.dip2px(8f).toFloat()
                            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                        }
                        OssManager.instance.put(
                            OssManager.Type.IMAGE,
                            path ?: "",
                            object : OssManager.OnPutListener {
                                override fun onProgress(progress: Int) {
                                    Log.e(TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(
                                        TAG,
                                        "objectKey: $objectKey, path: $path, url: $url"
                                    )
                                    // Once set, auth() passes its license photo check.
                                    img2 = objectKey
                                }

                                override fun onFailure(error: String) {
                                    Log.e(TAG, "onFailure: $error")
                                    // Clearing the key makes auth() block submission until a new
                                    // upload succeeds.
                                    img2 = ""
                                    runOnUiThread { showToast(error) }
                                }

                            })
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Restores the placeholder and empties img1 so no avatar is sent. An upload still in progress
     * can set img1 again when it finishes.
     */
    fun deleteImage(v: View) {
        mBinding.mDelete.visibility = View.GONE
        mBinding.mAvatar.setImageResource(R.mipmap.ic_add_picture_round)
        img1 = ""
    }

    /**
     * Each check throws a RuntimeException holding its message, so only the first failure is
     * shown. The order is company name, contact name, license number, cached phone, email format
     * and license photo.
     */
    fun auth(v: View) {
        try {
            val legalAuthenticationCname =
                getEditContent(mBinding.mLawFirmName, "请输入企业名称")
            val legalAuthenticationLname =
                getEditContent(mBinding.mContactName, "请输入联系人姓名")
            val legalAuthenticationDocumentcode =
                getEditContent(mBinding.mContactCertNo, "请输入18位营业执照号码")
            // When no user is cached, the null assertion throws inside the try and is handled by
            // the same catch.
            val legalAuthenticationphone =
                AppManager.instance.mUserInfo.value?.phone!!
            val legalAuthenticationemail = getEditContent(mBinding.mMail, "请输入邮箱")
            if (!legalAuthenticationemail.isEmail()) {
                throw RuntimeException("请输入正确的邮箱")
            }
            if (img2.isEmpty()) {
                throw RuntimeException("请上传营业执照照片")
            }
            // For a type change the user must confirm in a dialog. The dialog's right button
            // dismisses it and submits with "" as the extra argument.
            if (mChangeAuthType) {
                val textViewDialog = TextViewDialog(this).apply {
                    init(
                        null,
                        "确认信息无误并升级为企业用户？",
                        "取消",
                        "确定",
                        leftClick = { dismiss() },
                        rightClick = {
                            dismiss()
                            mViewModel.changeAuthentication(
                                legalAuthenticationCname,
                                legalAuthenticationLname,
                                legalAuthenticationDocumentcode,
                                legalAuthenticationphone,
                                legalAuthenticationemail,
                                img1,
                                img2,
                                "",
                                mLoadingDialog
                            )
                        })
                }
                textViewDialog.show()
            } else {
                // The first-time path submits at once, with no confirmation.
                mViewModel.authenticationByAssetManageBusiness(
                    0,
                    legalAuthenticationCname,
                    legalAuthenticationLname,
                    legalAuthenticationDocumentcode,
                    legalAuthenticationphone,
                    legalAuthenticationemail,
                    img1,
                    img2,
                    mLoadingDialog
                )
            }
        } catch (e: Exception) {
            // Only a non-null message is toasted, so an exception without one ends the method
            // silently.
            e.message?.let {
                showToast(it)
            }
        }
    }

    /**
     * Throws with errorMsg when the field is empty. That lets auth() stop at the first empty field
     * and toast that field's own message.
     */
    private fun getEditContent(editText: EditText, errorMsg: String): String {
        if (editText.isNullOrEmpty()) {
            throw RuntimeException(errorMsg)
        }
        return editText.getContent()
    }
}
