/*
 * Lists the lawyers of one office. getInstance stores the office id in the fragment arguments.
 * init sets up the list, its empty view and row clicks, then asks SystemViewModel for that
 * office's lawyers. The mLawyerList observer shows at most the first four results. Tapping a row
 * opens LawyerDetailActivity with that lawyer's id and office name.
 */
package com.pelbetro.assetsmanage.ui.office

import android.os.Bundle
import android.view.View

import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.databinding.FragmentOfficeLawyerListBinding
import com.pelbetro.assetsmanage.ui.office.adapter.LawyerListAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel

class LawyerListFragment : BaseFragment() {

    private val mSystemViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    private val mLawyers = mutableListOf<Lawyer>()

    private val mAdapter by lazy {
        LawyerListAdapter(mLawyers)
    }

    /**
     * Null when getInstance was given null, and in that case init sends no request.
     */
    private val mOfficeId by lazy {
        arguments?.getString("officeId")
    }

    private lateinit var mBinding: FragmentOfficeLawyerListBinding
    override fun getCustomContentView(): View {
        mBinding = FragmentOfficeLawyerListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mSystemViewModel.mLawyerList.observe(this) {
            // Only the first four lawyers appear: a list of 10 shows 4, and a list of 2 shows
            // both.
            mAdapter.setNewInstance(it.take(4).toMutableList())
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().also {
            mAdapter.apply {
                setEmptyView(layout(R.layout.layout_empty_no_lawyer))
                // Reads the tapped lawyer from the adapter's current data, which is the trimmed
                // list set by the observer.
                setOnItemClickListener { _, _, position ->
                    LawyerDetailActivity.intentTo(
                        mActivity, mAdapter.getItem(position).id,
                        mAdapter.getItem(position).officeName
                    )
                }
            }
            it.adapter = mAdapter
        }

        mOfficeId?.let {
            mSystemViewModel.lawyerListByLawyerOfficeIdAndAssetManage(it, mLoadingDialog)
        }

    }

    companion object {
        /**
         * The office id goes into the arguments Bundle under the key that mOfficeId reads, so the
         * framework keeps it when it recreates the fragment.
         */
        fun getInstance(officeId: String?) = LawyerListFragment().apply {
            arguments = Bundle().also {
                it.putString("officeId", officeId)
            }
        }
    }
}
