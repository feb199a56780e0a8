/*
 * File record that requires fileType; localPath and localUri get JVM transient fields.
 */
package com.pelbetro.assetsmanage.bean

data class SubmitFileInfo(
    var fileAddress: String? = null,
    var fileType:String,
    @Transient
    var localPath:String? = null,
    @Transient
    var localUri:String? = null

)
