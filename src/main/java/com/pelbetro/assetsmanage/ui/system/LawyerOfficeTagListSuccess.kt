/*
 * Closes the loading dialog, if one was given, then turns a successful tag-list response into a
 * list of TagVO items and publishes it through mTagVOs.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.TagVO
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import org.json.JSONObject

internal suspend fun SystemViewModel.lawyerOfficeTagListSuccess(bean: HttpBean, loadingDialog: LoadingDialog?) {
    loadingDialog?.dismiss()
    // Paged results carry the list under "records"; otherwise the result is the list itself.
    mTagVOs.value =
        try {
            // The result is serialised back to JSON text so that JSONObject can check it for a
            // records key. An array-shaped result makes this constructor throw, which sends
            // control to the catch branch.
            val jsonObject = JSONObject(Gson().toJson(bean.result))
            if (jsonObject.has("records")) {
                Gson().fromJson(
                    jsonObject.getJSONArray("records").toString(),
                    object : TypeToken<List<TagVO?>?>() {}.type
                )
            } else {
                Gson().fromJson(
                    Gson().toJson(bean.result),
                    object : TypeToken<List<TagVO?>?>() {}.type
                )
            }
        } catch (e: Exception) {
            // Array results end up here and are parsed directly as the list. If this second parse
            // also fails, the exception escapes the function.
            e.printStackTrace()
            Gson().fromJson(
                Gson().toJson(bean.result),
                object : TypeToken<List<TagVO?>?>() {}.type
            )
        }
}
