package com.pelbetro.assetsmanage.ui.casesource

import android.widget.ImageView
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.MyReport

/**
 * The status badge of a debt package (MyReport.debtStatus): 1 待提交方案 / 2 方案已提交 are still in
 * matching, 5 待上传合同 / 6 合同已上传 / 4 方案已通过 are in progress, 7 已完成, 3 未通过 / 8 已关闭 are
 * stopped.
 */
object StatusUtils {

    fun setStatus(report: MyReport, view: ImageView) {
        setStatus(report.debtStatus, view)
    }

    fun setStatus(debtStatus: Int, view: ImageView) {
        view.setImageResource(
            when (debtStatus) {
                1, 2 -> R.mipmap.ic_home_item_matching
                4, 5, 6 -> R.mipmap.ic_home_item_processing
                7 -> R.mipmap.ic_home_item_processed
                else -> R.mipmap.ic_home_item_process_stopped
            }
        )
    }
}
