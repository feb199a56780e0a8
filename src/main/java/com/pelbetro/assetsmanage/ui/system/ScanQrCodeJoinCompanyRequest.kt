package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

/**
 * 扫码加入公司
 *
 * @param companyId 公司id
 * @param referrerId 推荐人id
 * @param realName 姓名
 * @param referrerName 推荐人姓名
 */

internal class ScanQrCodeJoinCompanyRequest(
    private val companyId: String,
    private val referrerId: String,
    private val realName: String,
    private val referrerName: String,
) {

    /**
     * Arguments go in constructor order; all four are Strings, so a swapped pair still compiles.
     */
    suspend operator fun invoke(): HttpBean {
        return SystemRepository.scanQrCodeJoinCompany(companyId, referrerId, realName, referrerName)
    }
}
