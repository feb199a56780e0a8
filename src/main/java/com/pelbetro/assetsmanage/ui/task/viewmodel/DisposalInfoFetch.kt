/*
 * Carries a disposal id and a matching number, and fetch passes both unchanged to
 * TaskRepository.disposalInfo.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.task.repository.TaskRepository

internal class DisposalInfoFetch(
    private val id: String,
    private val matchingNumber: String
) {

    suspend fun fetch(): HttpBean=TaskRepository.disposalInfo(id, matchingNumber)
}
