/*
 * Runs the message centre screen. On every resume and on each swipe-to-refresh it asks
 * MessageViewModel for the first page of news and for the unread counts. The observers registered
 * in initListener copy those results into the list and into the three badges. The list adapter is
 * bound to mNews once, so each result replaces that list's contents in place and then notifies the
 * adapter. A news result or an error stops the refresh spinner; an unread-count result does not
 * touch it.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerNews
import com.pelbetro.assetsmanage.databinding.ActivityMessageBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel

/**
 * 消息中心: three group entries (system, debt news, payback) with their unread counts, and the
 * latest messages below. A group entry or a row opens the full message list.
 */
class MessageActivity : BaseStatusActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private lateinit var mBinding: ActivityMessageBinding

    private val mNews = mutableListOf<LawyerNews>()
    /**
     * The adapter keeps a reference to mNews itself, which is why the observer clears and refills
     * that list instead of assigning a new one.
     */
    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter(mNews) }

    override fun getContentView(): View {
        mBinding = ActivityMessageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerNews.observe(this) {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            mNews.clear()
            mNews.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.mMsgUnreadNumber.observe(this) {
            showCount(mBinding.mSysMsg, it.sysTotal)
            showCount(mBinding.mDebtMsg, it.debtTotal)
            showCount(mBinding.mPaybackMsg, it.paybackTotal)
        }

        mViewModel.mError.observe(this) {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            showToast(it)
        }

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        // All three group entries and every row open the same full list, and no group or message
        // id is passed along.
        arrayOf(mBinding.mLayoutSysMsg, mBinding.mLayoutDebtMsg, mBinding.mLayoutPaybackMsg).forEach {
            it.setOnClickListener { MessageListActivity.intentTo(mActivity) }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "消息"
        mBinding.mTvSysMsg.text = "系统消息"
        mBinding.mTvDebtMsg.text = "债权资讯"
        mBinding.mTvPaybackMsg.text = "回款到账"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(layout(R.layout.layout_empty))
            setOnItemClickListener { _, _, _ -> MessageListActivity.intentTo(mActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because refreshing happens here, the list and badges are fetched again each time the
        // screen returns to the foreground, not only on first open.
        onRefresh()
    }

    override fun onRefresh() {
        // The request is always page 1 with PAGE_SIZE rows, because this screen shows only the
        // latest messages and never loads further pages.
        mViewModel.getLawyerNews(1, PAGE_SIZE)
        mViewModel.queryUnreadQuantity(null)
    }

    private fun showCount(view: android.widget.TextView, count: Int) {
        view.text = count.toString()
        // A count of zero or less hides the badge. For example, sysTotal 3 shows "3", while
        // sysTotal 0 sets the view to GONE so it takes no space.
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MessageActivity::class.java))
        }
    }
}
