package com.pelbetro.assetsmanage.ui.system

/**
 * 反馈意见
 */
suspend fun SystemViewModel.addFeedbackByAssetCompanyRequest(content: String, addressList: List<String>?) =
    SystemRepository.addFeedbackByAssetCompany(content, addressList)
