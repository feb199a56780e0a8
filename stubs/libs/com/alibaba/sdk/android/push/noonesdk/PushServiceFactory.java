// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls. The push service's device id is made once and kept in the app's preferences,
// so it stays the same on this device.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId = "";

        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences prefs = context.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            deviceId = id;
            callback.onSuccess(id);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
