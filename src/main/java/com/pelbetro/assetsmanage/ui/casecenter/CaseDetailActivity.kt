/*
 * Shows the details of one case, whose id arrives as the "id" extra. init asks CaseCenterViewModel
 * to load it, and the mTransferInfo observer registered in initListener fills the layout. Along
 * the way it colours the amounts by their size and picks section titles from assetType and
 * assetAttributes. Three click handlers open the phone dialer with the stored or support number.
 * mBinding is assigned only in getContentView, so the other methods rely on that having run first.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.setUnderLine
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.TransferFileInfo
import com.pelbetro.assetsmanage.databinding.ActivityCaseDetailBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.casecenter.adapter.CaseDetailImageAdapter
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.utils.MathUtils
import com.pelbetro.assetsmanage.widget.DinproBoldTextView
import com.pelbetro.assetsmanage.widget.TextViewDialog

class CaseDetailActivity : BaseStatusActivity() {
    companion object {
        /**
         * Stores the id under the same "id" key that mId reads back.
         */
        fun intentTo(activity: AppCompatActivity, id: String) {
            val intent = Intent(activity, CaseDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityCaseDetailBinding
    private val mViewModel: CaseCenterViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    /**
     * Set from the loaded data's creatorPhone on each emission; until then it is null and dialling
     * uses an empty "tel:" number.
     */
    private var mTransferPhone: String? = null
    /**
     * Backing list handed to mAdapter, so adapter additions land here.
     */
    private val mImages = mutableListOf<TransferFileInfo>()
    private val mAdapter by lazy { CaseDetailImageAdapter(mImages) }
    /**
     * Lazy and null when the extra is missing, in which case init makes no request.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    override fun getContentView(): View {
        mBinding = ActivityCaseDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Runs on every mTransferInfo emission; addData appends, so each emission adds its
        // fileInfoList to the images already shown.
        mViewModel.mTransferInfo.observe(this) { data ->
            mBinding.mName.text = data.assetName
            mBinding.mNumber.text = data.number
            mBinding.mType1.text = data.assetTypeStr
            mBinding.mType2.text = data.assetAttributesStr
            mBinding.mViewer.text = "浏览量: ${data.viewCount}人"
            mBinding.mAssetPrincipal.text = MathUtils.formatWithComma(data.assetPrincipal)//本金
            // Colours from the formatted text, commas included, which changeTextColor strips
            // before counting digits.
            val assetPrincipalStr: String = mBinding.mAssetPrincipal.text.toString()
            changeTextColor(assetPrincipalStr, mBinding.mAssetPrincipal)
            mBinding.mAssetInterest.text = MathUtils.formatWithComma(data.assetInterest)//利息
            val assetInterestStr: String = mBinding.mAssetInterest.text.toString()
            changeTextColor(assetInterestStr, mBinding.mAssetInterest)
            mBinding.mAssetTotalAmount.text = MathUtils.formatWithComma(data.assetTotalAmount) //总额
            val assetTotalAmountStr: String = mBinding.mAssetTotalAmount.text.toString()
            changeTextColor(assetTotalAmountStr, mBinding.mAssetTotalAmount)

            mBinding.mTransferGuidePrice.text = MathUtils.formatWithComma(data.transferGuidePrice)//转让指导价
            val transferGuidePriceStr: String = mBinding.mTransferGuidePrice.text.toString()
            changeTextColor(transferGuidePriceStr, mBinding.mTransferGuidePrice)
            // Keeps the first ten characters; a null date shows the placeholder "暂无".
            mBinding.mInterestClosingDate.text = data.interestClosingDate?.substring(0, 10)
                ?: "暂无" //截息时间拆分成日期，不要时分秒
            mBinding.mPenaltyInterestRate.text = if (data.penaltyInterestRate.isNullOrBlank()) {
                "暂无"
            } else {
                "${data.penaltyInterestRate}%"
            }//罚息费率
            // joinToString uses its default ", " separator, and an entry whose province and city
            // are both "全国" collapses to a single "全国".
            mBinding.mAssetsLocation.text =
                data.transferAreaList.joinToString {
                    it.province + "-" + it.city
                }.replace("全国-全国", "全国")
            mAdapter.addData(data.fileInfoList)
            // assetType 0 hides the pawn photo section and titles the second block as guarantor
            // info. Any other type shows the pawn-type row and retitles the second block, though
            // both read guarantorDescribe. In both branches, assetAttributes 0 picks the debtor
            // title for the first block.
            if (data.assetType == 0) {
                if (data.assetAttributes == 0) {
                    mBinding.tvTitle1.text = "债务人情况："
                } else {
                    mBinding.tvTitle1.text = "债权包描述："
                }
                mBinding.mContent1.text = data.debtorDescribe ?: "暂无"//债务人情况
                mBinding.tvTitle2.text = "担保人情况："
                mBinding.mContent2.text = data.guarantorDescribe ?: "暂无"  //担保人情况
                mBinding.mLayoutPawnPhotos.visibility = View.GONE
            } else {
                if (data.assetAttributes == 0) {
                    mBinding.tvTitle1.text = "债务人情况："
                } else {
                    mBinding.tvTitle1.text = "债权包描述："
                }
                mBinding.mContent1.text = data.debtorDescribe ?: "暂无"  //债务人情况
                mBinding.tvTitle2.text = "抵押物详情："
                mBinding.mContent2.text = data.guarantorDescribe ?: "暂无" //抵押物详情
                mBinding.mLayoutPawnType.visibility = View.VISIBLE
                // An empty pawnTypeList joins to "", which the check below replaces with the
                // placeholder.
                mBinding.mAssetsType.text = data.pawnTypeList.joinToString("、") { pawnType ->
                    pawnType.pawnTypeStr
                }
                if (mBinding.mAssetsType.text.isNullOrBlank()) {
                    mBinding.mAssetsType.text = "暂无"
                }
            }

            mBinding.mPhone.setUnderLine().text = data.creatorPhone ?: "暂无"
            mBinding.mTransferName.text = data.transferName ?: "暂无"
            mBinding.mTransferPhone.text = data.transferPhone ?: "暂无"
            // When the placeholder is shown, it gets the default typeface, 14sp and the normal
            // text colour instead of the styled number look.
            if (mBinding.mTransferPhone.text == "暂无") {
                mBinding.mTransferPhone.apply {
                    typeface = Typeface.DEFAULT  //加非衬线体
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(color(R.color.black_454951_FFFFFF))
                }
            }

            this.mTransferPhone = data.creatorPhone
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        // The loading dialog is passed to the view model along with the id.
        mId?.let {
            mViewModel.transferInfo(it, mLoadingDialog)
        }
        // Five-column grid; tapping a thumbnail opens PhotoActivity with that file's url.
        mBinding.mRecyclerView.initGridLayoutManager(5).apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                val data = mAdapter.getItem(position)
                PhotoActivity.intentTo(mActivity, data.url)
            }
            adapter = mAdapter
        }
    }

    /**
     * Asks first in a dialog showing mTransferPhone. Cancel only closes it; confirm dials and then
     * closes.
     */
    fun consultation(view: View) {
        val dialog = TextViewDialog(mContext)
        dialog.init("是否要拨打该用户电话？", mTransferPhone, "取消", "确定", {
            dialog.dismiss()
        }) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mTransferPhone.orEmpty()}")))
            dialog.dismiss()
        }.show()
    }

    /**
     * Same dial as the dialog's confirm action, but without asking. ACTION_DIAL only opens the
     * dialer with the number filled in; it places no call.
     */
    fun callPhone(v: View) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mTransferPhone.orEmpty()}")))
    }

    fun consumerPhone(v: View) {
        // Uses the number held by AppManager rather than anything from the loaded case.
        val phone = AppManager.instance.mConsumerPhone
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}")))
    }

    /**
     * 金额小于一万: 金额字体变成黄色，颜色值：F2C94C
     * 金额大于一万小于一亿: 金额字体变成橘黄色，颜色值：F2994A
     * 金额大于一亿：金额字体变成红色，颜色值：FF4F26
     *
     */
    private fun changeTextColor(str: String?, mContent: DinproBoldTextView) {
        //判断有几位数
        val intNum = str?.replace(",", "")?.split(".")?.get(0)?.length ?: 0
        // Counts the digits, without commas, before the first "." of the displayed text: under 5 is yellow, 5
        // to 8 is gold, 9 or more is red. A null string counts as 0 and shows yellow.
        if (intNum < 5) {
            // Example: "9,999.50" strips to "9999", which is 4 digits, so yellow. "12,345,678" has
            // 8 digits, so gold. "123,456,789" has 9, so red.
            mContent.setTextColor(mContext.color(R.color.yellow_F2C94C))
        } else if (intNum < 9) {
            mContent.setTextColor(mContext.color(R.color.gold_F2994A))
        } else {
            mContent.setTextColor(mContext.color(R.color.red_FF4F26))
        }
    }
}
