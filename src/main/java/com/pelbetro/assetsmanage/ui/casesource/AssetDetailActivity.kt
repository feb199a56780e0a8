/*
 * Shows one debt asset's details and lets the user entrust it to customer service while it is
 * still unentrusted. init asks LawyerFirmViewModel for the asset, and the mAssetsDetail observer
 * draws the screen: a reflective pass copies every field into matching IGetData rows, then
 * explicit code sets labels, the status badge and the entrust button. A successful commission sets
 * commissionStatus to 1 and reposts the same detail, so the screen redraws through that same
 * observer. Leaving the screen through either back path posts a CommissionEvent when a commission
 * message was received.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.databinding.ActivityAssetDetailBinding
import com.pelbetro.assetsmanage.event.CommissionEvent
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.task.DocumentActivity
import com.pelbetro.assetsmanage.utils.MathUtils
import com.pelbetro.assetsmanage.widget.IGetData
import com.pelbetro.assetsmanage.widget.TextViewDialog
import org.greenrobot.eventbus.EventBus

class AssetDetailActivity : BaseStatusActivity() {
    companion object {
        /**
         * Starts this screen with the asset id, the disposal status (the screen reads -1 when the
         * extra is absent) and the processing flag, which defaults to false.
         */
        fun intentTo(
            activity: AppCompatActivity,
            id: String,
            disposalStatus: Int,
            isProcessing: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, AssetDetailActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("disposalStatus", disposalStatus)
                    putExtra("isProcessing", isProcessing)
                }
            )
        }
    }

    private lateinit var mBinding: ActivityAssetDetailBinding
    private val mViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }
    private val id by lazy {
        this.intent.getStringExtra("id")
    }
    /**
     * Nullable Int because of the safe call on intent, so the when below compares it against boxed
     * values, and any value other than -1, 0, 1 or 2 leaves the badge image unchanged.
     */
    private val mDisposalStatus by lazy {
        this.intent?.getIntExtra("disposalStatus", -1)
    }
    private val mIsProcessing by lazy {
        this.intent?.getBooleanExtra("isProcessing", false)
    }
    /**
     * Last detail received from the observer; read by the document and entrust click handlers.
     */
    private var mAssetsDetail: AssetsDetail? = null

    override fun back(view: View) {
        setResultData()
        finish()
    }

    override fun getContentView(): View {
        mBinding = ActivityAssetDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mAssetsDetail.observe(this) { assetsDetail ->
            mAssetsDetail = assetsDetail
            // Runs first, so the explicit setValue and setContent calls below overwrite any row
            // the reflective pass also filled.
            loopFields(assetsDetail)

            mBinding.mLayout.mName.text = assetsDetail.debtorName
            mBinding.mLayout.mTotalAmount.text =
                MathUtils.formatToTenThousand(assetsDetail.debtorTotalValue ?: "")
            when (mDisposalStatus) {
                -1 -> {
                    if (assetsDetail.commissionStatus == 0) {
                        if (assetsDetail.resellStatus == 1) {
                            mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_sold)
                        } else {
                            mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_not_entrusted)
                        }
                    } else {
                        mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_matching)
                    }
                }
                0 -> {
                    // An uploaded contract marks the asset as processing whatever the launch flag
                    // says; otherwise the flag passed to intentTo decides between processing and
                    // matching.
                    if (assetsDetail.contractUpload == 1) {
                        mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_processing)
                    } else {
                        if (mIsProcessing == true) {
                            mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_processing)
                        } else {
                            mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_matching)
                        }
                    }

                }
                1 -> {
                    mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_processed)
                }
                2 -> {
                    mBinding.mLayout.mStatus.setImageResource(R.mipmap.ic_home_item_process_stopped)
                }
            }

            // Visible in exactly the case that shows the not-entrusted badge, so after a
            // commission sets commissionStatus to 1 the redraw hides the button again.
            if (mDisposalStatus == -1 && assetsDetail.commissionStatus == 0 && assetsDetail.resellStatus != 1) {
                mBinding.mEntrust.visibility = View.VISIBLE
            } else {
                mBinding.mEntrust.visibility = View.GONE
            }

            mBinding.mLayout.mDebtorType.setValue(
                if (assetsDetail.debtorType == 1) "自然人" else if (assetsDetail.debtorType == 2) "法人单位" else "暂无"
            )
            mBinding.mLayout.mArea.setValue("${assetsDetail.province ?: ""}-${assetsDetail.city ?: "-"}${assetsDetail.county ?: ""}")
            mBinding.mLayout.mDealStatus.setValue(
                if (assetsDetail.dealStatus == 1) "交易完成" else if (assetsDetail.dealStatus == 2) "交易中" else "暂无"
            )
            mBinding.mLayout.mPawnStatus.setValue(
                if (assetsDetail.pawnStatus == 1) "一押" else if (assetsDetail.pawnStatus == 2) "二押" else if (assetsDetail.pawnStatus == 3) "三押" else if (assetsDetail.pawnStatus == 4) "三押以上" else "暂无"
            )
            mBinding.mLayout.mJudicatureType.setValue(
                if (assetsDetail.judicatureType == 1) "未诉讼"
                else if (assetsDetail.judicatureType == 2) "诉讼中"
                else if (assetsDetail.judicatureType == 3) "诉讼执行中"
                else if (assetsDetail.judicatureType == 4) "公正执行中"
                else if (assetsDetail.judicatureType == 5) "终本"
                else "暂无"
            )
            mBinding.mLayout.mPawnType.setValue(
                if (assetsDetail.pawnType == 1) "住宅" else if (assetsDetail.pawnType == 2) "商业" else if (assetsDetail.pawnType == 3) "公寓" else if (assetsDetail.pawnType == 4) "写字楼" else "暂无"
            )
            // Joins province, city and county with dashes, drops trailing dashes and removes the
            // "市辖区-" segment. For example, "北京市", "市辖区" and "东城区" become "北京市-东城区", and all three
            // null give "--", which trims to "".
            mBinding.mLayout.mObligorRegister.setContent(
                "${assetsDetail.obligorProvince ?: ""}-${assetsDetail.obligorCity ?: ""}-${assetsDetail.obligorCounty ?: ""}".trimEnd('-').replace(
                    "市辖区-",
                    "",
                    false
                )
            )
            // Catches the empty result above and shows the placeholder instead.
            if (mBinding.mLayout.mObligorRegister.getValue().isBlank()) {
                mBinding.mLayout.mObligorRegister.setContent("暂无")
            }
            mBinding.mLayout.mObligorRegister.setMaxLines(1)
        }

        // Runs on a commission success message. It marks the cached detail as commissioned and
        // reposts the same object, which triggers the detail observer again to redraw the badge
        // and button.
        mViewModel.mCommissionAssets.observe(this) {
            this.showToast(it)
            mBinding.mEntrust.visibility = View.GONE
            mViewModel.mAssetsDetail.value?.apply {
                this.commissionStatus = 1
                mViewModel.mAssetsDetail.postValue(this)
            }
        }

        mViewModel.mError.observe(this) {
            this.showToast(it)
        }

        mBinding.mLayout.mLayoutBottom.setOnClickListener {
            DocumentActivity.intentTo(mActivity, this.mAssetsDetail, null)
        }

        mBinding.mEntrust.setOnClickListener {
            // Only assets whose files were uploaded can be entrusted from here; any other upload
            // status only shows an information dialog with a single button.
            if (mAssetsDetail?.uploadFileStatus == 1) {
                val dialog = TextViewDialog(this)
                dialog.init(
                    null,
                    "确定给客服委托当前债权",
                    null,
                    null,
                    btnClickCancel = {
                        dialog.dismiss()
                    },
                    btnClickEnsure = {
                        mViewModel.mAssetsDetail.value?.id?.apply {
                            mViewModel.commissionAssetByAssetManage(this, this@AssetDetailActivity.mLoadingDialog)
                        }
                        dialog.dismiss()
                    },
                )
                dialog.show()
            } else {
                val dialog = TextViewDialog(this)
                dialog.init(
                    null,
                    "请在pc上传资料，或联系平台客服",
                    btnTxtA = "确定",
                    btnBVisibility = View.GONE,
                    btnClickA = {
                        dialog.dismiss()
                    },
                )
                dialog.show()
            }
        }
        // Copies the shown ID card value to the clipboard; returning true consumes the long click.
        mBinding.mLayout.mIdCard.setOnLongClickListener {
            val cmb: ClipboardManager = mContext.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "idcard",
                    mBinding.mLayout.mIdCard.getValue()
                )
            )
            this.showToast("复制成功")
            true
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        // Nothing is requested when the id extra is missing, so the screen stays unfilled.
        id?.apply {
            mViewModel.disposalInfo(this, mLoadingDialog)
        }
    }

    // Fills each IGetData view whose key matches a field name of the detail
    private fun loopFields(data: AssetsDetail) {
        // Walks the runtime class's declared fields with reflection. Each field's name is the key,
        // and its value is stringified with null turned into "".
        data::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            setData(field.name, "${field.get(data) ?: ""}", mBinding.mLayout.mLayoutContent)
        }
    }

    /**
     * Searches the view tree depth-first and sets the value on every IGetData whose key equals the
     * field name. It recurses only into ViewGroups that are not IGetData, so children inside an
     * IGetData are never searched.
     */
    private fun setData(name: String, value: String, layout: ViewGroup) {
        for (index in 0..layout.childCount) {
            val view = layout.getChildAt(index)
            if (view is IGetData) {
                if (name == view.getKey()) {
                    view.setValue(value)
                }
            } else if (view is ViewGroup) {
                setData(name, value, view)
            }
        }
    }

    private fun setResultData() {
        // A commission message that is null or blank means nothing changed, so no event is posted.
        mViewModel.mCommissionAssets.value?.apply {
            if (this.isBlank()) return@apply
            // Tells other listeners which asset id was commissioned.
            EventBus.getDefault().post(CommissionEvent(id!!))
        }
    }

    /**
     * Back-key exit; it runs the same result step as the title-bar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResultData()
    }
}
