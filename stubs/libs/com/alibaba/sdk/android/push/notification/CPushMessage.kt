// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls (plus what they need to work). The push service itself is not rebuilt.
package com.alibaba.sdk.android.push.notification

/** A pushed (non-notification) message. */
class CPushMessage(
    private val messageId: String?,
    private val appId: String?,
    private val title: String?,
    private val content: String?,
    private val traceInfo: String?
) {
    override fun toString(): String =
        "CPushMessage{messageId='$messageId', appId='$appId', title='$title', content='$content', traceInfo='$traceInfo'}"
}
