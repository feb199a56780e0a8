package com.pelbetro.assetsmanage.bean

/**
 * The OSS credentials getOssKey hands out: an access key pair, with a security token when they
 * are temporary (STS) ones, and where to upload.
 */
data class OssConfig(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val expiration: String?,
    val endpoint: String?,
    val bucketName: String?
)
