package com.pelbetro.assetsmanage.bean

/**
 * The OSS credentials getOssKey hands out: an access key pair, with a security token when they
 * are temporary (STS) ones.
 */
data class OssConfig(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?
)
