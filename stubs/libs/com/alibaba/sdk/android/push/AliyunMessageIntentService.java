// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls (plus what they need to work). The push service itself is not rebuilt.
//
// onHandleIntent(intent) turns an intent into one of the six callbacks, by action:
//   ACTION_NOTIFICATION                "com.alibaba.push2.action.NOTIFICATION_RECEIVED"  -> onNotification
//   ACTION_MESSAGE                     "com.alibaba.push2.action.MESSAGE_RECEIVED"       -> onMessage
//   ACTION_NOTIFICATION_OPENED         "com.alibaba.push2.action.NOTIFICATION_OPENED"    -> onNotificationOpened
//   ACTION_CLICKED_WITH_NO_ACTION      "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION"
//                                                                                        -> onNotificationClickedWithNoAction
//   ACTION_RECEIVED_IN_APP             "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP"
//                                                                                        -> onNotificationReceivedInApp
//   ACTION_NOTIFICATION_REMOVED        "com.alibaba.push2.action.NOTIFICATION_REMOVED"   -> onNotificationRemoved
// Extras: "title", "summary", "extraMap" (a JSON object String or a Serializable Map<String, String>; each
// callback gets the form it declares), "messageId"; for onMessage also "appId", "content", "traceInfo"; for
// onNotificationReceivedInApp also "openType" (int), "openActivity", "openUrl". Other actions are ignored.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Receives the push service's intents and calls the matching callback of the subclass. */
@SuppressWarnings("deprecation")
public abstract class AliyunMessageIntentService extends IntentService {
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_RECEIVED_IN_APP = "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_TRACE_INFO = "traceInfo";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    /** Public so that a host or test can hand the service an intent directly. */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        switch (intent.getAction()) {
            case ACTION_NOTIFICATION:
                onNotification(this, title, summary, extraAsMap(intent));
                break;
            case ACTION_MESSAGE:
                onMessage(this, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                        intent.getStringExtra(EXTRA_APP_ID), title, intent.getStringExtra(EXTRA_CONTENT),
                        intent.getStringExtra(EXTRA_TRACE_INFO)));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, extraAsString(intent));
                break;
            case ACTION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, summary, extraAsString(intent));
                break;
            case ACTION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(this, title, summary, extraAsMap(intent),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("deprecation")
    private static Object extra(Intent intent) {
        return intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_EXTRA_MAP);
    }

    /** The "extraMap" extra as a map: a Map is copied, a JSON object String parsed, anything else gives null. */
    static Map<String, String> extraAsMap(Intent intent) {
        return toMap(extra(intent));
    }

    static Map<String, String> toMap(Object value) {
        if (value instanceof Map) {
            HashMap<String, String> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
            return out;
        }
        if (value instanceof String) {
            try {
                JSONObject json = new JSONObject((String) value);
                HashMap<String, String> out = new HashMap<>();
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    out.put(k, json.isNull(k) ? null : String.valueOf(json.get(k)));
                }
                return out;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /** The "extraMap" extra as a String: a String as is, a Map as a JSON object. */
    static String extraAsString(Intent intent) {
        Object value = extra(intent);
        if (value instanceof String) return (String) value;
        if (value instanceof Map) return new JSONObject((Map<?, ?>) value).toString();
        return null;
    }
}
