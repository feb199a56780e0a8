package com.pelbetro.assetsmanage.ui.system

/**
 * 资料申请
 */
suspend fun SystemViewModel.applicationInformationRequest(
    batchNumber: String?,
    creditorCompany: String?,
    debtorName: String?,
    reason: String?
) = SystemRepository.applicationInformation(batchNumber, creditorCompany, debtorName, reason)
