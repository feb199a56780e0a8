/*
 * Turns a successful QR lookup response into one QrCompanyInfo on the view model, after closing
 * the loading dialog. The result is serialised back to JSON and then read either as a paged list
 * or as a single object.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.QrCompanyInfo
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import org.json.JSONObject

internal class ScanQrCodeFindInformationResultHandler(
    private val loadingDialog: LoadingDialog,
    private val model: SystemViewModel
) {
    fun handle(bean: HttpBean) {
        loadingDialog.dismiss()
        model.mQrCompanyInfo.value = Gson().run {
            val jsonStr = Gson().toJson(bean.result)
            try {
                val jsonObject = JSONObject(jsonStr)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    // The whole records array is parsed as a list and its first entry kept, so an
                    // empty list gives null.
                    fromJson<List<QrCompanyInfo>?>(jsonArray.toString(), object : TypeToken<List<QrCompanyInfo>?>() { }.type)?.firstOrNull()
                } else fromJson(jsonStr, object : TypeToken<QrCompanyInfo?>() { }.type)
            }catch (e: Exception) {
                // A result that is not a JSON object makes JSONObject throw, so it is parsed
                // directly as one QrCompanyInfo.
                e.printStackTrace()
                fromJson(jsonStr, object : TypeToken<QrCompanyInfo?>() { }.type)
            }
        }
    }
}
