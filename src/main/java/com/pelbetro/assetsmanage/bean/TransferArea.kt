/*
 * Holds a province, city and county with codes; Any-typed fields take values of any type but must
 * be non-null.
 */
package com.pelbetro.assetsmanage.bean

data class TransferArea(
    val id: Any,
    val transferId: Any,
    val province: String?,
    val provinceCode: String,
    val city: String?,
    val cityCode: String,
    val county: String?,
    val countyCode: Any,
    val address: Any,
    val createBy: Any,
    val createTime: Any,
    val updateBy: Any,
    val updateTime: Any
)
