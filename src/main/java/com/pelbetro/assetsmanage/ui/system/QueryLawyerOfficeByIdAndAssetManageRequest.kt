/*
 * Passes the office id straight to the repository's matching query.
 */
package com.pelbetro.assetsmanage.ui.system

internal suspend fun queryLawyerOfficeByIdAndAssetManageRequest(id: String) = SystemRepository.queryLawyerOfficeByIdAndAssetManage(id)
