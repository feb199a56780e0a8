/*
 * Forwards paging values and optional filter JSON unchanged to SystemRepository.listByAssetManage.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.JsonObject

internal suspend fun listByAssetManageRequest(pageSize: Int, pageNo: Int, params: JsonObject?) = SystemRepository.listByAssetManage(pageSize, pageNo, params)
