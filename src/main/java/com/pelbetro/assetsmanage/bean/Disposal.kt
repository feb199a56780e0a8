/*
 * Holds one disposal record with its many raw fields, and is Serializable so the whole object can
 * be passed as one value. Identity is narrowed to two fields: equals and hashCode use only id and
 * disposalId. So two instances whose other fields differ still count as the same record in sets
 * and maps. The var status fields can change in place without changing that identity.
 */
package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * Most fields are typed Any, so readers must cast or convert them before use; creditorType falls
 * back to 0 when no value is given.
 */
data class Disposal(
    val judicatureType: Any,
    val creditorName: Any,
    val creditorOutTime: Any,
    val county: Any,
    val pawnStatus_dictText: Any,
    val debtorTotalValue: String?,
    val pawnAddress: Any,
    var commissionStatus: Int,
    val province: Any,
    val id: String,
    val debtorType: Any,
    val batchNumber: Any,
    val interestValue: Any,
    val suretyName: Any,
    val judicatureType_dictText: Any,
    val auditStatus_dictText: Any,
    val defaultInterestValue: Any,
    val dealStatus: Any,
    val compoundInterestValue: Any,
    val creditorType: Int = 0,
    val debtorType_dictText: Any,
    val dealStatus_dictText: Any,
    val principleValue: Any,
    val ids: Any,
    val pawnStatus: Any,
    val pawnAppraisalValue: Any,
    val instrumentNumber: Any,
    val dispositionStatus: Int,
    val city: Any,
    val cityCode: Any,
    val remark: Any,
    val pawnArea: Any,
    val assetBuyValue: Any,
    val lawyerOfficeName: Any,
    val creditorOfUs: Any,
    val otherServiceCharge: Any,
    val projectReferrer: Any,
    val updateBy: Any,
    val assetContractValue: Any,
    val interestTime: Any,
    val creditorOut: Any,
    val commissionStatus_dictText: Any,
    val dispositionStatus_dictText: Any,
    val pawnType_dictText: String,
    val pawnType: Int,
    val pawnEstateName: Any,
    val provinceCode: Any,
    val debtorName: String?,
    val auditRemark: Any,
    val updateTime: Any,
    val otherFeeValue: Any,
    val closeDownStatus: Any,
    val createBy: Any,
    val countyCode: Any,
    val createTime: String?,
    val creditorType_dictText: String,
    val auditStatus: Any,
    val disposalId: String?,
    var disposalStatus: Int,
    val matchingNumber: String,
    var contractUpload: Int,
    val resellStatus: Int,
    val reconciliationStatus: Int
) : Serializable {

    // Two records are equal when they have the same class, the same id and the same disposalId;
    // two null disposalIds also match, so id "a" with null equals id "a" with null.
    override fun equals(other: Any?): Boolean {
        // 1. 如果是同一个对象，直接返回true
        if (this === other) return true
        // 2. 如果是不同类的对象（或为null），返回false
        if (javaClass != other?.javaClass) return false
        // 3. 强制类型转换（前面已经校验过类型）
        other as Disposal
        // 4. 比较id
        if (id != other.id) return false
        // 5. 比较处置ID
        if (disposalId != other.disposalId) return false
        // 6. 其他属性不参与比较，直接返回true
        return true
    }

    // Uses the same two fields as equals, so equal records always give the same hash.
    override fun hashCode(): Int {
        // 重写hashCode（保证相等对象的hash一致）
        var result = id.hashCode() // 保留ID的hashCode
        // A null disposalId adds 0, so an id hash of h gives 31 * h.
        result = 31 * result + (disposalId?.hashCode() ?: 0)
        return result
    }
}
