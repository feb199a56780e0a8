/*
 * Runs a camera QR scanner and hands a scanned value back to the calling activity as its result.
 * The camera permission is requested first. If it is refused, a second request explains the reason
 * in a dialog before asking again, and initScanner configures the scanner view only once access is
 * granted. The completion listener reads decoded text as JSON. For type 0 it finishes with
 * RESULT_OK and the "content" value under the "result" extra, unless the user's
 * enterpriseOrIndividual is 0. Lifecycle events are forwarded to the scanner view.
 */
package com.pelbetro.assetsmanage.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.TextParsedResult
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityScannerBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.utils.Utils
import com.pelbetro.assetsmanage.widget.TextViewDialog
import com.mylhyl.zxing.scanner.ScannerOptions
import com.permissionx.guolindev.PermissionX
import org.json.JSONObject

class ScannerActivity : BaseActivity() {

    private lateinit var mBinding: ActivityScannerBinding

    private var mCameraDialog: TextViewDialog? = null

    companion object {
        /**
         * The caller reads the scanned value from the "result" extra in onActivityResult, matching
         * this requestCode.
         */
        fun intentTo(activity: AppCompatActivity,
                     requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ScannerActivity::class.java),
                requestCode)
        }
    }

    override fun getContentView(): View {
        // The binding is assigned here because initListener, onResume and onPause all dereference
        // mBinding.
        mBinding = ActivityScannerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mLayoutScanner.setOnScannerCompletionListener({ rawResult,
                                                                 parsedResult,
                                                                 _ ->
            if (rawResult == null) {
                //未发现二维码
                showToast("未发现二维码")
                // When no code is found, a toast is shown and scanning resumes after one second;
                // the early return skips the parsing below.
                mBinding.mLayoutScanner.restartPreviewAfterDelay(1000)
                return@setOnScannerCompletionListener
            }
            // Only TEXT results are parsed, and any other type just restarts the preview. optInt
            // returns 0 for a missing "type", so {"content":"A1"} is handled like
            // {"type":0,"content":"A1"} and returns "A1", while {"type":1} is ignored. Text that
            // is not JSON is caught and printed.
            if (parsedResult.type == ParsedResultType.TEXT) {
                val textParsedResult = parsedResult as TextParsedResult
                try {
                    val obj = JSONObject(textParsedResult.text)
                    val type = obj.optInt("type")
                    if (type == 0) {
                        // A null user info makes this comparison false, so the result is still
                        // returned.
                        if (AppManager.instance.mUserInfo.value?.enterpriseOrIndividual == 0) {
                            showToast("您已经加入企业，请退出当前企业后操作")
                            // The activity closes without calling setResult.
                            finish()
                        } else {
                            val intent = Intent()
                            intent.putExtra("result", obj.optString("content"))
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This also runs after finish() in the branches above.
            mBinding.mLayoutScanner.restartPreviewAfterDelay(1000)
        })
    }

    override fun init() {
        ImmersionBar.with(this).transparentStatusBar().init()

        PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
            if (allGranted) {
                initScanner()
            } else {
                // This second chain is reached only after the first request is not fully granted.
                // The explain callback builds a dialog whose right button opens the app settings.
                PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { _, _ ->
                        mCameraDialog = TextViewDialog(mContext).init(title = "提示",
                            text = "扫码功能需要拍照权限,请前往设置开启",
                            left = "取消",
                            right = "前往",
                            clickLeft = {
                                mCameraDialog?.dismiss()
                            },
                            clickRight = {
                                mCameraDialog?.dismiss()
                                Utils.intentToSetting(mActivity)
                            })
                        // The dialog can be closed only through its two buttons.
                        mCameraDialog?.setCancelable(false)
                        mCameraDialog?.setCanceledOnTouchOutside(false)
                        mCameraDialog?.show()
                    }.request { allGranted, _, _ ->
                        if (allGranted) {
                            initScanner()
                        } else {
                            showToast("您拒绝了牌照的权限")
                        }
                    }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so it does not stay attached to a destroyed activity.
        mCameraDialog?.dismiss()
    }

    fun onBackClicked(v: View) {
        finish()
    }

    override fun onResume() {
        mBinding.mLayoutScanner.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.mLayoutScanner.onPause()
        super.onPause()
    }

    private fun initScanner() {
        // The same theme colour is used for the frame stroke, the corners and the tip text.
        val color = resources.getColor(R.color.main_color)
        val options = ScannerOptions.Builder()
            .setLaserStyle(ScannerOptions.LaserStyle.RES_GRID, //网格
                R.mipmap.ic_scanner_scan)        //网格图片
            .setFrameStrokeColor(color)    //扫描区域边框颜色
            .setFrameCornerColor(color)      //设置扫描区域4个角的颜色
            .setTipText("")              //扫描区域提示文本
            .setTipTextColor(color) //提示文字颜色
            .setTipTextSize(13)            //提示文字大小
            .setFrameTopMargin(150)         //设置扫描区域顶部距离
            .setMediaResId(R.raw.scanner)//扫描成功的声音来源
            .setScanMode("QR_CODE")
            .setFrameCornerInside(true)
            .setFrameOutsideColor(Color.parseColor("#4C000000"))
            .build()
        // This is called only from the permission callbacks, so the options are applied only after
        // camera access is granted.
        mBinding.mLayoutScanner.setScannerOptions(options)
    }
}
