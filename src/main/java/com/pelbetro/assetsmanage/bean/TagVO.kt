/*
 * Holds one tag with its name and integer type; checked is mutable and starts false.
 */
package com.pelbetro.assetsmanage.bean

data class TagVO(
    val id: String,
    val tagName: String,
    val tagType: Int,
    var checked: Boolean = false
)
