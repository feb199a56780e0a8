package com.pelbetro.assetsmanage.bean

/**
 * A file shown in an AttachmentView. A picked local file has isLocal = true and is uploaded when
 * set; a file already on the server has filePath = its object key. fileSize is in KB, fileType
 * is the extension (e.g. "pdf"), progress is the upload percentage.
 */
data class FileBean(
    var id: Int = 0,
    var fileName: String? = null,
    var md5: String? = null,
    var fileSize: Long = 0,
    var fileType: String? = null,
    var progress: Int = 0,
    var createTime: Long = 0,
    var filePath: String? = null,
    var key: String? = null,
    var isLocal: Boolean = false,
    var status: Int = 0
)
