// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls. The answer of CloudPushService.register.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
