/*
 * Shows the overview of one debtor asset. It loads the detail when it starts and fills a screen of
 * labelled fields from it. init picks one of two view models based on the commission status
 * argument. Both view models feed the same setData through observers registered in initListener.
 * setData stores the detail, copies every declared field by reflection into IGetData views whose
 * key matches the field name, then sets the status icon and the coded fields as labels. Click
 * handlers reuse the stored id, matching number and detail to open history, open documents or copy
 * the ID card value.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.databinding.FragmentTaskOverviewBinding
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import com.pelbetro.assetsmanage.utils.MathUtils
import com.pelbetro.assetsmanage.widget.IGetData

//任务总览
class TaskOverviewFragment : BaseFragment() {

    /**
     * Assigned only in getCustomContentView, so that must run before initListener or setData touch
     * any view.
     */
    private lateinit var mBinding: FragmentTaskOverviewBinding

    /**
     * Holds the last detail delivered by either view model; it is null until the first load, and
     * the bottom click passes it on as is.
     */
    private var mAssetsDetail: AssetsDetail? = null

    /**
     * Both view models are created on first access through createViewModel.
     */
    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    private val mLawyerFirmViewModel: LawyerFirmViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }

    /**
     * These arguments are read lazily from the bundle built by getInstance; getInt and getBoolean
     * give 0 or false for a missing key, so they are null only when there is no arguments bundle
     * at all.
     */
    private val mId: String? by lazy { arguments?.getString("id") }
    private val mDisposalStatus: Int? by lazy { arguments?.getInt("disposalStatus") }//资源处置状态
    private val mMatchingNumber: String? by lazy { arguments?.getString("matchingNumber") }//配对编号
    private val mIsProcessing: Boolean? by lazy { arguments?.getBoolean("isProcessing") }//是否处置中
    private val mCommissionStatus: Int? by lazy { arguments?.getInt("commissionStatus") }


    companion object {

        /**
         * A null isProcessing is stored as false, while a null matchingNumber is stored as null.
         */
        fun getInstance(
            id: String,
            disposalStatus: Int,
            matchingNumber: String?,
            isProcessing: Boolean? = false,
            commissionStatus: Int
        ): TaskOverviewFragment {
            val fragment = TaskOverviewFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("disposalStatus", disposalStatus)
            bundle.putString("matchingNumber", matchingNumber)
            bundle.putBoolean("isProcessing", isProcessing ?: false)
            bundle.putInt("commissionStatus", commissionStatus)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initListener() {
        // Each view model routes its result into the same setData, so whichever result arrives
        // last is the one shown.
        mViewModel.mAssetsDetail.observe(this) {
            setData(it)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        mLawyerFirmViewModel.mAssetsDetail.observe(this) {
            setData(it)
        }
        mLawyerFirmViewModel.mError.observe(this) {
            showToast(it)
        }
        mBinding.mHistory.setOnClickListener {
            TaskHistoryActivity.intentTo(mActivity, mId, mMatchingNumber)
        }
        mBinding.mLayoutBottom.setOnClickListener {
            DocumentActivity.intentTo(mActivity, mAssetsDetail, mDisposalStatus)
        }
        // Copies the ID card view's current value to the clipboard and returns true so the long
        // press is consumed.
        mBinding.mIdCard.setOnLongClickListener {
            (mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                it.setPrimaryClip(ClipData.newPlainText("idcard", mBinding.mIdCard.getValue()))
                showToast("复制成功")
            }
            true
        }
    }

    override fun init() {
        // No request is made when the id argument is missing.
        mId?.let {
            // Commission status 0, 1 or -1 loads through the lawyer firm view model without the
            // matching number; any other value, for example 2, loads through TaskViewModel with
            // it. The !! throws if the fragment has no arguments.
            if (intArrayOf(0, 1, -1).contains(mCommissionStatus!!))
                mLawyerFirmViewModel.disposalInfo(it, mLoadingDialog)
            else
                mViewModel.disposalInfo(it, mMatchingNumber, mLoadingDialog)
        }
    }

    /**
     * loopFields runs first, and the explicit setters below run after it, so they win over any
     * reflective value written to the same view.
     */
    private fun setData(assetsDetail: AssetsDetail) {
        mAssetsDetail = assetsDetail
        loopFields(assetsDetail)
        mBinding.mName.text = assetsDetail.debtorName
        // A null total is passed on as an empty string.
        mBinding.mTotalAmount.text = MathUtils.formatToTenThousand(assetsDetail.debtorTotalValue ?: "")
        mBinding.mHistory.visibility = if (assetsDetail.historyDisposal == 1) View.VISIBLE else View.GONE
        // The icon follows the disposalStatus argument, not the detail; a value other than -1, 0,
        // 1 or 2 leaves the image unchanged. Example: status 0 with contractUpload 0 and
        // mIsProcessing true gives the processing icon.
        when (mDisposalStatus) {
            -1 -> {
                // A detail commissionStatus other than 0, including null, shows the matching icon.
                if (assetsDetail.commissionStatus == 0) {
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_not_entrusted)
                } else {
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_matching)
                }
            }
            0 -> {
                if (assetsDetail.contractUpload == 1) {
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_processing)
                } else {
                    if (mIsProcessing == true) {
                        mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_processing)
                    } else {
                        mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_matching)
                    }
                }
            }
            1 -> {
                mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_processed)
            }
            2 -> {
                mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_process_stopped)
            }
        }
        //债务人类型（1：自然人，2：法人单位）
        mBinding.mDebtorType.setValue(
            if (assetsDetail.debtorType == 1) {
                "自然人"
            } else {
                // Any debtor type other than 1 or 2, including null, falls back to the
                // placeholder.
                if (assetsDetail.debtorType == 2) {
                    "法人单位"
                } else {
                    "暂无"
                }
            }
        )
        // A missing province or city becomes an extra dash, and any resulting double dash is
        // replaced. Example: all three fields null gives "-" + "-" = "--", which becomes "全国";
        // province "P", city null and county "X" gives "P--X", which becomes "P全国X".
        mBinding.mArea.setValue(
            ("${assetsDetail.province ?: ""}-" + "${assetsDetail.city ?: "-"}".plus(assetsDetail.county ?: ""))
                .replace("--", "全国")
        )
        //交易状态
        mBinding.mDealStatus.setValue(
            if (assetsDetail.dealStatus == 1) {
                "交易完成"
            } else {
                // Deal status, pawn status, judicature type and pawn type below all map unknown or
                // null codes to the same placeholder.
                if (assetsDetail.dealStatus == 2) {
                    "交易中"
                } else {
                    "暂无"
                }
            }
        )
        //抵押状况：1-一押，2-二押，3-三押，4-三押以上
        mBinding.mPawnStatus.setValue(
            if (assetsDetail.pawnStatus == 1) {
                "一押"
            } else {
                if (assetsDetail.pawnStatus == 2) {
                    "二押"
                } else {
                    if (assetsDetail.pawnStatus == 3) {
                        "三押"
                    } else {
                        if (assetsDetail.pawnStatus == 4) {
                            "三押以上"
                        } else {
                            "暂无"
                        }
                    }
                }
            }
        )
        //诉讼状况：1-未诉讼 2-诉讼中，3-诉讼执行中，4-公正执行中，5-终本
        mBinding.mJudicatureType.setValue(
            if (assetsDetail.judicatureType == 1) {
                "未诉讼"
            } else {
                if (assetsDetail.judicatureType == 2) {
                    "诉讼中"
                } else {
                    if (assetsDetail.judicatureType == 3) {
                        "诉讼执行中"
                    } else {
                        if (assetsDetail.judicatureType == 4) {
                            "公正执行中"
                        } else {
                            if (assetsDetail.judicatureType == 5) {
                                "终本"
                            } else {
                                "暂无"
                            }
                        }
                    }
                }
            }
        )
        //住房信息
        mBinding.mPawnType.setValue(
            if (assetsDetail.pawnType == 1) {
                "住宅"
            } else {
                if (assetsDetail.pawnType == 2) {
                    "商业"
                } else {
                    if (assetsDetail.pawnType == 3) {
                        "公寓"
                    } else {
                        if (assetsDetail.pawnType == 4) {
                            "写字楼"
                        } else {
                            "暂无"
                        }

                    }
                }
            }
        )
        //抵押物登记地址
        mBinding.mObligorRegister.setContent(
            "${assetsDetail.obligorProvince ?: ""}-".plus("${assetsDetail.obligorCity ?: ""}-")
                .plus("${assetsDetail.obligorCounty ?: ""}").trimEnd('-').replace("市辖区-", "")
        )
        // The address is joined with dashes, and only trailing dashes are trimmed. Example: city
        // "C" with county null gives "P-C-", which becomes "P-C"; all three null give "--", which
        // becomes blank, so the placeholder is shown instead. A leading dash from a null province
        // stays.
        if (mBinding.mObligorRegister.getValue().isBlank()) mBinding.mObligorRegister.setContent("暂无")
        mBinding.mObligorRegister.setMaxLines(1)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentTaskOverviewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    //循环Javabean中的属性
    private fun loopFields(javaBean: AssetsDetail) {
        // declaredFields covers only fields declared on the runtime class, not inherited ones;
        // isAccessible lets private fields be read. Each field triggers a full walk of
        // mLayoutContent.
        for (field in javaBean.javaClass.declaredFields) {
            field.isAccessible = true
            //字段名
            val name = field.name
            //字段值
            val value = field[javaBean]?.toString()
            setData(name, value, mBinding.mLayoutContent)
        }
    }

    //循环布局树，对自定义控件赋值
    private fun setData(name: String, value: String?, layout: ViewGroup) {
        // Recurses only into plain ViewGroups; an IGetData view is never searched for nested
        // children.
        for (i in 0..layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is IGetData) {
                // Every view whose key matches receives the value, so duplicate keys all get set.
                if (name == child.getKey()) {
                    child.setValue(value)
                }
            } else {
                if (child is ViewGroup)
                    setData(name, value, child)
            }
        }
    }
}
