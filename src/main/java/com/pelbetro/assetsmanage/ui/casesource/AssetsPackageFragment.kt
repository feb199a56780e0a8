/*
 * Shows one report's asset package: a list of its assets and up to three PDF slots (a plan, a
 * final plan and a contract), which are submitted to the view model according to
 * report.debtStatus. init fills the header, starts the asset load and sets which parts are
 * visible, while initListener wires the observers and buttons. Tapping a slot's upload button
 * stores that view in targetAttachmentView, asks for storage permission and opens a PDF picker.
 * onActivityResult checks the picked file and hands a FileBean to that view to upload. When the
 * view model confirms a submission, the status moves forward, the shared report is updated and
 * posted on EventBus, and setStatus re-applies visibility.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.util.FileUtil
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.Assets
import com.pelbetro.assetsmanage.bean.FileBean
import com.pelbetro.assetsmanage.bean.FileInfo
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.databinding.FragmentAssetsPackageDetailBinding
import com.pelbetro.assetsmanage.event.CaseSourceEvent
import com.pelbetro.assetsmanage.ui.casesource.adapter.AssetsPackageAdapter
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.utils.EncryptUtil
import com.pelbetro.assetsmanage.utils.FileUtils
import com.pelbetro.assetsmanage.utils.MD5
import com.pelbetro.assetsmanage.utils.MathUtils
import com.pelbetro.assetsmanage.widget.AttachmentView
import com.pelbetro.assetsmanage.widget.TextViewDialog
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * All screen state comes from the serialized report argument, which this fragment changes in place
 * (status and file lists) and broadcasts after each confirmed submission.
 */
class AssetsPackageFragment : BaseFragment() {
    private val mViewModel: LawyerFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    private lateinit var mBinding: FragmentAssetsPackageDetailBinding

    private val mAssets: MutableList<Assets> = mutableListOf()
    private val mAdapter: AssetsPackageAdapter by lazy { AssetsPackageAdapter(mAssets) }
    /**
     * Read from the "report" argument that getInstance puts in. A missing argument makes the cast
     * of null to MyReport throw on first access.
     */
    private val report: MyReport by lazy { arguments?.getSerializable("report") as MyReport }

    /**
     * This is null until an upload button is tapped. It is then read for the picker result, and
     * the upload callback keeps the value it had at that time.
     */
    private var targetAttachmentView: AttachmentView? = null  // 存储当前点击的 view

    /**
     * Holds the final-plan FileInfo that the last save tap added to report.programmeFileInfos, so
     * that a later tap can take it out again before adding the new one.
     */
    private var mPendingPlanInfo: FileInfo? = null

