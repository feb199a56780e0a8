/*
 * Holds the query for one page of an asset's disposal records, and fetch passes all three values
 * to the TaskRepository call.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.task.repository.TaskRepository

internal class CustomerDisposalRecordFetch(
    private val assetId: String,
    private val pageNo: Int,
    private val pageSize: Int
) {

    suspend fun fetch(): HttpBean=TaskRepository.customerDisposalRecordByAssetManage(assetId, pageNo, pageSize)
}
