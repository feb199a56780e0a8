/*
 * Shows a paged list of recommended lawyers. init requests page 1 with the loading dialog, and
 * each load-more first increments currentPage and then requests that page. The mLawyerList
 * observer replaces the data on page 1 and appends on later pages. A page shorter than PAGE_SIZE
 * ends paging. On mError, a failed load-more rolls the page counter back so a retry asks for the
 * same page. Tapping a row opens RecommendLawyerDetailActivity.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.databinding.ActivityRecommendLawyerListBinding
import com.pelbetro.assetsmanage.ui.office.adapter.RecommendedLawyerListAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel

/**
 * 推荐律师列表
 */
class RecommendLawyerListActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityRecommendLawyerListBinding
    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private val mLawyers: MutableList<Lawyer> = mutableListOf()

    private val mAdapter by lazy { RecommendedLawyerListAdapter(mLawyers) }

    /**
     * 1-based number of the page last requested.
     */
    private var currentPage = 1

    override fun getContentView(): View {
        mBinding = ActivityRecommendLawyerListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerList.observe(this) {
            // Replace versus append depends on currentPage already being advanced when the
            // response arrives, which the prefix ++ in the load-more listener guarantees.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
            // A full page of 10 means more may follow. For example, 7 items ends paging.
            if (it.isNotEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Only load-more failures roll back. For example, if page 3 fails, currentPage returns
            // to 2 and the next load-more requests 3 again. A page-1 error only shows the toast.
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "精选律师列表"

        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.run {
            setEmptyView(layout(R.layout.layout_empty_no_lawyer))
            setOnItemClickListener { _, _, position ->
                RecommendLawyerDetailActivity.intentTo(
                    mActivity,
                    getItem(position).id,
                    getItem(position).officeName ?: ""
                )
            }
            loadMoreModule.run {
                isEnableLoadMore = true
                setOnLoadMoreListener {
                    // Passes null instead of mLoadingDialog, so paging requests do not use the
                    // loading dialog.
                    mViewModel.findRecommendByAssetManage(PAGE_SIZE, ++currentPage, null)
                }
            }
            // run returns the configured adapter so it can be assigned to the RecyclerView.
            this
        }

        mViewModel.findRecommendByAssetManage(PAGE_SIZE, currentPage, mLoadingDialog)

    }

    override fun getStatusBarColor() = R.color.white_FFFFFF_101428

    companion object {

        /**
         * Used both as the request size and as the threshold for deciding whether more pages
         * remain.
         */
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, RecommendLawyerListActivity::class.java))
        }
    }

}
