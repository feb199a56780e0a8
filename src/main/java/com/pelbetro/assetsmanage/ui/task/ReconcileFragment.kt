/*
 * Shows a paged list of reconcile records for one asset, topped by a header whose label, colour
 * and icon come from the disposal's reconciliation status. init builds the list, adds the header
 * and requests page 1. initListener watches the view model's list and error streams, splitting
 * each record's attachments into images and other files before handing the page to the adapter.
 * Load-more advances currentPage before it asks for a page, and the error observer steps it back,
 * so currentPage names the page last requested. File taps go through downloadFile, which saves
 * remote files into the app's files directory before opening them.
 */
package com.pelbetro.assetsmanage.ui.task

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.Reconcile
import com.pelbetro.assetsmanage.constant.Constants
import com.pelbetro.assetsmanage.databinding.FragmentReconcileBinding
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.task.adapter.ReconcileAdapter
import com.pelbetro.assetsmanage.utils.AudioPlayer
import com.pelbetro.assetsmanage.utils.X5Helper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class ReconcileFragment : BaseFragment() {
    private lateinit var mBinding: FragmentReconcileBinding
    private val mViewModel: LawyerFirmViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }

    private val mId: String? by lazy { arguments?.getString("id") }

    /**
     * Both arguments are set by getInstance and read lazily, on first use inside init.
     */
    private val mDisposal: Disposal by lazy { arguments?.getSerializable("disposal") as Disposal }

    private var currentPage = 1

    /**
     * Backing list given to the adapter when it is created; setNewInstance later swaps in each
     * fresh first page.
     */
    private var mList: MutableList<Reconcile> = ArrayList()
    private val mAdapter: ReconcileAdapter by lazy { ReconcileAdapter(mList) }

    companion object {
        fun getInstance(id: String, disposal: Disposal): ReconcileFragment {
            val fragment = ReconcileFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putSerializable("disposal", disposal)
            fragment.arguments = args
            return fragment
        }

        /**
         * A page shorter than this is taken as the last one; see the check in the list observer.
         */
        const val PAGE_SIZE = 10

        /**
         * Indexed by reconciliationStatus, so the eight entries cover statuses 0 to 7.
         */
        val RECONCILE_STATUS = arrayOf(
            "待和解",
            "空号/停机",
            "未接电话",
            "电话号码不符",
            "无还款意向",
            "有还款意向",
            "还款中",
            "已结清"
        )
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentReconcileBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener {
                    // Pre-increment, so the request asks for the next page and currentPage already
                    // names it when the result arrives. Passing null means no loading dialog
                    // during load-more.
                    mViewModel.findListByAssetId(mId!!, ++currentPage, PAGE_SIZE, null)
                }
            }
            val headerView =
                View.inflate(mContext, R.layout.fragment_reconcile_top, null)
            // The modulo keeps a status above 7 inside the array, e.g. status 9 gives 9 % 8 = 1,
            // the second label.
            headerView.findViewById<TextView>(R.id.tv_status).setText(RECONCILE_STATUS[mDisposal.reconciliationStatus % RECONCILE_STATUS.size])
            // Colour bands: 0 to 3 yellow, 4 to 6 blue, 7 green. Any other status keeps the
            // layout's own colours and icon, though it still gets a label.
            when (mDisposal.reconciliationStatus) {
                0, 1, 2, 3 -> {
                    headerView.setBackgroundColor(headerView.context.resources.getColor(R.color.yellow_FEF5E5))
                    headerView.findViewById<ImageView>(R.id.iv_status)
                        .setImageResource(R.mipmap.ic_reconcile_status_yellow)
                    headerView.findViewById<TextView>(R.id.tv_status)
                        .setTextColor(headerView.context.resources.getColor(R.color.yellow_FF9D07))
                }
                4, 5, 6 -> {
                    headerView.setBackgroundColor(headerView.context.resources.getColor(R.color.blue_E0EFFF))
                    headerView.findViewById<ImageView>(R.id.iv_status)
                        .setImageResource(R.mipmap.ic_reconcile_status_blue)
                    headerView.findViewById<TextView>(R.id.tv_status)
                        .setTextColor(headerView.context.resources.getColor(R.color.blue_0777FF))
                }
                7 -> {
                    headerView.setBackgroundColor(headerView.context.resources.getColor(R.color.green_E3F7F2))
                    headerView.findViewById<ImageView>(R.id.iv_status)
                        .setImageResource(R.mipmap.ic_reconcile_status_green)
                    headerView.findViewById<TextView>(R.id.tv_status)
                        .setTextColor(headerView.context.resources.getColor(R.color.green_3EB354))
                }
            }
            // The header and click listener are attached before the adapter is set on the
            // RecyclerView below.
            mAdapter.addHeaderView(headerView)

            mAdapter.setOnFileClickedListener(object : ReconcileAdapter.OnFileClickedListener {
                override fun onFileClicked(fileUrl: String, fileName: String) {
                    downloadFile(fileUrl, fileName)
                }
            })
            this.adapter = mAdapter
        }

        // First page, shown with the loading dialog. It is skipped entirely when no id was passed.
        mId?.let { mViewModel.findListByAssetId(it, currentPage, PAGE_SIZE, mLoadingDialog) }
    }

    override fun initListener() {
        mViewModel.mReconcileList.observe(this) {
            // Attachments whose fileType is in Constants.IMG_FORMAT go to imageList, the rest to
            // fileList. Each list is created only on its first item, so a record with no images
            // keeps imageList null.
            it.forEach { reconcile ->
                reconcile.attachmentList.forEach { file ->
                    if (Constants.IMG_FORMAT.contains(file.fileType)) {
                        reconcile.imageList = reconcile.imageList ?: mutableListOf()
                        reconcile.imageList!!.add(file)
                    } else {
                        reconcile.fileList = reconcile.fileList ?: mutableListOf()
                        reconcile.fileList!!.add(file)
                    }
                }
            }

            // Page 1 replaces the adapter's data; later pages are appended after it.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }

            // With PAGE_SIZE 10, a page of 10 keeps load-more open for another request, while a
            // page of 7 or 0 ends it.
            if (it.isEmpty() || it.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Only a failed load-more is undone: the counter returns to the last page that loaded,
            // so a retry asks for the same page again. A failed first page shows only the toast.
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    fun downloadFile(address: String?, fileName: String) {
        // Only addresses starting with "http" are downloaded first. Anything else is handed
        // straight to the viewer as a local path; a null address opens nothing.
        if (address != null && address.startsWith("http")) {
            //网络文件
            val baseDir = requireContext().filesDir
            val targetFile = File(baseDir, fileName)
            // Rejects a fileName that resolves outside filesDir, e.g. one with ".." segments,
            // before anything is downloaded.
            if (!targetFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                context?.showToast("文件预览失败，请稍候重试")
                return
            }
            // Dismissed in the error or completed callback.
            mLoadingDialog.show()
            FileDownloader.setup(context)
            FileDownloader.getImpl()
                .create(address)
                .setPath(targetFile.absolutePath)
                .setListener(object : FileDownloadListener() {
                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        mLoadingDialog.dismiss()
                        context?.showToast("文件预览失败，请稍候重试")
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        mLoadingDialog.dismiss()

                        // Opens the saved file. It returns quietly if the fragment has lost its
                        // context or the task has no path.
                        X5Helper.getInstance().openFile(context ?: return, task?.path ?: return)
                    }
                })
                .start()
        } else {
            //不需要下载的本地文件
            X5Helper.getInstance().openFile(requireContext(), address ?: return)
        }
    }

    /**
     * Stops any playback on the shared AudioPlayer once the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        AudioPlayer.getInstance().stopPlay()
    }
}
