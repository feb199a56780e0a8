/*
 * Wraps a record id so that fetch can ask TaskRepository to delete that disposal record.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.task.repository.TaskRepository

internal class DelDisposalRecordFetch(private val id: String) {

    suspend fun fetch(): HttpBean=TaskRepository.delDisposalRecord(id)
}
