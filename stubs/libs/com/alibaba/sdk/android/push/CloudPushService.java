// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls. The push channel itself is not rebuilt: register gives this device its id and
// answers at once.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this device with the push service; the callback gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The id the push service knows this device by ("" before register). */
    String getDeviceId();
}
