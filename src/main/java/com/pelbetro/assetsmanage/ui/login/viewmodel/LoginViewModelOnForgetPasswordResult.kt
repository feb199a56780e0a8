/*
 * Handles a forget-password or reset-password response by closing the loading dialog, turning
 * bean.result into a Login and posting it. The Login goes to mForgetPass when type equals
 * ResetPassActivity.TYPE_FORGET, otherwise to mResetPass. Both branches parse the same way.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.Login
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.login.ResetPassActivity
import org.json.JSONObject

/**
 * 找回密码、重置密码结果
 * @param loadingDialog LoadingDialog
 * @param type Int
 * @param bean HttpBean
 */
fun LoginViewModel.onForgetPasswordResult(
        loadingDialog: LoadingDialog,
        type: Int,
        bean: HttpBean){
    loadingDialog.dismiss()
    if (type == ResetPassActivity.TYPE_FORGET){
        //找回密码成功
        val login: Login?
        val jsonStr: String = Gson().toJson(bean.result)
        // bean.result is serialized back to JSON so its shape can be checked: an object with a
        // records array yields the first record, or null if the array is empty; any other object
        // is read directly as a Login.
        login = try {
            val json = JSONObject(jsonStr)
            if (json.has("records")){
                Gson().fromJson<List<Login>>(json.getJSONArray("records").toString(), object: TypeToken<List<Login>>(){}.type).firstOrNull()
            }else{
                Gson().fromJson<Login>(jsonStr, object: TypeToken<Login>(){}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If org.json rejects the text, such as a JSON array or "null", the same string is
            // parsed straight into Login; an exception here propagates.
            Gson().fromJson<Login>(jsonStr, object: TypeToken<Login>(){}.type)
        }
        mForgetPass.value = login
    }else{
        val login: Login?
        val jsonStr: String = Gson().toJson(bean.result)
        login = try {
            val json = JSONObject(jsonStr)
            if (json.has("records")){
                Gson().fromJson<List<Login>>(json.getJSONArray("records").toString(), object: TypeToken<List<Login>>(){}.type).firstOrNull()
            }else{
                Gson().fromJson<Login>(jsonStr, object: TypeToken<Login>(){}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson<Login>(jsonStr, object: TypeToken<Login>(){}.type)
        }
        mResetPass.value = login
    }
}
