/*
 * Hides or shows the soft keyboard through InputMethodManager for a given view.
 */
package com.pelbetro.assetsmanage.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘工具
 */
object KeyboardUtil {

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        // Hiding needs the view's window token. Focus is cleared afterwards.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    fun requestFocusAndShowKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The caret moves to the end of the current text, or to 0 when the text is null.
        editText.setSelection(editText.text?.length ?: 0)
        // The show request is posted to run after focus has been applied. If no InputMethodManager
        // is found, nothing happens.
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
