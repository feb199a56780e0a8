/*
 * Builds a JsonObject request body for each lawyer-authentication call, suspends on the matching
 * mSystemService request, and returns the resulting HttpBean unchanged. The methods share no state
 * and can be called in any order, because each call creates its own body.
 */
package com.pelbetro.assetsmanage.ui.auth.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.HttpManager

object AuthRepository {
    suspend fun lawyerTagList(): HttpBean {
        val jsonObject = JsonObject()
        // The tag list request sends an empty JSON object as its body.
        return HttpManager.mSystemService.lawyerTagList(jsonObject).await()
    }

    suspend fun lawyerInformation(
        id: String,
        lawyerCertificateCode: String,
        lawyerName: String,
        tagIds: List<String>
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("lawyerCertificateCode", lawyerCertificateCode)
        jsonObject.addProperty("lawyerName", lawyerName)
        // addProperty only accepts primitives, so Gson converts the id list into a JSON array; for
        // example listOf("3", "7") becomes ["3","7"].
        jsonObject.add("tagIds", Gson().toJsonTree(tagIds))
        return HttpManager.mSystemService.lawyerInformation(jsonObject).await()
    }

    suspend fun findOfficeByOfficeNameOrCode(officeName: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("officeName", officeName)
        return HttpManager.mSystemService.findOfficeByOfficeNameOrCode(jsonObject).await()
    }

    suspend fun lawyerBindOffice(
        id: String,
        officeName: String
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        // Binding identifies the office by its name string, with no separate office id.
        jsonObject.addProperty("officeName", officeName)

        return HttpManager.mSystemService.lawyerBindOffice(jsonObject).await()
    }

    suspend fun lawyerCreateOffice(
        officeName: String,
        officeCertificateNum: String,
        officeDirector: String,
        setUpTime: String
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("officeName", officeName)
        jsonObject.addProperty("officeCertificateNum", officeCertificateNum)
        jsonObject.addProperty("officeDirector", officeDirector)
        // setUpTime is passed through as a string, and no date format is checked here.
        jsonObject.addProperty("setUpTime", setUpTime)

        return HttpManager.mSystemService.lawyerCreateOffice(jsonObject).await()
    }
}
