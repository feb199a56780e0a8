package com.pelbetro.assetsmanage.ui.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.CreateOffice
import com.pelbetro.assetsmanage.bean.LawyerOffice
import com.pelbetro.assetsmanage.bean.LawyerTag
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.ui.auth.repository.AuthRepository
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.main.viewmodel.parseRecordsOrArray

/**
 * 律师认证、律所加入与创建
 */
class AuthViewModel : BaseViewModel() {

    /** The expertise tags a lawyer can choose from. */
    val mLawyerTags = MutableLiveData<List<LawyerTag>>()
    /** The server message after the lawyer's information was saved. */
    val mAuth = MutableLiveData<String>()
    /**
     * The created firm: successData holds the refreshed user; when the server refuses, errorMsg
     * holds its message instead.
     */
    val mCreateOffice = MutableLiveData<CreateOffice>()
    /** Firms whose name or code matches the search. */
    val mOfficeList = MutableLiveData<List<LawyerOffice>>()
    /** The server message after binding to a firm. */
    val mBindOffice = MutableLiveData<String>()
    val mError = MutableLiveData<String>()

    /**
     * 擅长领域标签
     */
    fun lawyerTagList(loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ AuthRepository.lawyerTagList() },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mLawyerTags.value = parseRecordsOrArray<LawyerTag>(bean.result)
            })
    }

    /**
     * 完善律师信息
     */
    fun lawyerInformation(
        id: String,
        lawyerCertificateCode: String,
        lawyerName: String,
        tagIds: List<String>,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({ AuthRepository.lawyerInformation(id, lawyerCertificateCode, lawyerName, tagIds) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mAuth.value = bean.message
            })
    }

    /**
     * 创建律所. A refusal from the server (any code but a failed call, -1) comes back as the
     * CreateOffice's errorMsg, which the screen shows in a dialog.
     */
    fun lawyerCreateOffice(
        officeName: String,
        officeCertificateNum: String,
        officeDirector: String,
        setUpTime: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({ AuthRepository.lawyerCreateOffice(officeName, officeCertificateNum, officeDirector, setUpTime) },
            { pair ->
                loadingDialog.dismiss()
                if (pair.first == -1) {
                    mError.value = pair.second
                } else {
                    mCreateOffice.value = CreateOffice(pair.second, null)
                }
            },
            { bean ->
                loadingDialog.dismiss()
                val userInfo: UserInfo? = Gson().fromJson(Gson().toJson(bean.result), UserInfo::class.java)
                mCreateOffice.value = CreateOffice(null, userInfo)
            })
    }

    /**
     * 按名称或代码查找律所
     */
    fun findOfficeByOfficeNameOrCode(officeName: String, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ AuthRepository.findOfficeByOfficeNameOrCode(officeName) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mOfficeList.value = parseRecordsOrArray<LawyerOffice>(bean.result)
            })
    }

    /**
     * 绑定律所
     */
    fun lawyerBindOffice(id: String, officeName: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ AuthRepository.lawyerBindOffice(id, officeName) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mBindOffice.value = bean.message
            })
    }
}
