package com.pelbetro.assetsmanage.widget

/**
 * A form field with a submit key and a value. Implementers read and write both through these
 * functions; setValue accepts null (a missing value), which implementers may ignore.
 */
interface IGetData {
    fun getKey(): String
    fun setKey(key: String)
    fun getValue(): String
    fun setValue(value: String?)
}
