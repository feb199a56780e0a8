package com.pelbetro.assetsmanage.bean

/**
 * 处置中心相关律师
 */
data class DisposalLawyerInfo(
    val lawyerId: String,
    val lawyerName: String,
    val lawyerOfficeId: String,
    val lawyerOfficeName: String,
    val lawyerAvatar: String,
    val lawyerOfficeLogo: String,
    val urgeStatus: Int
)
