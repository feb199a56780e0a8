/*
 * Shows a paged list of assist payback records for one item, fetched through TaskViewModel into an
 * adapter built on mData. init requests page 1 with the loading dialog, and each later page comes
 * from onLoadMore without it. The list observer adds unseen records and advances currentPage only
 * on a non-empty page. An empty page ends paging, and an error shows a toast and fails a running
 * load. When disposalStatus is 0, a title-bar button opens the add screen, and the record it
 * returns is put at the top.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.AssistPayback
import com.pelbetro.assetsmanage.databinding.ActivityAssistPaybackBinding
import com.pelbetro.assetsmanage.ui.task.adapter.AssistPaybackAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel

import java.io.Serializable

class AssistPaybackActivity : BaseStatusActivity(), OnLoadMoreListener {

    companion object {
        const val PAGE_SIZE = 10 // 每页条数
        const val REQUEST_CODE_ADD = 0x0100

        /**
         * disposalStatus is cast to Serializable? so a nullable Int can be put as an extra; init
         * compares it with 0, so null or any other value hides the add button.
         */
        fun intentTo(activity: AppCompatActivity, id: String?, matchingNumber: String?, disposalStatus: Int?) {
            val intent = Intent(activity, AssistPaybackActivity::class.java)
                .putExtra("id", id)
                .putExtra("matchingNumber", matchingNumber)
                .putExtra("disposalStatus", disposalStatus as Serializable?)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityAssistPaybackBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    private val mId by lazy { intent.getStringExtra("id") }
    private val mMatchingNumber by lazy { intent.getStringExtra("matchingNumber") }

    /**
     * Page number for the next request; it starts at 1 and only rises after a non-empty page, so a
     * failed load retries the same page.
     */
    private var currentPage: Int = 1
    private val mData: MutableList<AssistPayback> = mutableListOf()
    private val mAdapter: AssistPaybackAdapter by lazy { AssistPaybackAdapter(mData) }

    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mAssistPaybackList.observe(this) {
            mAdapter.apply {
                // A short page still only completes loading; paging ends only when a later request
                // returns an empty list.
                if (it.isNotEmpty()) {
                    // Records the adapter already holds (by equals) are skipped, so overlapping
                    // pages or one inserted from the add screen aren't shown twice; e.g. page 2
                    // with 10 records, 1 already shown, adds 9 and sets currentPage to 3.
                    it.forEach { assistPayback ->
                        if (!data.contains(assistPayback)) addData(assistPayback)
                    }
                    loadMoreModule.loadMoreComplete()
                    currentPage++
                } else loadMoreModule.loadMoreEnd()
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            // The load-more state is failed only while a load is running, so an error on the first
            // request just shows the toast.
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "回款记录" // 初始标题栏标题
        // 新建协助催款, only while the disposal is in process (disposalStatus 0).
        if (intent.getSerializableExtra("disposalStatus") == 0) {
            mBinding.titleBar.mRight.addView(TextView(this).apply { text = "新建" })
            // REQUEST_CODE_ADD is matched in onActivityResult to take the new record.
            mBinding.titleBar.mRight.setOnClickListener { AssistPaybackAddActivity.intentTo(this, REQUEST_CODE_ADD) }
        }

        // 初始化RecyclerView
        mBinding.mRecyclerView.initLinearLayoutManager().apply { adapter = mAdapter.apply {
            setEmptyView(mContext.layout(R.layout.layout_empty)) // 空视图
            loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@AssistPaybackActivity)
            }
        } }

        // Without an id extra, no request is made and currentPage stays 1.
        mId?.let { mViewModel.findAssistList(it, mMatchingNumber, currentPage, PAGE_SIZE, mLoadingDialog) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD -> {
                    data?.getParcelableExtra<AssistPayback>("assistPayback")?.let {
                        mAdapter.addData(0, it)
                        mBinding.mRecyclerView.scrollToPosition(0)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMore() {
        // null is passed for the dialog, so paging shows only the adapter's load-more footer.
        mViewModel.findAssistList(mId!!, mMatchingNumber, currentPage, PAGE_SIZE, null)
    }
}
