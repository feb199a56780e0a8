package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * Serializable holds only if every field's runtime value is serializable, so the Any-typed fields
 * must carry serializable values or writing the object throws NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field makes previously serialized copies unreadable. Amounts are kept as nullable
 * strings and are not usable in arithmetic without parsing; only pawnArea is numeric.
 * commissionStatus is the only var, and because equals and hashCode cover it, changing it alters
 * the hash of an instance already held in a hash-based set or map.
 */
data class AssetsDetail(
    val id : String?,
    val projectReferrer: String?,//项目推荐人
    val debtorName: String?,//债务人姓名/公司名称
    val debtorType: Int,//债务人类型 1 : 自然人 2：企业
    val suretyName: String?,//保证人姓名/公司名称
    val pawnEstateName: String?,//抵押物名称
    val pawnAddress: String?,//房产地址
    val pawnType: Int,//抵押房产证状态 1. 已办证 2.未办证





    val pawnArea: Double,//抵押物面积





    val pawnAppraisalValue: String?,//抵押物评估价值
    val principleValue: String?,//本金
    val interestTime: String?,//期数
    val interestValue: String?,//利息金额
    val defaultInterestValue: String?,//违约金
    val compoundInterestValue: String?,//复利
    val otherServiceCharge: String?,//其他费用
    val debtorTotalValue: String?,//债务合计
    val pawnStatus: Int,//是否抵押(1是，3否）
    val closeDownStatus: String?,//评估结果 (1.撤档 2.续抵 3.建议诉讼 4.运行中),
    val lawyerOfficeName: String?,//诉讼律所
    val instrumentNumber: String?,//文号
    val judicatureType: Int,//判决情况 (1.未判 2.已判),
    val assetContractValue: String?,//资产合同金额,
    val otherFeeValue: String?,//其他费用 ,
    val assetBuyValue: String?,//收购金额,
    val remark: String?,//备注,
    val auditStatus : Int,//审核状态 待审核10，审核通过20，审核未通过30
    val dispositionStatus : Any,
    val auditRemark : Any,
    val createTime : String?,
    val createBy : String?,
    val updateTime : String?,
    val updateBy : String?,
    val creditorName : String?,//债权人
    val creditorOfUs : String?,//出让方
    val creditorOut : String?,//债权出让人
    val creditorOutTime : String?,//债转时间，
    val creditorType : Int,//债权类型 1.正常债权 2.逾期债权,
    val dealStatus : Int,// 在线成交状态 1.已成交 2.未成交,
    val batchNumber : String?,// 批次编号,
    val province : String?,// 省,
    val provinceCode : String?,
    val city : String?,// 市,
    val cityCode : String?,
    val county : String?,// 区,
    val countyCode : Any,
    val debtorTotalValueStr : String?,// 债务合计（大写）,
    val debtorTotalValueUnit : Any,// 债务合计单位
    val companyName : Any,// 公司名称
    var commissionStatus : Int,// 是否成交 判断是否已交易,
    val matchingStatus : Any,// 匹配机构状态 1=未分配，2=已分配，3=无需分配,
    val matchingNumber : Any,// 匹配次数,
    val matchingTime : Any,// 匹配时间
    val disposalId : Any,// 处置ID
    val lastTrackTime : Any,// 最后跟踪时间,
    val lastDisposalTime : Any,// 最后处置时间,
    val historyDisposal : Int,// 历史处置标签 0=无, 1=有,
    val contractUpload : Int,// 合同上传标签 0=无, 1=有,
    val resellStatus : Int,// 1=未转售 2=已转售,
    val latePerformanceFee : String,// 履约后续费用,
    val creditorCompany : String,// 债权单位,
    val uploadFileStatus : Int,// 1=没有上传文件，2=有上传文件,

    // 债务人身份证号、性别、籍贯及地址（省、市、区）

    val debtorIdNumber: String?,//债务人身份证号
    val genderOfDebtor:String?,
    val nativePlaceOfDebtor:String?,

    val obligorCity: String? = null,
    val obligorCityCode: String? = null,
    val obligorCounty: String? = null,
    val obligorCountyCode: String? = null,
    val obligorProvince: String? = null,
    val obligorProvinceCode: String? = null,


    // 放款城市 还款期数 逾期日期 剩余本金 本期逾期金额 已还期数 已还金额 放款机构

    val lendingCity: String?,
    val repaymentTerm: Int?,
    val overdueDate: String?,
    val remainingPrincipal: String?,
    val overdueAmount: String?,
    val numberOfPaidPeriods: Int?,
    val amountRepaid: String?,
    val lendingInstitution: String?,

    // 利息 其他费用 复利 债权金额 本金

    val interest: String? = null,
    val otherExpenses: String? = null,
    val compoundInterest: String? = null,
    val totalClaims: String? = null,
    val principal: String? = null,

): Serializable
