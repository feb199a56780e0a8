/*
 * Builds the home screen of the asset-management app: a scrolling page with a top bar, a
 * user-dependent entry card, banners, two marquees and a two-tab pager of asset lists.
 * getCustomContentView inflates the binding, then init wires the tabs, starts the first data
 * requests and registers for EventBus, while initListener attaches the click and scroll handlers
 * and the LiveData observers that fill the views when those requests return. The view models,
 * AppManager.instance.mUserInfo and currentIndex are the shared state. A scanned QR code goes from
 * onActivityResult through mSystemViewModel to a join dialog and finally back into mUserInfo.
 */
package com.pelbetro.assetsmanage.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.Announce
import com.pelbetro.assetsmanage.bean.Banner
import com.pelbetro.assetsmanage.bean.Marquee
import com.pelbetro.assetsmanage.bean.QrCompanyInfo
import com.pelbetro.assetsmanage.databinding.FragmentHomeBinding
import com.pelbetro.assetsmanage.databinding.LlTop2Binding
import com.pelbetro.assetsmanage.databinding.LlTopNewBinding
import com.pelbetro.assetsmanage.event.DisposalEvent
import com.pelbetro.assetsmanage.event.HomeRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.ScannerActivity
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.assets.AssetsListActivity
import com.pelbetro.assetsmanage.ui.assets.RecentAssetsActivity
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseCenterActivity
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel
import com.pelbetro.assetsmanage.ui.office.OfficeDistributionActivity
import com.pelbetro.assetsmanage.ui.office.OfficeListActivity
import com.pelbetro.assetsmanage.ui.office.RecommendLawyerListActivity
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.MathUtils
import com.pelbetro.assetsmanage.utils.Utils
import com.pelbetro.assetsmanage.widget.InviterCompanyDialog
import com.pelbetro.assetsmanage.widget.RectangleIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class HomeFragment : BaseFragment() {

    /**
     * Each view model is built lazily on its first access, so the first observer or request call
     * that touches it creates it.
     */
    private val mDisposalViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    private val mCaseCenterViewModel: CaseCenterViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    /**
     * Left internal rather than private, so other classes in the module can reach this view model.
     */
    internal val mSystemViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    private val mMessageViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private val mLoginViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    private lateinit var mBinding: FragmentHomeBinding

    /**
     * The order is fixed: index 0 is the recent list and index 1 is the full list. This matches
     * the tab titles and the values that currentIndex takes.
     */
    private val mFragments = mutableListOf<BaseHomeFragment>(HomeRecentFragment.getInstance(), HomeAllFragment.getInstance())

    /**
     * Pager position of the tab on show. Title clicks and both page-change listeners update it,
     * and the "more" buttons read it.
     */
    private var currentIndex = 0

    override fun initListener() {
        // Scroll distance over which the top bar fades in. Past it the bar is fully opaque and the
        // floating tab strip may appear.
        val height = dip2px(88F).toInt()
        // Below the threshold only the bar's alpha changes. At or beyond it the status bar font is
        // set light, the bar gets its solid themed colour, and the pinned indicator is toggled.
        mBinding.nestScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY < height) {
                mBinding.llTop.post {
                    // Worked example with height 176 px: scrollY 88 gives 0.5, then 127.5,
                    // rounding to 128. scrollY 150 gives 0.85, which snaps to 255. scrollY 20
                    // gives 0.11, which snaps to 0.
                    var alpha = scrollY.toFloat() / height
                    if (alpha > 0.8f) alpha = 1F
                    if (alpha < 0.2f) alpha = 0F
                    alpha *= 255
                    if (!Utils.isNightMode(mContext)) {
                        // The day and night colours differ only in RGB; the computed value sets
                        // just the alpha.
                        mBinding.llTop.setBackgroundColor(Color.argb(alpha.roundToInt(), 0, 84, 88))
                    } else {
                        mBinding.llTop.setBackgroundColor(Color.argb(alpha.roundToInt(), 16, 20, 40))
                    }
                }
                mBinding.ivNotification.setImageResource(R.mipmap.ic_home_notice_no_bg)
            } else {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarDarkFont(false)
                immersionBar.init()
                mBinding.ivNotification.setImageResource(R.mipmap.ic_home_notice_no_bg)

                val location = mBinding.llIndicator.top
                // Shows the pinned indicator once the in-page tab strip's top has scrolled up
                // behind the top bar, that is, scrollY beyond llIndicator.top minus the bar
                // height.
                if (scrollY > location - mBinding.llTop.height) {
                    mBinding.mLayoutIndicator.visibility = View.VISIBLE
                } else {
                    mBinding.mLayoutIndicator.visibility = View.GONE
                }
                mBinding.llTop.setBackgroundColor(color(R.color.green_005458_101428))
            }
        }

        mBinding.mSearch.setOnClickListener { AnnounceListActivity.intentTo(mActivity) }

        mBinding.mMessage.setOnClickListener {
            val value = AppManager.instance.mUserInfo.value
            // Only users whose authenticationStatus is 1 reach the message list. A missing user or
            // any other status is sent to authentication.
            if (value != null && value.authenticationStatus == 1) MessageActivity.intentTo(mActivity)
            else AuthTypeActivity.intentTo(mActivity)
        }
        mBinding.mScan.setOnClickListener { ScannerActivity.intentTo(mActivity,HomeFragment.REQUEST_CODE_SCANNER) }

        mBinding.mCaseSourceCenter.setOnClickListener { CaseCenterActivity.intentTo(mActivity) }

        // Picks the entry card on every user-info emission. The container is cleared first so
        // repeated emissions replace the card instead of stacking new ones.
        AppManager.instance.mUserInfo.observe(this) {
            // Status 0 and enterpriseOrIndividual 0 both get the same card: the whole card opens
            // office distribution, and its settle button opens the office list.
            if (it.authenticationStatus == 0) {
                mBinding.llTop3.layoutRoot.removeAllViewsInLayout()
                mBinding.llTop3.layoutRoot.addView(
                    LlTopNewBinding.inflate(layoutInflater).apply { ivSettle.setOnClickListener { OfficeListActivity.intentTo(mActivity) } }.root.apply {
                        setOnClickListener { OfficeDistributionActivity.intentTo(mActivity) }
                    }
                )
            }
            else when (it.enterpriseOrIndividual) {
                0 -> {
                    mBinding.llTop3.layoutRoot.removeAllViewsInLayout()
                    mBinding.llTop3.layoutRoot.addView(
                        LlTopNewBinding.inflate(layoutInflater).apply { ivSettle.setOnClickListener { OfficeListActivity.intentTo(mActivity) } }.root.apply {
                            setOnClickListener { OfficeDistributionActivity.intentTo(mActivity) }
                        }
                    )
                }
                else -> {
                    // Any other type gets the two-entry card, one entry for office distribution
                    // and one for recommended lawyers.
                    mBinding.llTop3.layoutRoot.removeAllViews()
                    mBinding.llTop3.layoutRoot.addView(
                        LlTop2Binding.inflate(layoutInflater).apply {

                            clOffice.setOnClickListener { OfficeDistributionActivity.intentTo(mActivity) }

                            clLawyer.setOnClickListener { RecommendLawyerListActivity.intentTo(mActivity) }
                        }.root
                    )
                }
            }
        }

        arrayOf(mBinding.ivMore, mBinding.ivMore2).forEach {
            it.setOnClickListener {
                // Does nothing while the visible tab's fragment reports no data. Otherwise index 0
                // opens recent assets and any other index opens the full asset list.
                if (mFragments[currentIndex].getDataSize() == 0) return@setOnClickListener
                if (currentIndex == 0) RecentAssetsActivity.intentTo(mActivity)
                else AssetsListActivity.intentTo(mActivity)
            }
        }

        // The spinner is stopped at once. The reload is only broadcast as HomeRefresh(true), and
        // this fragment has no handler for it.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            EventBus.getDefault().post(HomeRefresh(true))
        }

        mDisposalViewModel.mUnReadNewsStatus.observe(this) {
            // This observer and the unread-message observer below both drive mRedDot, so whichever
            // emits last decides whether it is visible.
            mBinding.mRedDot.visibility = if (it.count > 0) View.VISIBLE else View.GONE
        }

        mDisposalViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            showToast(it)
        }

        mCaseCenterViewModel.mMarquee.observe(this) {
            initScrollTextView(it)
        }

        // The banner is set up again on each emission, with a fresh adapter built from a mutable
        // copy of the list.
        mSystemViewModel.mBannerList.observe(this) {
            mBinding.mBanners.let { banner->
                banner.addBannerLifecycleObserver(mActivity)
                banner.setIndicator(RectangleIndicator(mContext))
                banner.setAdapter(HomeBannerAdapter(it.toMutableList(), mActivity))
                banner.setOnBannerListener { data, position ->
                    val route = (data as Banner).route
                    // Only routes starting with "http" (which includes https) are opened in the
                    // web activity. Blank, null or other routes make the click do nothing.
                    if (route.isNullOrBlank() || !route.startsWith("http")) return@setOnBannerListener
                    X5WebActivity.intentTo(mActivity, "", route)
                }
            }
        }

        mSystemViewModel.mAnnounceMarquee.observe(this) {
            initAnnounce(it)
        }

        // Reached after a scanned code is resolved in onActivityResult. Confirming the dialog asks
        // to join that company with the entered real name and the code's own realName.
        mSystemViewModel.mQrCompanyInfo.observe(this) {
            InviterCompanyDialog(mContext)
                .setQrCompanyInfo(it)
                .setOnConfirmClickedListener(object : InviterCompanyDialog.OnConfirmClickedListener{
                    override fun onConfirmClicked(qrCompanyInfo: QrCompanyInfo?, realName: String) {
                        qrCompanyInfo?.let {
                            mSystemViewModel.scanQrCodeJoinCompany(it.companyId,it.id,realName,it.realName,mLoadingDialog)
                        }
                    }
                }).show()
        }

        // After a join, the lawyer info is fetched again for the current user id. The observer
        // below then posts it into mUserInfo, which rebuilds the entry card.
        mSystemViewModel.mQrCompanyJoin.observe(this){
            val value = AppManager.instance.mUserInfo.value
            mLoginViewModel.getLawyerInfo(value?.id!!,mLoadingDialog)
        }

        mSystemViewModel.mError.observe(this){
            showToast(it)
        }

        mMessageViewModel.mMsgUnreadNumber.observe(this) {
            mBinding.mRedDot.visibility = if (it.total > 0) View.VISIBLE else View.GONE
        }

        mLoginViewModel.mLawyerInfo.observe(this){
            AppManager.instance.mUserInfo.postValue(it)
        }
    }

    /**
     * The tabs are built before any data request, then marquee, banner and announcement data are
     * requested. The results arrive through the observers set up in initListener.
     */
    override fun init() {
        initTabs()
        initHiddenTabs()
        mCaseCenterViewModel.getMarquee()
        mSystemViewModel.bannerList()
        mSystemViewModel.announcementMarquee(1)

        //注册EventBus
        EventBus.getDefault().register(this)
    }

    /**
     * mBinding is assigned only here, and every other member reads it, so this must run before
     * init and initListener.
     */
    override fun getCustomContentView(): View {
        mBinding = FragmentHomeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Binds mMagicIndicator to mVpDisplay. Clicking a title moves the pager and sets currentIndex
     * directly, and swipes update it through onPageSelected.
     */
    private fun initTabs() {
        val mTitles = mutableListOf("最近处置", "全部债权")

        val mAdapter = TabAdapter(childFragmentManager, mFragments, mTitles.toTypedArray())
        mBinding.mVpDisplay.apply { offscreenPageLimit = mFragments.size;adapter = mAdapter }
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = false
        val commonNavigatorAdapter = HomeNavigatorAdapter(mContext, mTitles, object : HomeNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
                currentIndex = position
            }
        })
        commonNavigator.adapter = commonNavigatorAdapter

        mBinding.mMagicIndicator.navigator = commonNavigator
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

        })
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    /**
     * Same setup as initTabs, but for mIndicator, the strip inside the pinned layout. The adapter
     * set here replaces the one from initTabs, and both indicators follow the same pager.
     */
    private fun initHiddenTabs() {
        val mTitles = mutableListOf("最近处置", "全部债权")

        val mAdapter = TabAdapter(childFragmentManager, mFragments, mTitles.toTypedArray())
        mBinding.mVpDisplay.apply { offscreenPageLimit = mFragments.size;adapter = mAdapter }
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = false
        val commonNavigatorAdapter = HomeNavigatorAdapter(mContext, mTitles, object : HomeNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
                currentIndex = position
            }
        })
        commonNavigator.adapter = commonNavigatorAdapter

        mBinding.mIndicator.navigator = commonNavigator
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

        })
        ViewPagerHelper.bind(mBinding.mIndicator, mBinding.mVpDisplay)
    }

    private fun initScrollTextView(mMarquee: List<Marquee>) {

        // Labels chosen by type % 3. For example, type 4 gives index 1, so the second label.
        val t = arrayListOf<String>("处置", "债转", "求购")

        mMarquee.forEach {
            // Overwrites, in place, each marquee item whose city is the generic district
            // placeholder with its province name.
            if (it.city == "市辖区") it.city = it.province
        }

        // Each line is label, city, then the two parts of MathUtils.format(amount) with 元
        // appended. If the formatted unit already ends in 元, the doubled "元元" is collapsed to one.
        ArrayList(mMarquee.map { "${t[it.type % 3]}: ${it.city} ${"${MathUtils.format(it.amount).first}${MathUtils.format(it.amount).second}"}元" }
            .map {
                it.replace("元元","元")
            })
            .let {
                mBinding.mScrollTextView.apply {
                    setTextList(it)
                    setText(15f, 5, color(R.color.green_185357_212971)) //设置属性
                    setTextStillTime(4000) //设置停留时长间隔
                    setAnimTime(800) //设置进入和退出的时间间隔
                    // Any line opens the case center, whichever item was tapped.
                    setOnItemClickListener {
                        CaseCenterActivity.intentTo(mActivity)
                    }
                    startAutoScroll()
                }
            }
    }

    private fun initAnnounce(list: List<Announce>) {
        // Only the titles are shown, and a tap on any of them opens the whole announcement list
        // rather than that item.
        val array = arrayListOf<String>()
        list.forEach {
            array.add(it.title)
        }
        ArrayList(array).let {
            mBinding.vtAnnounce.apply {
                setTextList(it)
                setText(12f, 5, color(R.color.green_DFEEE9)) //设置属性
                setTextStillTime(4000) //设置停留时长间隔
                setAnimTime(800) //设置进入和退出的时间间隔
                setOnItemClickListener {
                    AnnounceListActivity.intentTo(mActivity)
                }
                startAutoScroll()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unread count and unread disposal status are re-queried on every resume, so the red dot
        // reflects messages read in other screens.
        mMessageViewModel.queryUnreadQuantity(null)
        mDisposalViewModel.findUnReadNewsStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in init, so the check keeps unregister from running for an instance
        // that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisposalUpdate(event: DisposalEvent) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results, such as a cancelled scan, go straight to the superclass.
        if (resultCode!= Activity.RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when(requestCode){
            REQUEST_CODE_SCANNER ->{
                // A missing intent or a missing "result" extra shows the retry toast. A present
                // string is sent to be resolved into company info, which feeds the dialog observer
                // in initListener.
                data?.getStringExtra("result").let {
                    it?.let {
                        mSystemViewModel.scanQrCodeFindInformation(it,mLoadingDialog)
                    }?: showToast("扫描信息无法识别，请重试")
                }
            }

            else-> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object{
        const val PAGE_SIZE = 5
        /**
         * Passed to ScannerActivity by the scan button and matched in onActivityResult.
         */
        const val REQUEST_CODE_SCANNER = 0x0101
    }
}
