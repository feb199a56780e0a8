/*
 * Describes a creditor type by name, optional code and key, with a mutable checked flag that
 * equality and hashing ignore.
 */
package com.pelbetro.assetsmanage.bean

/**
 * 债权类型
 */
data class CreditorType constructor(
    val name:String,
    val code: Int?,
    val key: String,
    var checked: Boolean = false
) {
    // checked is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreditorType

        if (name != other.name) return false
        if (code != other.code) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null code contributes 0, so codes null and 0 hash alike yet still compare unequal.
        result = 31 * result + (code ?: 0)
        result = 31 * result + key.hashCode()
        return result
    }
}
