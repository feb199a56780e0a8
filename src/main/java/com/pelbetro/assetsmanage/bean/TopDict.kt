/*
 * Pairs an id with a group name, both required non-null strings.
 */
package com.pelbetro.assetsmanage.bean

data class TopDict(
    val id: String,
    val groupName: String
)
