/*
 * Turns a successful disposal record response into a List<TraceHistory> on model.mTraceHistory,
 * after closing any loading dialog.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.TraceHistory
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import org.json.JSONObject

internal class CustomerDisposalRecordSuccess(
    private val loadingDialog: LoadingDialog?,
    private val model: TaskViewModel
) {

    suspend fun handle(it: HttpBean) {
        loadingDialog?.let { dialog -> dialog.dismiss() }
        // Re-serialising result lets JSONObject inspect it: a paged object keeps the list under
        // "records", and otherwise the whole value is the list.
        val s = Gson().toJson( it.result)
        model.mTraceHistory.value=try {
            val jsonObject = JSONObject(s)
            if (jsonObject.has("records")) {
                Gson().fromJson(
                    jsonObject.getJSONArray("records").toString(), object :
                        TypeToken<List<TraceHistory>>() {}.type
                )
            } else {
                Gson().fromJson(s, object :
                    TypeToken<List<TraceHistory>>() {}.type)
            }
        }catch(e:Exception){
            e.printStackTrace()
            Gson().fromJson(s, object :
                TypeToken<List<TraceHistory>>() {}.type)
        }


    }
}
