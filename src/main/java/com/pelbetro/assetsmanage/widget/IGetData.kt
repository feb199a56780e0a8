package com.pelbetro.assetsmanage.widget

/**
 * A key/value pair whose two values can be changed and are never null.
 */
interface IGetData {
    var key: String
    var value: String
}