    companion object {
        /**
         * Request code for the PDF picker; onActivityResult handles only results carrying this
         * code and passes every other code to super.
         */
        const val REQUEST_CODE_SELECT_FILE = 0x102
        fun getInstance(report: MyReport): AssetsPackageFragment {
            val fragment = AssetsPackageFragment()
            val bundle = Bundle()
            bundle.putSerializable("report", report)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sets the lateinit mBinding, so init, initListener and setStatus may run only after this has
     * returned.
     */
    override fun getCustomContentView(): View {
        mBinding = FragmentAssetsPackageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Each asset-list emission also fills the slots from the report's stored files and
        // re-attaches their delete listeners.
        mViewModel.mAssetsList.observe(this) { list ->
            mAssets.clear()
            mAssets.addAll(list)
            // The rows are replaced on every emission, so the whole adapter is refreshed.
            mAdapter.notifyDataSetChanged()

            // 回显已有的方案文件
            if (!report.programmeFileInfos.isNullOrEmpty()){
                // Index 0 of programmeFileInfos is shown in the first plan slot, and index 1 (if
                // present) in the second slot further down.
                val info = report.programmeFileInfos.get(0)
                val fileBean = FileBean(fileName = info.fileName, filePath = info.fileAddress)
                mBinding.mAttachment.setFileBean(fileBean,true)
                mBinding.mAttachment.setSuccessStatus()
                mBinding.mAttachment.setSubtitleVisibility(false)
            }
            // When the report already has a plan file, delete opens the picker again to replace
            // the file instead of clearing it. A replacement picked this way is submitted right
            // away by the success callback in onActivityResult.
            mBinding.mAttachment.setOnDeleteClickedListener { view ->
                if (!report.programmeFileInfos.isNullOrEmpty()){
                    mBinding.mAttachment.mUpload.performClick()
                }else{
                    val dialog = TextViewDialog(mContext)
                    dialog.init(null, "是否确定删除", "取消", "确定", { dialog.dismiss() }) {
                        mBinding.mAttachment.deleteFile()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }

            // Both checks are needed for index 1: for example, a list of size 1 skips this block
            // and leaves mAttachment2 empty.
            if (report.programmeFileInfos.isNotEmpty() && report.programmeFileInfos.size>1){
                val info = report.programmeFileInfos.get(1)
                val fileBean = FileBean(fileName = info.fileName, filePath = info.fileAddress)
                mBinding.mAttachment2.setFileBean(fileBean,true)
                mBinding.mAttachment2.setSuccessStatus()
                mBinding.mAttachment2.setSubtitleVisibility(false)
            }

            mBinding.mAttachment2.setOnDeleteClickedListener { view ->
                val dialog = TextViewDialog(mContext)
                dialog.init(null, "是否确定删除", "取消", "确定", { dialog.dismiss() }) {
                    mBinding.mAttachment2.deleteFile()
                    dialog.dismiss()
                }
                dialog.show()
            }

            // 回显已有的合同文件
            if (!report.contractFileInfos.isNullOrEmpty()){
                val info = report.contractFileInfos.get(0)
                val fileBean = FileBean(fileName = info.fileName, filePath = info.fileAddress)
                mBinding.mAttachmentContracts.setFileBean(fileBean,true)
                mBinding.mAttachmentContracts.setSuccessStatus()
                mBinding.mAttachmentContracts.setSubtitleVisibility(false)
            }
            // Same rule as the plan slot: if a contract is already stored, delete leads to picking
            // a replacement, and otherwise it asks before clearing the slot.
            mBinding.mAttachmentContracts.setOnDeleteClickedListener { view ->
                if (!report.contractFileInfos.isNullOrEmpty()){
                    mBinding.mAttachmentContracts.mUpload.performClick()
                }else{
                    val dialog = TextViewDialog(mContext)
                    dialog.init(null, "是否确定删除", "取消", "确定", { dialog.dismiss() }) {
                        mBinding.mAttachmentContracts.deleteFile()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }

        // Fires after uploadPlan or uploadContract succeeds. Status 1 (plan stage) moves to 2, and
        // status 5 (contract stage) moves to 6.
        mViewModel.mUploadFile.observe(this) {
            showToast(it)
            if (report.debtStatus == 1) {
                report.debtStatus = 2
                StatusUtils.setStatus(2, mBinding.mStatus)
            } else if (report.debtStatus == 2) {
                // 这里保持不变
            } else if (report.debtStatus == 5) {
                report.debtStatus = 6
                StatusUtils.setStatus(6, mBinding.mStatus)
            }
            // Visibility is applied again after the status change, so for example a report that
            // just went from 1 to 2 loses its save button.
            setStatus()
            // Other screens get the changed report through CaseSourceEvent, so the status must be
            // updated before this post.
            EventBus.getDefault().post(CaseSourceEvent(report))

            // 将刚上传的文件记录到对应的列表中
            if (targetAttachmentView == mBinding.mAttachment){
                report.programmeFileInfos.add(FileInfo(targetAttachmentView?.getFileName()?:"",null,null,null,null,null,null,null,null,null,null,null,null,null, targetAttachmentView?.getValue()?:""))
            }else if (targetAttachmentView == mBinding.mAttachmentContracts){
                report.contractFileInfos.add(FileInfo(targetAttachmentView?.getFileName()?:"",null,null,null,null,null,null,null,null,null,null,null,null,null, targetAttachmentView?.getValue()?:""))
            }

        }

        mViewModel.mError.observe(this) { error ->
            error?.let {
                showToast(it)
            }
        }

        val views = arrayOf(
            mBinding.mAttachment,
            mBinding.mAttachment2,
            mBinding.mAttachmentContracts
        )

        // Each slot gets its own listener. The index chooses which view becomes
        // targetAttachmentView, and onActivityResult later sends the picked file to that view.
        views.forEachIndexed { index, attachmentView ->
            attachmentView.setOnUploadClickedListener(object : AttachmentView.OnUploadClickedListener {
                override fun onUploadClicked() {
                    // 设置当前点击的视图
                    targetAttachmentView = views[index]

                    // 请求文件选择权限
                    PermissionX.init(this@AssetsPackageFragment)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to
                                // files that can be opened as streams, and both the type and
                                // EXTRA_MIME_TYPES restrict it to PDF.
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.setType("application/pdf")
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                // The result comes back through this fragment's onActivityResult
                                // with REQUEST_CODE_SELECT_FILE.
                                startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
                            } else {
                                showToast("您拒绝了读取文件的权限，请授权后重试")
                            }
                        }
                }

                override fun onUploadCompleted() {
                }
            })
        }

        mBinding.mSave.setOnClickListener {
            // Only the asset ids are sent, and only with the contract submission in status 5.
            val assetIds = mAssets.map { it.id }.toMutableList()

            val lawyerIds = mutableListOf<Map<String, String?>>()
            val map = mutableMapOf<String, String?>()

            // Status 1 submits the plan from the first slot. Both the file name and the uploaded
            // value (key) must be non-blank, or the tap ends with a toast.
            if (report.debtStatus == 1) {
                if (mBinding.mAttachment.getFileName().isBlank() || mBinding.mAttachment.getValue().isBlank()) {
                    showToast("请先上传文件", 0)
                    return@setOnClickListener
                }
                map["name"] = mBinding.mAttachment.getFileName()
                map["key"] = mBinding.mAttachment.getValue()
                lawyerIds.add(map)
                mViewModel.uploadPlan(mBinding.mAttachment.getFileName(), mBinding.mAttachment.getValue(),
                    report.matchingLawyerOfficeId,report.userLawyerId,report.matchingNumber,report.lawyerOfficeId,
                    mLoadingDialog)
            } else if (report.debtStatus == 5) {
                // Status 5 requires a contract. The final plan in mAttachment2 is optional, but
                // leaving it out brings up a dialog first.
                if (mBinding.mAttachmentContracts.getFileName()
                        .isBlank() || mBinding.mAttachmentContracts.getValue().isBlank()
                ) {
                    showToast("请上传合同文件")
                    return@setOnClickListener
                }
                if (mBinding.mAttachment2.getFileName()
                        .isBlank() || mBinding.mAttachment2.getValue().isBlank()
                ) {
                    // Left button opens the picker for the final-plan slot, and right button
                    // submits the contract with the empty final-plan fields as they are.
                    val dialog = TextViewDialog(mContext)
                    val customColor = color(R.color.black_262C38)
                    dialog.init(
                        null,
                        "提报方案如有变化，请重新上传最终方案",
                        0,
                        "去上传",
                        "继续提交",
                        customColor,
                        customColor,
                        btnStyle = R.drawable.btn_gray_selector,
                        leftClickListener = {
                            dialog.dismiss()
                            mBinding.mAttachment2.mUpload.performClick()
                        },
                        rightClickListener = {
                            dialog.dismiss()
                            mViewModel.uploadContract(assetIds,mBinding.mAttachment2.getFileName(),
                                mBinding.mAttachment2.getValue(),
                                mBinding.mAttachmentContracts.getFileName(),
                                mBinding.mAttachmentContracts.getValue(),
                                report.matchingLawyerOfficeId,report.userLawyerId,report.matchingNumber,report.lawyerOfficeId,mLoadingDialog)
                        }
                    )
                    dialog.show()
                } else {
                    // Builds a FileInfo from the final plan, with the name first and the key last,
                    // following the same layout as the entries added in the upload observer.
                    val info = FileInfo(mBinding.mAttachment2.getFileName(),null,null,null,null,null,null,null,null,null,null,null,null,null, mBinding.mAttachment2.getValue())
                    // Removing the entry from the previous tap keeps repeated save taps from
                    // piling up final-plan entries. For example, two taps leave one entry, not
                    // two.
                    mPendingPlanInfo?.let { report.programmeFileInfos.remove(it) }
                    report.programmeFileInfos.add(info)
                    mPendingPlanInfo = info
                    mViewModel.uploadContract(assetIds,mBinding.mAttachment2.getFileName(),
                        mBinding.mAttachment2.getValue(),
                        mBinding.mAttachmentContracts.getFileName(),
                        mBinding.mAttachmentContracts.getValue()
                    , report.matchingLawyerOfficeId,report.userLawyerId,report.matchingNumber,report.lawyerOfficeId,mLoadingDialog)
                }
            } else if (report.debtStatus == 1 || !report.timeOut) {
                // Statuses 1 and 5 are handled above, so this branch runs only for other statuses
                // when timeOut is false. The save button is hidden in those statuses by setStatus,
                // so a click does not normally arrive here.
                mViewModel.uploadPlan(mBinding.mAttachment.getFileName(), mBinding.mAttachment.getValue(),
                    report.matchingLawyerOfficeId,report.userLawyerId,report.matchingNumber,report.lawyerOfficeId,
                    mLoadingDialog)
            }
        }
    }

    /**
     * Handles only the PDF picker result. It turns the content Uri into a file path, checks the
     * type and size, and starts the upload on the slot that was tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri? = data?.data
                uri?.let {
                    // If no absolute path can be resolved, the result is dropped without a
                    // message.
                    val filePath = FileUtils.getFileAbsolutePath(mContext, it)
                    if (filePath != null) {
                        val fileName = FileUtil.getFileNameWithoutExtension(filePath)
                        val filenameFromPath = FileUtil.getFileExtension(filePath)
                        // The extension "pdf" is accepted in any letter case.
                        if (!"pdf".equals(filenameFromPath, ignoreCase = true)) {
                            showToast("请上传pdf文件")
                            return
                        }
                        val file = File(filePath)
                        val md5 = MD5.getFileMD5(file)
                        // Integer division to kilobytes. The limit is 50 * 1024 = 51200 KB: a file
                        // of 52,429,823 bytes gives 51200 and passes, while 52,429,824 bytes gives
                        // 51201 and is rejected.
                        val size = file.length() / 1024
                        val maxSize = 50 * 1024
                        if (size > maxSize) {
                            showToast("文件不能超过50M，请重新上传")
                            return
                        }
                        var fileSize = size
                        // Rounds a non-empty file smaller than 1 KB up to 1. For example, 500
                        // bytes gives 0 KB, which becomes 1, while an empty file stays at 0.
                        if (fileSize == 0L && file.length() > 0L) {
                            fileSize = fileSize + 1
                        }
                        // The key combines the name, the content hash and the current time, so
                        // picking the same file twice still gives two different keys.
                        val key = EncryptUtil.md5("$fileName:$md5:${System.currentTimeMillis()}")
                        val fileBean = FileBean(
                            0,
                            fileName,
                            md5,
                            fileSize,
                            filenameFromPath,
                            0,
                            System.currentTimeMillis(),
                            filePath,
                            key,
                            true,
                            0
                        )
                        // 使用当前被点击的 targetAttachmentView 设置文件并启动上传
                        val uploadView = targetAttachmentView
                        // The captured uploadView is used rather than the field, so the callback
                        // still refers to the slot that started this upload even if another slot
                        // is tapped meanwhile.
                        uploadView?.setFileBean(fileBean, true, object : AttachmentView.OnUploadSuccessListener {
                            override fun onUploadSuccess() {
                                // Moves to the UI thread before touching the bindings and the view
                                // model.
                                mActivity.runOnUiThread {
                                    // Submits automatically only when a plan is already stored and
                                    // the first slot was the one uploaded, which is the
                                    // replace-existing-plan path started from the delete button. A
                                    // first plan waits for the save button instead.
                                    if (!report.programmeFileInfos.isNullOrEmpty()) {
                                        if (uploadView == mBinding.mAttachment){
                                            mViewModel.uploadPlan(uploadView.getFileName(),uploadView.getValue(),
                                                report.matchingLawyerOfficeId,report.userLawyerId,report.matchingNumber,report.lawyerOfficeId,
                                                mLoadingDialog)
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fills the header and the list. It loads assets with 1 for statuses 5 and 6 and with 0
     * otherwise, then applies visibility for the current status.
     */
    override fun init() {
        mBinding.mName.text = report.creditorCompany
        mBinding.mMatchingNo.text = report.matchingNumber
        mBinding.mTotalAmount.text = MathUtils.formatToTenThousand(report.totalAmount)
        StatusUtils.setStatus(report, mBinding.mStatus)
        val recyclerView = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setOnItemClickListener { adapter, v, position ->
            if (intArrayOf(7, 8).contains(report.debtStatus)){
                // 状态 7、8 下不进入详情
            }else{
                AssetDetailActivity.intentTo(
                    mActivity,
                    mAssets[position].id,
                    -1
                )
            }

        }
        recyclerView.adapter = mAdapter
        mViewModel.assetsList(report.matchingNumber,if (intArrayOf(5,6).contains(report.debtStatus)) 1 else 0, mLoadingDialog)
        setStatus()
    }

    /**
     * Maps report.debtStatus to which slots can be seen and deleted, and is called again after
     * each status change. The save button shows only in statuses 1 and 5, the two states that
     * submit.
     */
    private fun setStatus() {
        if (report.debtStatus == 1) {
            mBinding.mAttachment2.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
        } else if (report.debtStatus == 2) {
            mBinding.mAttachment.visibility = View.VISIBLE
            mBinding.mAttachment2.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
            if (report.timeOut) {
                mBinding.mAttachment.setDeleteVisibility(false)
            }
        } else if (report.debtStatus == 5) {
            mBinding.mAttachment2.visibility = View.VISIBLE
            mBinding.mLayoutContracts.visibility = View.VISIBLE
            mBinding.mAttachment.setDeleteVisibility(false)
        } else if (report.debtStatus == 6) {
            mBinding.mAttachment2.visibility = View.VISIBLE
            mBinding.mLayoutContracts.visibility = View.VISIBLE
            // In status 6 the final-plan slot stays visible only if a second plan file exists,
            // which the observer shows in mAttachment2. The visible setting above is only kept in
            // that case.
            if (!report.programmeFileInfos.isNullOrEmpty() && report.programmeFileInfos.size > 1) {
                mBinding.mAttachment2.visibility = View.VISIBLE
            } else {
                mBinding.mAttachment2.visibility = View.GONE
            }
            mBinding.mAttachment.setDeleteVisibility(false)
            mBinding.mAttachment2.setDeleteVisibility(false)
            mBinding.mAttachmentContracts.setDeleteVisibility(false)
        } else {
            // Any status other than 1, 2, 5 and 6 hides the whole attachment area as well as the
            // contract area.
            mBinding.mLayoutAttachment.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
            if (report.timeOut) {
                mBinding.mAttachment.setDeleteVisibility(false)
            }
        }
        if (intArrayOf(1, 5).contains(report.debtStatus)) {
            mBinding.mSave.visibility = View.VISIBLE
        } else {
            mBinding.mSave.visibility = View.GONE
        }
    }
}
