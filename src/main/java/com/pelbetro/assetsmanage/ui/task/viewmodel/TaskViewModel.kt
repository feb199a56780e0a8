/*
 * Runs the task screens' server requests. Each public method shows the given loading dialog and
 * passes a TaskRepository request to the base class's launch, together with a failure callback and
 * a success callback. The outcome is then written to one of the LiveData fields that the UI
 * observes. The only state shared between calls is these fields, and no method needs another to
 * have run first. Failures from every method go into the single mError field, so an observer
 * cannot tell which request produced a given message.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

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
import com.pelbetro.assetsmanage.ui.main.viewmodel.parseRecordsOrArray
import com.pelbetro.assetsmanage.ui.task.repository.TaskRepository

/**
 * Each request below shows its dialog first and dismisses it in both the failure and the success
 * callback, so the dialog never stays open after either result. Data lookups publish it.result
 * parsed into the LiveData's type (lists: a {records:[...]} page or a bare array); write actions
 * publish only it.message.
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
     * Every failure callback in this class writes pair.second here. Concurrent or back-to-back
     * requests therefore share this one channel, and it holds only the most recent failure
     * message.
     */
    val mError = MutableLiveData<String>()

    /**
     * 资产概况
     */
    fun disposalInfo(id: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // launch is given three lambdas in a fixed order: the suspending repository call, the
        // failure handler that receives a pair, and the success handler that receives the response
        // bean. The same shape repeats in every method below.
        launch(
            {
                // A null matchingNumber is sent as an empty string. The other methods that take a
                // nullable matchingNumber map it the same way.
                TaskRepository.disposalInfo(id, matchingNumber ?: "")
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // parse turns the result back into JSON and reads it with a reified TypeToken.
                // When result holds plain maps and lists, this round trip rebuilds them as an
                // AssetsDetail before it is published.
                mAssetsDetail.value = parse(bean.result)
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
                // disposalStatus is forwarded unchanged. No range check happens here, so any Int
                // the caller passes reaches the repository.
                TaskRepository.updateDisposalStatus(id, disposalId, disposalStatus)
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // Only the server's message text is published; the result payload of this response
                // is not read.
                mUpdateDisposalStatus.value = bean.message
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
                TaskRepository.disposalStepInfo(id, matchingNumber ?: "")
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // toMutableList publishes a fresh copy of the parsed list. historyDisposalStepInfo
                // writes to this same mDisposalStep field, so whichever of the two requests
                // finishes last decides what observers see.
                mDisposalStep.value = parseRecordsOrArray<DisposalStep>(bean.result).toMutableList()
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
                TaskRepository.disposalLawyerInfo(id, matchingNumber ?: "")
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mDisposalLawyerInfo.value = parse(bean.result)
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
                // Both lists are copied with toMutableList when the request runs. The repository
                // therefore receives its own mutable copies rather than the caller's lists.
                TaskRepository.disposalStepManage(steps.toMutableList(), ids.toMutableList())
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mUpdateDisposalStep.value = bean.message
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
                // The repository takes the file list before the content text, which is the reverse
                // of this method's parameter order.
                TaskRepository.addDisposalRecord(stepId, assetId, fileList.toMutableList(), disposalContent)
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mDisposalRecordAdd.value = bean.message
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
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mDeleteDisposalRecord.value = bean.message
            }
        )
    }

    /**
     * 协助支付列表
     */
    fun findAssistList(id: String, matchingNumber: String?, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        // The dialog is nullable here. When null is passed, the request runs with no dialog shown
        // or dismissed, and results still arrive through mAssistPaybackList and mError.
        loadingDialog?.show()
        launch(
            {
                // pageNo and pageSize are passed through without validation. Paging bounds are
                // therefore left to the repository and the server.
                TaskRepository.findAssistList(id, matchingNumber ?: "", pageNo, pageSize)
            },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mAssistPaybackList.value = parseRecordsOrArray<AssistPayback>(bean.result).toMutableList()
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
                // A missing remark is sent as an empty string, while assistMoney is passed as the
                // caller's text without parsing.
                TaskRepository.initiateAssist(assetId, disposalId, assistMoney, remark ?: "")
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mAssistPaybackAdd.value = bean.message
            }
        )
    }

    /**
     * 催进记录
     */
    fun customerDisposalRecordByAssetManage(assetId: String, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        // Unlike every other method, the request and both callbacks are handed to helper objects.
        // Each handler receives the possibly null dialog and this view model, so dismissing the
        // dialog and publishing results happen inside them. mTraceHistory is not assigned anywhere
        // in this class.
        launch(
            { CustomerDisposalRecordFetch(assetId, pageNo, pageSize).fetch() },
            { pair -> CustomerDisposalRecordError(loadingDialog, this).handle(pair) },
            { bean -> CustomerDisposalRecordSuccess(loadingDialog, this).handle(bean) }
        )
    }

    /**
     * 新增催进记录
     */
    fun addDisposalUrge(assetId: String?, matchingNumber: String?, debtorName: String?, loadingDialog: LoadingDialog?) {
        // Null arguments are sent as empty strings.
        loadingDialog?.show()
        launch(
            {
                TaskRepository.addDisposalUrge(assetId ?: "", matchingNumber ?: "", debtorName ?: "")
            },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mAddDisposalUrge.value = bean.message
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
                // matchingNumber is non-null here and is sent as given, unlike in
                // historyDisposalMatchingNumber, which maps null to an empty string.
                TaskRepository.historyDisposalStepInfo(assetId, matchingNumber)
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // This publishes to mDisposalStep, the same field that disposalStepInfo fills. An
                // observer cannot tell whether the list it receives is a current or a historical
                // step list.
                mDisposalStep.value = parseRecordsOrArray<DisposalStep>(bean.result).toMutableList()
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
                // Only matchingNumber is nullable, and it is coalesced; assetId is required by the
                // parameter type.
                TaskRepository.historyDisposalMatchingNumber(assetId, matchingNumber ?: "")
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The parsed entries are copied into a new mutable list before being published to
                // mHistoryDisposal.
                mHistoryDisposal.value = parseRecordsOrArray<HistoryDisposal>(bean.result).toMutableList()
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
                // The lookup uses only the step ID, without an asset ID or a matching number.
                TaskRepository.findTaskDetail(stepId)
            },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // Published to mTaskDetail, a separate LiveData from mDisposalStep, so the step detail
                // does not replace a loaded step list.
                mTaskDetail.value = parse(bean.result)
            }
        )
    }

    /** Re-serialises the untyped result and reads it as T. */
    private inline fun <reified T> parse(result: Any?): T =
        Gson().fromJson(Gson().toJson(result), object : TypeToken<T>() {}.type)
}
