package com.pelbetro.assetsmanage.bean

/**
 * A lawyer row of an office's lawyer list / the recommended list. operationTime is the years in
 * practice; tagNames are the good-at tags.
 */
data class Lawyer(
    val id: String,
    val lawyerName: String?,
    val avatar: String?,
    val officeName: String?,
    val operationTime: Int,
    val tagNames: List<String>
)
