/*
 * Suspend callable that looks up company information for the scanned id through SystemRepository.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

/**
 * 扫码查询公司信息
 */

internal class ScanQrCodeFindInformationRequest(
    private val id: String
) {

    suspend operator fun invoke(): HttpBean {
        return SystemRepository.scanQrCodeFindInformation(id)
    }
}
