/*
 * Handles a tapped push notification that opens this activity. It shows the splash layout with a
 * transparent status bar, then routes on the notification's extra params.
 */
package com.pelbetro.assetsmanage.ui

import android.os.Bundle
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.main.MessageDetailActivity
import com.pelbetro.assetsmanage.ui.payback.PayActivity

class PopupPushActivity : AndroidPopupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@PopupPushActivity.showStatusBar()
            init()
        }
    }

    override fun onSysNoticeOpened(title: String?, content: String?, params: Map<String, String>?) {
        if (params != null) {
            // With type "1", PayActivity opens, while "2" or a missing type goes to
            // MessageDetailActivity. A non-numeric type makes toInt throw.
            val type = params["type"]?.toInt()
            val id = params["id"]
            // MainActivity is started first, so the target screen opens above it.
            MainActivity.intentTo(this)
            if (type == 1) {
                PayActivity.intentTo(this, id, true)
            } else {
                MessageDetailActivity.intentTo(this, id, newTask = true)
            }
            // Finishes only when params exist, and with null params the splash layout stays.
            finish()
        }
    }

}
