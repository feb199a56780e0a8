/*
 * Shows the user's disposal tasks in three tabbed pages built from MyTasksFragment indices 0, 1
 * and 2, with a search box above them. Its results appear in a separate list that starts hidden. A
 * search clears the shared result list, asks the view model for matches, and the observer passes
 * each delivered list to the adapter's addData. Tapping a result opens its detail screen. The
 * result list hides when the search text is emptied or on a back press, and otherwise back leaves
 * the screen.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.ActivityMyTasksBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.adapter.MyTasksAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyTasksActivity : BaseStatusActivity(), TextView.OnEditorActionListener {
    /**
     * Index of the selected tab, set both by title clicks and by page swipes.
     */
    private var currentIndex = 0
    private lateinit var mBinding: ActivityMyTasksBinding
    private val mViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    /**
     * Passed to MyTasksAdapter; a new search clears it, and the item-click handler reads disposals
     * from it by position.
     */
    private val mDisposals: MutableList<Disposal> = mutableListOf()
    private val mAdapter: MyTasksAdapter by lazy { MyTasksAdapter(mDisposals) }
    /**
     * Created eagerly, and their order matches the three titles in initTabs, so page i carries the
     * title at index i.
     */
    private val mFragments: MutableList<BaseSearchFragment> = mutableListOf(
        MyTasksFragment.getInstance(0),
        MyTasksFragment.getInstance(1),
        MyTasksFragment.getInstance(2)
    )

    override fun getContentView(): View = ActivityMyTasksBinding.inflate(layoutInflater).also { mBinding = it }.root

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的处置"
        // Routes the keyboard's action key to onEditorAction.
        mBinding.mSearch.setOnEditorActionListener(this)
        initTabs()
        initHiddenRecyclerView()
    }

    override fun initListener() {
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only emptying the text has an effect, which is hiding the results; typing alone
                // never shows them, only a search action does.
                if (s == null || s.isEmpty()) {
                    mBinding.mSearchResult.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each emission is appended rather than replacing the list, so a fresh search depends on
        // onEditorAction clearing mDisposals first.
        mViewModel.mDisposalList.observe(this) { mAdapter.addData(it) }
    }

    private fun initTabs() {
        val mTitles = mutableListOf("处置中", "处置完成", "处置中止")
        val mAdapter = TabAdapter(supportFragmentManager, mFragments, mTitles.toTypedArray())
        // The limit equals the fragment count (3), so no page is destroyed when switching tabs.
        mBinding.mVpDisplay.offscreenPageLimit = mFragments.size
        mBinding.mVpDisplay.adapter = mAdapter

        // 将ViewPage绑定到指示器
        val commonNavigator = CommonNavigator(mContext)
        //自适应ViewPager内容布局
        commonNavigator.adjustMode = true
        // A title click moves the pager, so onPageSelected also runs and sets currentIndex to the
        // same value.
        commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, mTitles, object :
            MyTaskNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
                currentIndex = position
            }
        })
        mBinding.mMagicIndicator.navigator = commonNavigator
        // 实现Tab切换联动
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Keeps the indicator's highlight in step with pager scrolling and selection.
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    private fun initHiddenRecyclerView() {
        mBinding.mSearchResult.initLinearLayoutManager().apply {
            // Reads the clicked position straight from mDisposals, and a null disposalId is sent
            // as an empty string.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                TaskDetailActivity.intentTo(
                    mActivity,
                    mDisposals[position].id,
                    mDisposals[position].disposalId ?: "",
                    mDisposals[position]
                )
            }
            adapter = mAdapter
        }
    }

    /**
     * The search key is always consumed, even when blank input leaves everything unchanged, while
     * other actions return false so default handling runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        val content = mBinding.mSearch.getContent()
        if (content.isBlank()) {
            true
        } else {
            mBinding.mSearchResult.visibility = View.VISIBLE
            // Emptying the list before the request keeps results from the previous query from
            // mixing with the new ones.
            mDisposals.clear()
            mAdapter.notifyDataSetChanged()
            // Sends the typed text together with the fixed values 10 and 1.
            mViewModel.disposalList(null, content, 10, 1, null, mLoadingDialog)
            true
        }
    } else {
        false
    }

    override fun onBackPressed() {
        // Back closes an open result list first, and only a second press falls through to the
        // default handling.
        if (mBinding.mSearchResult.visibility == View.VISIBLE) {
            mBinding.mSearchResult.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyTasksActivity::class.java))
        }
    }
}
