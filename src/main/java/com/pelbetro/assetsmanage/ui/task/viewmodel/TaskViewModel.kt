package com.pelbetro.assetsmanage.ui.task.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.bean.AssistPayback
import com.pelbetro.assetsmanage.bean.DisposalLawyerInfo
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.HistoryDisposal
import com.pelbetro.assetsmanage.bean.SubmitDisposalStep
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.bean.TraceHistory
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.task.repository.TaskRepository

/**
 * Each request below shows its dialog first and dismisses it in both the failure and the success
 * callback, so the dialog never stays open after either result. Data lookups publish it.data;
 * write actions publish only it.message.
 */
class TaskViewModel : BaseViewModel() {
    //资产概况
    val mAssetsDetail = MutableLiveData<AssetsDetail>()

    //更新处置状态
    val mUpdateDisposalStatus = MutableLiveData<String>()

    //处置步骤
    val mDisposalStep = MutableLiveData<List<DisposalStep>>()

    //律师信息
    val mDisposalLawyerInfo = MutableLiveData<DisposalLawyerInfo>()

    //处置步骤管理
    val mUpdateDisposalStep = MutableLiveData<String>()

    //删除处置记录
    val mDeleteDisposalRecord = MutableLiveData<String>()

    //协助支付列表
    val mAssistPaybackList = MutableLiveData<List<AssistPayback>>()

    //新增协助支付
    val mAssistPaybackAdd = MutableLiveData<String>()

    //添加处置记录
    val mDisposalRecordAdd = MutableLiveData<String>()

    //催进记录
    val mTraceHistory = MutableLiveData<List<TraceHistory>>()

    //历史处置撮合编号
    val mHistoryDisposal = MutableLiveData<List<HistoryDisposal>>()

    //新增催进记录
    val mAddDisposalUrge = MutableLiveData<String>()

    //任务详情
    val mTaskDetail = MutableLiveData<DisposalStep>()
    /**
     * Every request in this class reports failures here with the second element of its failure
     * value. An observer cannot tell which request failed, and a later failure replaces an earlier
     * one.
     */
    val mError = MutableLiveData<String>()

    /**
     * 资产概况
     */
    fun disposalInfo(id: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        // Shown before launch starts, so the dismiss in either callback always comes after the
        // show.
        loadingDialog.show()
        launch(
            {
                TaskRepository.disposalInfo(id, matchingNumber)
            },
            {
                // Dismissed before the value is set, so observers run with the dialog already
                // closed.
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mAssetsDetail.value = it.data
            }
        )
    }

    /**
     * 更新处置状态
     */
    fun updateDisposalStatus(id: String, disposalId: String, disposalStatus: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.updateDisposalStatus(id, disposalId, disposalStatus)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                // Holds the response message rather than any returned data. The same applies to
                // the other write actions.
                mUpdateDisposalStatus.value = it.message
            }
        )
    }

    /**
     * 处置步骤
     */
    fun disposalStepInfo(id: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.disposalStepInfo(id, matchingNumber)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mDisposalStep.value = it.data
            }
        )
    }

    /**
     * 律师信息
     */
    fun disposalLawyerInfo(id: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.disposalLawyerInfo(id, matchingNumber)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mDisposalLawyerInfo.value = it.data
            }
        )
    }

    /**
     * 处置步骤管理
     */
    fun disposalStepManage(steps: List<SubmitDisposalStep>, ids: List<String>, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.disposalStepManage(steps, ids)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mUpdateDisposalStep.value = it.message
            }
        )
    }

    /**
     * 添加处置记录
     */
    fun addDisposalRecord(stepId: String, assetId: String, disposalContent: String, fileList: List<SubmitFileInfo>, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                // The repository takes fileList before disposalContent, the reverse of this
                // method's parameter order.
                TaskRepository.addDisposalRecord(stepId, assetId, fileList, disposalContent)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mDisposalRecordAdd.value = it.message
            }
        )
    }

    /**
     * 删除处置记录
     */
    fun delDisposalRecord(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.delDisposalRecord(id)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mDeleteDisposalRecord.value = it.message
            }
        )
    }

    /**
     * 协助支付列表
     */
    fun findAssistList(id: String, matchingNumber: String?, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        // The dialog is optional here, so a caller may pass null to load without one. pageNo and
        // pageSize go to the repository unchanged.
        loadingDialog?.show()
        launch(
            {
                TaskRepository.findAssistList(id, matchingNumber, pageNo, pageSize)
            },
            {
                loadingDialog?.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog?.dismiss()
                mAssistPaybackList.value = it.data
            }
        )
    }

    /**
     * 新增协助支付
     */
    fun initiateAssist(assetId: String, disposalId: String, assistMoney: String, remark: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.initiateAssist(assetId, disposalId, assistMoney, remark)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mAssistPaybackAdd.value = it.message
            }
        )
    }

    /**
     * 催进记录
     */
    fun customerDisposalRecordByAssetManage(assetId: String, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        // A null dialog loads without showing one.
        loadingDialog?.show()
        launch(
            {
                TaskRepository.customerDisposalRecordByAssetManage(assetId, pageNo, pageSize)
            },
            {
                loadingDialog?.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog?.dismiss()
                mTraceHistory.value = it.data
            }
        )
    }

    /**
     * 新增催进记录
     */
    fun addDisposalUrge(assetId: String?, matchingNumber: String?, debtorName: String?, loadingDialog: LoadingDialog?) {
        // All three arguments may be null and go to the repository as given.
        loadingDialog?.show()
        launch(
            {
                TaskRepository.addDisposalUrge(assetId, matchingNumber, debtorName)
            },
            {
                loadingDialog?.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog?.dismiss()
                mAddDisposalUrge.value = it.message
            }
        )
    }

    /**
     * 历史处置步骤
     */
    fun historyDisposalStepInfo(assetId: String, matchingNumber: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.historyDisposalStepInfo(assetId, matchingNumber)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                // This fills the same LiveData as disposalStepInfo. Observers of mDisposalStep
                // cannot tell current steps from history steps, and the response that arrives last
                // wins.
                mDisposalStep.value = it.data
            }
        )
    }

    /**
     * 历史处置撮合编号
     */
    fun historyDisposalMatchingNumber(assetId: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.historyDisposalMatchingNumber(assetId, matchingNumber)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                mHistoryDisposal.value = it.data
            }
        )
    }

    /**
     * 通过步骤ID获取任务详情
     */
    fun findTaskDetail(stepId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            {
                TaskRepository.findTaskDetail(stepId)
            },
            {
                loadingDialog.dismiss()
                mError.value = it.second
            },
            {
                loadingDialog.dismiss()
                // Published to mTaskDetail, a separate LiveData from mDisposalStep, so it does not
                // replace a loaded step list.
                mTaskDetail.value = it.data
            }
        )
    }
}
