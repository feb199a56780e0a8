/*
 * Shows a status-bar screen whose title bar carries the system-message heading, and intentTo
 * starts it with no extras from any AppCompatActivity. init reads the lateinit mBinding, so
 * getContentView must have inflated it first or the read throws.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivitySystemMessageBinding

class SystemMessageActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivitySystemMessageBinding
    override fun getContentView(): View {
        mBinding = ActivitySystemMessageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "系统消息"
    }

    override fun initListener() {
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, SystemMessageActivity::class.java)
            activity.startActivity(intent)
        }

    }

}
