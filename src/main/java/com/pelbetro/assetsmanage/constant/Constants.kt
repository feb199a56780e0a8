/*
 * Extension lists grouped by file kind; the object's IMG_FORMAT refers to the same list object as
 * the top-level one, so the two cannot drift apart.
 */
package com.pelbetro.assetsmanage.constant

/**
 * 图片格式（文件扩展名，小写，不带点）
 */
val IMG_FORMAT = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

object Constants {

    /**
     * 图片格式
     */
    val IMG_FORMAT = com.pelbetro.assetsmanage.constant.IMG_FORMAT

    /**
     * 可预览的文档格式
     */
    val DOC_FORMAT = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")

    /**
     * 录音格式
     */
    val RECORD_FORMAT = listOf("mp3", "wav", "amr", "m4a", "aac")
}
