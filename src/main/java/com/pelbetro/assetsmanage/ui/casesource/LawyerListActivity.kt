/*
 * Shows a pull-to-refresh list of lawyers whose office id is the signed-in user's companyId,
 * loaded through SystemViewModel. init sets up the adapter and makes the first load, and each pull
 * calls load again. The view model's mLawyerList replaces the adapter's rows and mError shows a
 * toast; both also stop the refresh spinner. A tapped row opens LawyerDetailActivity with that
 * lawyer's id and office name.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.databinding.ActivityLawyerListBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.office.LawyerDetailActivity
import com.pelbetro.assetsmanage.ui.office.adapter.LawyerListAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel

/**
 * 同事: the lawyers of the user's own office (listByLawyerOfficeId with the user's companyId); a
 * row opens the lawyer's detail.
 */
class LawyerListActivity : BaseStatusActivity(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LawyerListActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityLawyerListBinding
    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    private val mLawyers = mutableListOf<Lawyer>()
    /**
     * Built over mLawyers on first use; after the first result, the adapter holds the list passed
     * to setNewInstance instead.
     */
    private val mAdapter by lazy { LawyerListAdapter(mLawyers) }

    override fun getContentView(): View {
        mBinding = ActivityLawyerListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mViewModel.mLawyerList.observe(this) {
            // Both the result and the error observer stop the spinner, so a pull never leaves it
            // turning whichever way the request ends.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // toMutableList makes a new list, so the adapter is not given the LiveData value
            // itself.
            mAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "同事"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter
        mAdapter.setEmptyView(layout(this, R.layout.layout_empty))
        mAdapter.setOnItemClickListener { _, _, position ->
            val lawyer = mAdapter.getItem(position)
            LawyerDetailActivity.intentTo(this, lawyer.id, lawyer.officeName)
        }
        load()
    }

    private fun load() {
        // With no signed-in user or no companyId no request is sent, so the spinner is stopped
        // here; otherwise no observer would ever stop it.
        val officeId = AppManager.instance.mUserInfo.value?.companyId ?: run {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            return
        }
        // mLoadingDialog is passed on pull-to-refresh too, not only on the first load.
        mViewModel.lawyerListByLawyerOfficeId(officeId, mLoadingDialog)
    }

    override fun onRefresh() {
        load()
    }
}
