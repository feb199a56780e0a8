/*
 * Mutable reconcile record: fileList and imageList are nullable mutable lists, while
 * attachmentList is required and read-only.
 */
package com.pelbetro.assetsmanage.bean

data class Reconcile(
    var assetId: String,
    var attachmentList: List<ReconcileFile>,
    var createTime: String,
    var id: String,
    var record: String,
    var fileList: MutableList<ReconcileFile>?,
    var imageList: MutableList<ReconcileFile>?
)
