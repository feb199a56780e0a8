package com.pelbetro.assetsmanage.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogLoadingBinding

/**
 * The spinner shown while a request runs; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
