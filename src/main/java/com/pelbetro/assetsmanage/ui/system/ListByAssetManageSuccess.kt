/*
 * Converts a successful asset-manage office response into a list of SettledOffice items for
 * mOfficeList, after dismissing any loading dialog.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.SettledOffice
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import org.json.JSONObject

internal suspend fun SystemViewModel.listByAssetManageSuccess(bean: HttpBean, loadingDialog: LoadingDialog?) {
    loadingDialog?.dismiss()
    // Paged results carry the list under "records"; otherwise the result is the list itself.
    mOfficeList.value =
        try {
            // JSONObject accepts only an object, so an array-shaped result throws here and is
            // handled by the catch branch instead.
            val jsonObject = JSONObject(Gson().toJson(bean.result))
            if (jsonObject.has("records")) {
                Gson().fromJson(
                    jsonObject.getJSONArray("records").toString(),
                    object : TypeToken<List<SettledOffice?>?>() {}.type
                )
            } else {
                Gson().fromJson(
                    Gson().toJson(bean.result),
                    object : TypeToken<List<SettledOffice?>?>() {}.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This fallback treats the whole result as the list. A second parse failure propagates
            // to the caller uncaught.
            Gson().fromJson(
                Gson().toJson(bean.result),
                object : TypeToken<List<SettledOffice?>?>() {}.type
            )
        }
}
