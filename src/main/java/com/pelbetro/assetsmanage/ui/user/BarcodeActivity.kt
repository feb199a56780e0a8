/*
 * Shows a company invitation QR code built from the signed-in user's info, with the company logo,
 * the user's real name and the company name. Each new value of AppManager's mUserInfo redraws
 * these views and regenerates the QR bitmap. saveToGallery captures mCaptureView through
 * ScreenShotTools and shows a toast when a saved result comes back.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityBarcodeBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.utils.screenshot.model.ScreenBitmap
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShotCallBack
import com.pelbetro.iworks.util.screenshot.ScreenShotTools
import com.mylhyl.zxing.scanner.encode.QREncode

class BarcodeActivity : BaseActivity() {
    private lateinit var mBinding: ActivityBarcodeBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, BarcodeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityBarcodeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        // The status bar is transparent, visible and uses dark icons, so the page sets its own
        // title bar text.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            showStatusBar()
            statusBarDarkFont(true)
            init()
        }

        mBinding.mTitleBar.mTitle.text = "企业二维码"

        // The observer is tied to this activity's lifecycle, so it reruns for each new user-info
        // value while the screen is active.
        AppManager.instance.mUserInfo.observe(this) {
            mBinding.mAvatar.init(it.companyLogo, it.companyName, null, 18f)
            mBinding.mUserName.text = it.realname
            mBinding.mCompanyName.text = "邀请你加入到${it.companyName}"

            // The encoded text is a JSON object with "type" 0 and "content" set to the user's id,
            // so a scanner receives that JSON string, not a URL.
            val json = JsonObject()
            json.addProperty("type", 0)
            json.addProperty("content", it.id)
            mBinding.mBarcode.setImageBitmap(
                QREncode.Builder(mContext)
                    .setContents(json.toString())
                    .build().encodeAsBitmap()
            )
        }
    }

    override fun initListener() {

    }

    /**
     * onClick of the title bar's mBack (title_common_transparent).
     */
    fun back(view: View) {
        finish()
    }

    /**
     * Only onResult shows the toast. A capture that ends in onResultNoSave gives the user no
     * feedback.
     */
    fun saveToGallery(v: View) {
        ScreenShotTools.instance.takeCapture(this@BarcodeActivity, mBinding.mCaptureView, object :
            IScreenShotCallBack {
            override fun onResult(screenBitmap: ScreenBitmap) {
                // The toast is posted to the UI thread because the callback thread is not set
                // here.
                runOnUiThread {
                    showToast("截图已保存到相册")
                }
            }

            override fun onResultNoSave(bitmap: Bitmap) {}
        })
    }
}
