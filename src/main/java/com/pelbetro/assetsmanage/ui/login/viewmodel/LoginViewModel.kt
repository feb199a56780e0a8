/*
 * LoginViewModel runs account and certification requests through BaseViewModel's launch and
 * publishes their outcomes in MutableLiveData fields that the UI observes. Each public method
 * shows the given LoadingDialog, then passes launch a request lambda, a failure callback and a
 * success callback. The request comes either from LoginRepository or from a same-named function
 * with fewer arguments. Most failure callbacks write it.second into the shared mError and dismiss
 * the dialog. Success callbacks publish either the response message or a Login or UserInfo read
 * from the result's JSON, taking the first "records" entry when the result wraps one.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.Login
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository
import org.json.JSONObject

/**
 * Every callback publishes with .value, and LiveData only accepts setValue on the main thread, so
 * launch must run these callbacks there.
 */
class LoginViewModel:BaseViewModel() {

    /**
     * Holds the response message from a successful sendSms, not a parsed object.
     */
    val mSendSms = MutableLiveData<String>()
    val mRegister = MutableLiveData<Login>()
    /**
     * Set from parseLogin after a successful login, so observers can receive null when the result
     * has no usable record.
     */
    val mLogin = MutableLiveData<Login>()
    val mForgetPass = MutableLiveData<Login>()
    val mResetPass = MutableLiveData<Login>()
    val mAuth = MutableLiveData<UserInfo>()

    val mAuth2 = MutableLiveData<String>()
    val mChangeAuth = MutableLiveData<String>()
    /**
     * Filled by getLawyerInfo with the first "records" entry or the whole result, and possibly
     * null.
     */
    val mLawyerInfo = MutableLiveData<UserInfo>()
    /**
     * Filled by additionalMaterials using the same records-or-whole parsing as mLawyerInfo.
     */
    val mBindLawFirm = MutableLiveData<UserInfo>()
    /**
     * Receives the message from editAssetCompanyByAssetManage.
     */
    val mEditLawyer = MutableLiveData<String>()
    /**
     * Receives the message from editPersonalInformation.
     */
    val mEditPersonal = MutableLiveData<String>()
    /**
     * Receives it.second from the failure callback of every request method.
     */
    val mError=MutableLiveData<String>()


