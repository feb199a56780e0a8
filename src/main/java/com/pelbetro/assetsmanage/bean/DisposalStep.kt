package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * 处置中心步骤、流程
 */
data class DisposalStep(
    val id: String? = null,
    val assetId: String? = null,
    var stepName: String? = null,
    var stepTime: String? = null,
    val stepSort: Int? = null,
    val createBy: Any? = null,
    val createTime: Any? = null,
    val updateBy: Any? = null,
    val updateTime: Any? = null,
    val recordList: MutableList<Record>? = null,
    var children : List<DisposalStep>? = null,
    var selected: Boolean = false,
    var isExpanded: Boolean = false,  // 展开状态
    val lastDisposalTime : String? = null,
    var newest : Boolean = false,
) : Serializable
