// Stand-in for the unserved library Aliyun push SDK (com.alibaba.sdk.android.push), written for this app with
// only the members the app calls (plus what they need to work). The push service itself is not rebuilt.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/**
 * The activity the push service opens for a clicked system notice. onCreate reads the extras "title",
 * "summary" and "extMap" (a Serializable Map<String, String>, e.g. a HashMap, or a JSON object String) and
 * calls onSysNoticeOpened(title, summary, extMap); missing extras arrive as null.
 */
public abstract class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT_MAP = "extMap";

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        String title = extras == null ? null : extras.getString(EXTRA_TITLE);
        String summary = extras == null ? null : extras.getString(EXTRA_SUMMARY);
        Map<String, String> extMap = extras == null ? null : AliyunMessageIntentService.toMap(extras.get(EXTRA_EXT_MAP));
        onSysNoticeOpened(title, summary, extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
