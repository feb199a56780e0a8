package com.pelbetro.assetsmanage.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * 处置记录: one record under a disposal step. Every field has a default so Gson fills the lists
 * with empty ones when the server leaves them out.
 */
data class Record(
    val id: String? = null,
    val disposalTime: String? = null,
    val disposalContent: String? = null,
    val fileImageList: MutableList<DisposalStepFile> = mutableListOf(),
    val fileList: MutableList<DisposalStepFile> = mutableListOf()
) : BaseNode(), Serializable {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
