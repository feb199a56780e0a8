package com.alnonor.frame.core.base.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that sets the view getContentView gives, then wires its listeners and starts it.
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        setContentView(getContentView())
        initListener()
        init()
    }

    abstract fun getContentView(): View

    abstract fun initListener()

    abstract fun init()

    companion object {
        const val TAG = "BaseActivity"
    }
}
