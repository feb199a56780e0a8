package com.pelbetro.assetsmanage.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A reconciliation attachment. itemType selects the row layout in ReconcileFileAdapter
 * (0 compact row, 1 task-file row); fileType is the lower-case extension.
 */
data class ReconcileFile(
    val fileType: String = "",
    val fileName: String = "",
    val url: String = "",
    override val itemType: Int = 0
) : MultiItemEntity
