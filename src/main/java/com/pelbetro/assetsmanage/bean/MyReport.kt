package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * A debt package (撮合订单) assigned to the lawyer. matchingStatus is the server's state;
 * initDebtStatus copies it into debtStatus, which the screens read and advance locally:
 * 1 待提交方案, 2 方案已提交, 3 方案未通过, 4 方案已通过, 5 待上传合同, 6 合同已上传, 7 已完成, 8 已关闭.
 * A report still waiting for its plan after the deadline (timeOut) is shown as closed (8).
 */
data class MyReport(
    val id: String?,
    val creditorCompany: String?,
    val matchingNumber: String,
    val totalAmount: String,
    val assetsCount: Int?,
    val matchingStatus: Int?,
    val matchingLawyerOfficeId: String,
    val userLawyerId: String,
    val lawyerOfficeId: String,
    val timeOut: Boolean,
    val createTime: String?,
    val programmeFileInfos: MutableList<FileInfo>,
    val contractFileInfos: MutableList<FileInfo>
) : Serializable {
    var debtStatus: Int = 0

    fun initDebtStatus() {
        debtStatus = matchingStatus ?: 0
        if (debtStatus == 1 && timeOut) debtStatus = 8
    }
}
