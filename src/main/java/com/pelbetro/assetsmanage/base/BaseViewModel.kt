package com.pelbetro.assetsmanage.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbetro.assetsmanage.bean.HttpBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a request on the main thread's scope: block returns the envelope, success gets it when its
 * code is 200, error gets (code, message) otherwise or (-1, cause) when the call itself failed.
 * Both callbacks run on the main thread, so they may set LiveData.value.
 */
open class BaseViewModel : ViewModel() {

    fun launch(
        block: suspend CoroutineScope.() -> HttpBean,
        error: suspend (Pair<Int, String>) -> Unit,
        success: suspend (HttpBean) -> Unit
    ) {
        viewModelScope.launch {
            val bean = try {
                block()
            } catch (e: Exception) {
                error(Pair(-1, e.message ?: "网络异常，请稍后重试"))
                return@launch
            }
            if (bean.code == 200) success(bean) else error(Pair(bean.code, bean.message))
        }
    }

    /** The same, with the view model handed to both callbacks first. */
    fun launch(
        block: suspend CoroutineScope.() -> HttpBean,
        error: suspend (BaseViewModel, Pair<Int, String>) -> Unit,
        success: suspend (BaseViewModel, HttpBean) -> Unit
    ) {
        val vm: BaseViewModel = this
        launch(block, { pair: Pair<Int, String> -> error(vm, pair) }, { bean: HttpBean -> success(vm, bean) })
    }
}
