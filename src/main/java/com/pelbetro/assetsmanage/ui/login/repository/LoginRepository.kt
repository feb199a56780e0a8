/*
 * Turns each login, registration and certification action into a Gson JsonObject request body and
 * passes it to the matching method on HttpManager.mLoginService, suspending on await() until an
 * HttpBean comes back. The object holds no state of its own. The only outside input is
 * AppManager.instance.pushId, which is read afresh by the calls that send a clientId. Every method
 * is a suspend function, so it must be called from a coroutine or another suspend function. The
 * server sees the key strings written here, so a Kotlin parameter can be renamed freely but a key
 * string cannot.
 */
package com.pelbetro.assetsmanage.ui.login.repository

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.manager.HttpManager

/**
 * @describe:(登录)
 */
object LoginRepository {

    /**
     * 发送短信
     */
    suspend fun sendSms(phone: String, type: Int): HttpBean {
        // type is an Int, so Gson writes it as a JSON number; for example, 2 is sent as 2, not
        // "2".
        val json = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("verifyCodeType", type)
        }

        // The function returns the HttpBean that await() yields. No result checking happens here,
        // so the caller must read it.
        return HttpManager.mLoginService.sendSms(json).await()
    }

    /**
     * 注册接口
     */
    suspend fun register(
        phone: String,
        verifyCode: String,
        invitationCode: String,
        password: String
    ): HttpBean {
        val json = JsonObject().apply {
            addProperty("phone", phone)
            // The key names differ from the parameter names: verifyCode is sent as "captcha" and
            // invitationCode as "parentCode".
            addProperty("captcha", verifyCode)
            addProperty("parentCode", invitationCode)
            addProperty("password", password)
            // pushId is read when the call runs, so a value set later in the app's life is still
            // picked up. Only register, login and the two lawyer certification calls attach it.
            addProperty("clientId", AppManager.instance.pushId)
        }

        return HttpManager.mLoginService.register(json).await()
    }

    /**
     * 忘记密码接口
     */
    suspend fun forgetPassword(
        phone: String,
        verifyCode: String,
        password: String,
        newPassword: String
    ): HttpBean {
        val json = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("captcha", verifyCode)
            // Both the password and newPassword fields are sent, and the server decides how they
            // relate.
            addProperty("password", password)
            addProperty("newPassword", newPassword)
        }

        return HttpManager.mLoginService.forgetPassword(json).await()
    }

    /**
     * 登录
     */
    suspend fun login(phone: String, password: String): HttpBean {
        val json = JsonObject().apply {
            // The phone parameter goes out under "username". For example, login("138…", "pw")
            // builds {"username":"138…","password":"pw","clientId":pushId}.
            addProperty("username", phone)
            addProperty("password", password)
            addProperty("clientId", AppManager.instance.pushId)
        }
        return HttpManager.mLoginService.login(json).await()
    }

    /**
     * 律师认证
     */
    suspend fun lawyerCertification(
        id: String,
        lawyerName: String,
        operationTime: Int,
        goodAtField: String,
        lawyerCertificateCode: String,
        invitationCode: String
    ): HttpBean {
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("lawyerName", lawyerName)
            // operationTime is an Int and goes out as a JSON number, while the other fields are
            // strings.
            addProperty("operationTime", operationTime)
            addProperty("goodAtField", goodAtField)
            addProperty("lawyerCertificateCode", lawyerCertificateCode)
            addProperty("invitationCode", invitationCode)
            addProperty("clientId", AppManager.instance.pushId)
        }
        return HttpManager.mLoginService.lawyerCertification(json).await()
    }

    /**
     * 律所认证
     */
    suspend fun lawyerOfficeCertification(
        id: String,
        officeName: String,
        groupNumber: Int,
        setUpTime: String,
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        officeLogo: String,
        officeCertificate: String,
        amountMoney: String,
        simpleInfo: String
    ): HttpBean {
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("officeName", officeName)
            // groupNumber is the only numeric field in this body. setUpTime and amountMoney stay
            // strings, so the caller must format them.
            addProperty("groupNumber", groupNumber)
            addProperty("setUpTime", setUpTime)
            addProperty("province", province)
            addProperty("provinceCode", provinceCode)
            addProperty("city", city)
            addProperty("cityCode", cityCode)
            addProperty("county", county)
            addProperty("countyCode", countyCode)
            addProperty("officeLogo", officeLogo)
            addProperty("officeCertificate", officeCertificate)
            addProperty("amountMoney", amountMoney)
            addProperty("simpleInfo", simpleInfo)
            // The region names and their codes are separate fields, so callers must keep each name
            // matched with its code.
            addProperty("clientId", AppManager.instance.pushId)
        }
        return HttpManager.mLoginService.lawyerOfficeCertification(json).await()
    }

    /**
     * 资产管理-认证-个人
     */
    suspend fun authenticationByAssetManage(
        enterpriseOrIndividual: Int,
        realname: String,
        email: String,
        idCardFrontFilePath: String,
        idCardBackFilePath: String,
        legalPersonId: String
    ): HttpBean {
        val json = JsonObject().apply {
            // enterpriseOrIndividual tells this body apart from the one built in
            // authenticationByAssetManageBusiness, because both go to the same service method.
            addProperty("enterpriseOrIndividual", enterpriseOrIndividual)
            addProperty("realname", realname)
            addProperty("email", email)
            addProperty("idCardFrontFilePath", idCardFrontFilePath)
            addProperty("idCardBackFilePath", idCardBackFilePath)
            addProperty("legalPersonId", legalPersonId)
        }
        // This uses the same authenticationByAssetManage service method as the enterprise variant
        // below. The flag value and the key set decide how the server reads the body.
        return HttpManager.mLoginService.authenticationByAssetManage(json).await()
    }

    /**
     * 资产管理-认证-企业
     */
    suspend fun authenticationByAssetManageBusiness(
        enterpriseOrIndividual: Int,
        companyName: String,
        legalPersonName: String,
        unifiedCreditCode: String,
        legalPersonPhone: String,
        email: String,
        avatar: String,
        businessLicenseUrl: String
    ): HttpBean {
        val json = JsonObject().apply {
            addProperty("enterpriseOrIndividual", enterpriseOrIndividual)
            addProperty("companyName", companyName)
            addProperty("legalPersonName", legalPersonName)
            addProperty("unifiedCreditCode", unifiedCreditCode)
            addProperty("legalPersonPhone", legalPersonPhone)
            // email and avatar are renamed to "companyEmail" and "companyLogo".
            // changeAuthentication uses the same mapping.
            addProperty("companyEmail", email)
            addProperty("companyLogo", avatar)
            addProperty("businessLicenseUrl", businessLicenseUrl)
        }
        // This calls authenticationByAssetManage, the same method as the individual variant, and
        // not a separate enterprise method.
        return HttpManager.mLoginService.authenticationByAssetManage(json).await()
    }

    /**
     * 资产管理-认证管理
     */
    suspend fun changeAuthentication(
        companyName: String,
        legalPersonName: String,
        unifiedCreditCode: String,
        legalPersonPhone: String,
        email: String,
        avatar: String,
        businessLicenseUrl: String,
        parentCode: String
    ): HttpBean {
        // This reuses the enterprise field keys but sends no enterpriseOrIndividual flag, and it
        // adds parentCode.
        val json = JsonObject().apply {
            addProperty("companyName", companyName)
            addProperty("legalPersonName", legalPersonName)
            addProperty("unifiedCreditCode", unifiedCreditCode)
            addProperty("legalPersonPhone", legalPersonPhone)
            addProperty("companyEmail", email)
            addProperty("companyLogo", avatar)
            addProperty("businessLicenseUrl", businessLicenseUrl)
            addProperty("parentCode", parentCode)
        }
        return HttpManager.mLoginService.changeAuthentication(json).await()
    }

    /**
     * 获取律师详细信息
     */
    suspend fun getLawyerInfo(id: String): HttpBean {
        val json = JsonObject().apply {
            addProperty("id", id)
        }
        return HttpManager.mLoginService.getLawyerInfo(json).await()
    }

    /**
     * 资产公司编辑信息
     */
    suspend fun editAssetCompanyByAssetManage(json: JsonObject): HttpBean {
        // The caller builds the JsonObject and it is forwarded as it is, so the caller chooses
        // every key and the order they are added in.
        return HttpManager.mLoginService.editAssetCompanyByAssetManage(json).await()
    }

    /**
     * 个人编辑信息
     */
    suspend fun editPersonalInformation(json: JsonObject): HttpBean {
        // The body is forwarded unchanged here too. No clientId or other field is added.
        return HttpManager.mLoginService.editPersonalInformation(json).await()
    }

    /**
     * 补充完善资料
     */
    suspend fun additionalMaterials(invitationCode: String): HttpBean {
        val json = JsonObject().apply {
            // Only the invitation code is sent.
            addProperty("invitationCode", invitationCode)
        }
        return HttpManager.mLoginService.additionalMaterials(json).await()
    }

}