    /**
     * 发送验证码
     */
    fun sendSms(phone: String,type: Int, loadingDialog: LoadingDialog){
        // The dialog is shown before the request starts, and both callbacks dismiss it. Dropping
        // either dismiss leaves it on screen after that outcome.
        loadingDialog.show()
        launch(
            {LoginRepository.sendSms(phone, type)},
            {_,it->
                mError.value=it.second
                // A failed send publishes only the error text, and mSendSms keeps its previous
                // value.
                loadingDialog.dismiss()
            },
            {_,it->
                mSendSms.value=it.message
                // On success only the server's message is kept. Any result body is ignored.
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 注册
     */
    fun register(phone: String, verifyCode:String, inviteCode:String, password: String,loadingDialog: LoadingDialog){
        loadingDialog.show()
        launch(
            {LoginRepository.register(phone, verifyCode, inviteCode, password)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            {_,it->
                mRegister.value=parseLogin(it.result)
                // mRegister is set even when parseLogin yields null.
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 找回密码
     */
    fun forgetPassword(phone: String, verifyCode:String, password:String,newPassword: String, loadingDialog: LoadingDialog, type: Int){
        // The type argument does not go into the request. It only reaches onForgetPasswordResult,
        // so one request serves callers that need different handling of the result.
        loadingDialog.show()
        launch(
            {forgetPasswordRequest(phone, verifyCode, password, newPassword)},
            {_,it->
                onForgetPasswordError(loadingDialog, it)
            },
            {_,it->
                onForgetPasswordResult(loadingDialog, type, it)
            }
        )
    }

    /**
     * 登录
     */
    fun login(phone: String, password: String,loadingDialog: LoadingDialog){
        loadingDialog.show()
        launch(
            {LoginRepository.login(phone, password)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            {_,it->
                mLogin.value=parseLogin(it.result)
                // Login parsing is shared with register through parseLogin.
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 律师认证
     * @param id    int	律所id
     * @param lawyerName	string	律师姓名
     * @param operationTime	int	执业时间
     * @param goodAtField	string	擅长领域
     * @param lawyerCertificateCode	string	律师执业证编号
     * @param invitationCode	string	【非必填】清算经理邀请码
     */
    fun lawyerCertification(id: String,lawyerName: String,operationTime: Int,goodAtField: String
                            ,lawyerCertificateCode: String,invitationCode: String,loadingDialog: LoadingDialog){
        // The success callback ignores the response and publishes nothing, so observers only learn
        // of a failure through mError.
        loadingDialog.show()
        launch(
            {LoginRepository.lawyerCertification(id,lawyerName,operationTime,goodAtField
                ,lawyerCertificateCode,invitationCode)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            {_,_->
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 律所认证
     * @param id	string	律所ID
     * @param officeName	string	律所名称
     * @param groupNumber	int	团队数量
     * @param setUpTime	string	成立时期
     * @param province	string	省
     * @param provinceCode	string	省编码
     * @param city	string	市
     * @param cityCode	string	市编码
     * @param county	string	县/区
     * @param countyCode	string	县/区编码
     * @param officeLogo	string	律所logo
     * @param officeCertificate	string	律所执业证/灵活开业证
     * @param amountMoney	int	管理资产规模
     * @param simpleInfo	string	律所简介
     */
    fun lawyerOfficeCertification(id: String,officeName: String,groupNumber:Int,setUpTime: String,province: String
                                  ,provinceCode: String,city: String,cityCode: String,county: String
                                  ,countyCode: String,officeLogo: String,officeCertificate: String,
                                  amountMoney: String,simpleInfo: String,loadingDialog: LoadingDialog){
        // As with lawyer certification, success only dismisses the dialog, and no LiveData field
        // changes.
        loadingDialog.show()
        launch(
            {LoginRepository.lawyerOfficeCertification(id,officeName,groupNumber,setUpTime,province
                                        ,provinceCode,city,cityCode,county,countyCode,officeLogo,
                                        officeCertificate, amountMoney,simpleInfo)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            {_,_->
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 个人认证（资管平台）
     * @param enterpriseOrIndividual	int	类型：1:个人认证
     * @param realname	string	用户真实姓名
     * @param email	string	邮箱
     * @param idCardFrontFilePath	string	身份证人像面
     * @param idCardBackFilePath	string	身份证国徽面
     * @param legalPersonId	string	身份证号
     */
    fun authenticationByAssetManage(enterpriseOrIndividual: Int,realname: String?,email:String?,idCardFrontFilePath: String
                                    ,idCardBackFilePath: String,legalPersonId: String,loadingDialog: LoadingDialog){
        // Inside the lambda, the six-argument call cannot match this seven-parameter member, so it
        // reaches a different function and does not recurse. orEmpty turns a null realname or
        // email into an empty string before sending.
        loadingDialog.show()
        launch(
            {authenticationByAssetManage(enterpriseOrIndividual,realname.orEmpty(),email.orEmpty(),idCardFrontFilePath, idCardBackFilePath,
                                                legalPersonId)},
            {_,it->
                authenticationByAssetManageError(loadingDialog, this@LoginViewModel, it)
            },
            {_,it->
                authenticationByAssetManageSuccess(loadingDialog, this@LoginViewModel, it)
            }
        )
    }

    /**
     * 企业认证（资管平台）
     * @param enterpriseOrIndividual	int	类型：2:企业认证
     * @param companyName	string	企业法人全称
     * @param legalPersonName	string	法人名字
     * @param unifiedCreditCode	string	统一信用代码
     * @param legalPersonPhone	string	法人电话
     * @param email	string	邮箱
     * @param avatar	string	法人头像
     * @param businessLicenseUrl	string	营业执照图url
     */
    fun authenticationByAssetManageBusiness(enterpriseOrIndividual: Int,companyName: String,legalPersonName:String,
                                            unifiedCreditCode: String,legalPersonPhone: String,email: String,avatar: String
                                            ,businessLicenseUrl: String,loadingDialog: LoadingDialog){
        // The eight-argument call inside the lambda resolves to a different function than this
        // nine-parameter member. Both outcomes are handed to separate handlers together with this
        // view model and the dialog.
        loadingDialog.show()
        launch(
            {authenticationByAssetManageBusiness(enterpriseOrIndividual,companyName,legalPersonName,unifiedCreditCode,
                                                        legalPersonPhone, email, avatar, businessLicenseUrl)},
            {_,it->
                authenticationByAssetManageBusinessError(loadingDialog, this@LoginViewModel, it)
            },
            {_,it->
                authenticationByAssetManageBusinessSuccess(loadingDialog, this@LoginViewModel, it)
            }
        )
    }

    /**
     * 变更企业认证
     */
    fun changeAuthentication(companyName: String,legalPersonName:String, unifiedCreditCode: String,legalPersonPhone: String,
                             email: String, avatar: String,businessLicenseUrl: String,parentCode: String,loadingDialog: LoadingDialog ){
        // The request call takes eight arguments, against this member's nine, so it resolves
        // elsewhere. Both outcomes go to handlers that receive the dialog.
        loadingDialog.show()
        launch(
            {changeAuthentication(companyName,legalPersonName,unifiedCreditCode,legalPersonPhone,email,avatar,
                                        businessLicenseUrl, parentCode)},
            {_,it->
                onChangeAuthenticationError(loadingDialog, it)
            },
            {_,it->
                onChangeAuthenticationSuccess(loadingDialog, it)
            }
        )
    }

    /**
     * 用户基本信息回显
     * @param id	string	用户id
     */
    fun getLawyerInfo(id: String,loadingDialog: LoadingDialog){
        // The user id is the only request input. The parsed profile lands in mLawyerInfo.
        loadingDialog.show()
            launch(
                {getLawyerInfoRequest(id)},
                {_,it->
                    mError.value=it.second
                    loadingDialog.dismiss()
                },
                { _, it ->
                    val jsonStr = Gson().toJson(it.result)
                    // The result is serialized back to JSON so its shape can be checked. For
                    // example, {"records":[{A},{B}]} yields A, while a plain object is parsed as
                    // UserInfo directly.
                    val userInfo: UserInfo? = try {
                        val jsonObject = JSONObject(jsonStr)
                        // When the result wraps its data under "records", the first entry of that
                        // array is what gets handed to Gson. Otherwise the whole result is parsed.
                        if (jsonObject.has("records")) {
                            // optJSONObject(0) gives null for an empty array or a non-object first
                            // element. The null string then makes Gson's fromJson return null.
                            val records = jsonObject.getJSONArray("records").optJSONObject(0)?.toString()
                            Gson().fromJson(records, object : TypeToken<UserInfo?>() {}.type)
                        } else {
                            Gson().fromJson(jsonStr, object : TypeToken<UserInfo?>() {}.type)
                        }
                    } catch (e: Exception) {
                        // The catch covers a result that is not a JSON object, such as "null" or
                        // an array, and a "records" value that is not an array. In those cases the
                        // whole string is handed to Gson.
                        e.printStackTrace()
                        Gson().fromJson(jsonStr, object : TypeToken<UserInfo?>() {}.type)
                    }
                    // A null userInfo is still published, so observers must handle it.
                    mLawyerInfo.value = userInfo
                    loadingDialog.dismiss()
                }
            )
    }

    /**
     * 修改个人所属企业资产代码
     */
    fun editAssetCompanyByAssetManage(json: JsonObject,loadingDialog: LoadingDialog){
        // The caller builds the JsonObject body, and the request passes it on.
        loadingDialog.show()
        launch(
            {editAssetCompanyRequest(json)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            { _, it ->
                mEditLawyer.value = it.message
                // Only the message is published. The result body is not read.
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 编辑个人信息
     */
    fun editPersonalInformation(json: JsonObject,loadingDialog: LoadingDialog){
        // The caller supplies the JsonObject of edited fields unchanged.
        loadingDialog.show()
        launch(
            {editPersonalInformationRequest(json)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            { _, it ->
                mEditPersonal.value = it.message
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * 补充资料页绑定律所
     * @param inviteCode	string	邀请码
     */
    fun additionalMaterials(inviteCode: String,loadingDialog: LoadingDialog){
        // The one-argument call in the lambda resolves to a different function than this
        // two-parameter member.
        loadingDialog.show()
        launch(
            {additionalMaterials(inviteCode)},
            {_,it->
                mError.value=it.second
                loadingDialog.dismiss()
            },
            { _, it ->
                val jsonStr = Gson().toJson(it.result)
                // The parsing repeats getLawyerInfo's, so a change to the records handling should
                // be made in both places.
                val userInfo: UserInfo? = try {
                    val jsonObject = JSONObject(jsonStr)
                    if (jsonObject.has("records")) {
                        val records = jsonObject.getJSONArray("records").optJSONObject(0)?.toString()
                        Gson().fromJson(records, object : TypeToken<UserInfo?>() {}.type)
                    } else {
                        Gson().fromJson(jsonStr, object : TypeToken<UserInfo?>() {}.type)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson(jsonStr, object : TypeToken<UserInfo?>() {}.type)
                }
                // Empty records produce null here as well, and that null is published.
                mBindLawFirm.value = userInfo
                loadingDialog.dismiss()
            }
        )
    }

    /**
     * The Login in a result: the result itself, or the "records" it wraps (the same reading as
     * onForgetPasswordResult).
     */
    private fun parseLogin(result: Any?): Login? {
        // Gson turns a null result into the string "null", which makes JSONObject throw and sends
        // control to the catch.
        val jsonStr = Gson().toJson(result)
        return try {
            val json = JSONObject(jsonStr)
            if (json.has("records")) {
                // For {"records":[{L}]} this parses L. An empty array yields a null string, and
                // fromJson then returns null.
                Gson().fromJson<Login>(json.getJSONArray("records").optJSONObject(0)?.toString(), object : TypeToken<Login>() {}.type)
            } else {
                Gson().fromJson<Login>(jsonStr, object : TypeToken<Login>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback treats the whole result as the Login itself.
            Gson().fromJson<Login>(jsonStr, object : TypeToken<Login>() {}.type)
        }
    }
}
