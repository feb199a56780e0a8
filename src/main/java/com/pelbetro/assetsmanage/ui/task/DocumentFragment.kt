/*
 * Lists one document group's files for one asset, ten per page. init requests the first page with
 * the loading dialog. Each load-more raises currentPage before requesting the next page, and the
 * shared mArchivesInfo observer uses currentPage to choose between replacing and appending rows. A
 * page shorter than PAGE_SIZE ends load-more, and an error rolls currentPage back. Tapping an
 * item's download control passes the file's address and name to AttachmentView.
 */
package com.pelbetro.assetsmanage.ui.task

import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.ArchivesInfo
import com.pelbetro.assetsmanage.databinding.FragmentDocumentBinding
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.task.adapter.DocumentAdapter
import com.pelbetro.assetsmanage.widget.AttachmentView
import java.io.File

/**
 * One 资料 group (TopDict) of an asset: the archive files of that group, paged with load-more.
 * Download opens the file (zip/rar are saved to the Download folder instead).
 */
class DocumentFragment : BaseFragment() {

    companion object {
        /**
         * Used both as the requested page size and as the end-of-data test in the observer.
         */
        const val PAGE_SIZE = 10

        /**
         * Both ids travel in the arguments bundle, so a recreated fragment reads them again.
         */
        fun getInstance(assetId: String, fileGroupId: String): DocumentFragment {
            val fragment = DocumentFragment()
            val bundle = Bundle()
            bundle.putString("assetId", assetId)
            bundle.putString("fileGroupId", fileGroupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentDocumentBinding
    private val mViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }
    /**
     * Missing arguments become empty strings, which are still sent with the request.
     */
    private val mAssetId: String by lazy { arguments?.getString("assetId") ?: "" }
    private val mFileGroupId: String by lazy { arguments?.getString("fileGroupId") ?: "" }
    private val mList = mutableListOf<ArchivesInfo>()
    private val mAdapter by lazy { DocumentAdapter(mList) }
    /**
     * 1-based page of the latest request; it is changed before the request is sent, not when the
     * reply arrives.
     */
    private var currentPage = 1

    override fun getCustomContentView(): View {
        mBinding = FragmentDocumentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mArchivesInfo.observe(this) {
            if (currentPage == 1) mAdapter.setList(it) else mAdapter.addData(it)
            // Example: pages of 10, 10 and 4 items show 24 rows and the third reply ends
            // load-more; a total that is an exact multiple of 10 needs one more short reply to
            // end.
            if (it.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd()
            else mAdapter.loadMoreModule.loadMoreComplete()
        }
        mViewModel.mError.observe(this) {
            // Example: a failed request for page 3 sets currentPage back to 2, so the next
            // load-more asks for page 3 again; a failed first page stays at 1.
            if (currentPage > 1) currentPage--
            mAdapter.loadMoreModule.loadMoreFail()
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(mContext.layout(R.layout.layout_empty))
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.archivesInfo(mAssetId, mFileGroupId, PAGE_SIZE, ++currentPage, null)
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.mDownload) {
                    // position indexes mList, the list the adapter was built on.
                    val item = mList[position]
                    val file = File(item.informationPath)
                    // completePath is preferred as the download address; informationPath is the
                    // fallback and always supplies the file name and extension.
                    val url = item.completePath ?: item.informationPath
                    // Only the exact lower-case extensions "zip" and "rar" go to downloadFile2SD;
                    // every other extension goes to downloadFile.
                    if (listOf("zip", "rar").contains(file.extension)) {
                        AttachmentView(mContext).downloadFile2SD(url, file.name)
                    } else {
                        AttachmentView(mContext).downloadFile(url, file.name)
                    }
                }
            }
        }
        mViewModel.archivesInfo(mAssetId, mFileGroupId, PAGE_SIZE, currentPage, mLoadingDialog)
    }
}
