/*
 * Shows one lawyer's profile. intentTo starts it with an id and an office name as intent extras.
 * init sets the title and asks SystemViewModel for that lawyer. The observer set up in
 * initListener then fills the avatar, name, years of practice, tag chips and HTML introduction
 * each time mLawyerDetail emits. Tags live in mTags, which the adapter wraps until setNewInstance
 * swaps in a new list.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Html
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityOfficeLawyerDetailBinding
import com.pelbetro.assetsmanage.ui.office.adapter.LawyerDetailTagAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.URLImageParser

class LawyerDetailActivity : BaseActivity() {

    private val mSystemViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    /**
     * Null when the extra is missing; init then makes no request, so the profile fields stay
     * unfilled.
     */
    private val mId by lazy {
        intent.getStringExtra("id")
    }

    private val mOfficeName by lazy {
        intent.getStringExtra("officeName")
    }

    private val mTags = mutableListOf<String>()

    private val mAdapter by lazy {
        LawyerDetailTagAdapter(mTags)
    }

    /**
     * Assigned in getContentView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityOfficeLawyerDetailBinding
    override fun getContentView(): View {
        mBinding = ActivityOfficeLawyerDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitle.text = mOfficeName
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        mBinding.mRecyclerView.apply {
            // Flexbox places the tag items in rows that wrap, not in a single column.
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = mAdapter
        }

        mId?.let {
            mSystemViewModel.getLawyerInfoByAssetManage(it, mLoadingDialog)
        }
    }

    override fun initListener() {
        mSystemViewModel.mLawyerDetail.observe(this) {
            mBinding.mAvatar.init(
                it.avatar,
                it.lawyerName,
                userTextSize = 26f,
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default_lawyer),
                backgroundColor = R.color.gray_E0E0E0,
                textColor = R.color.main_color
            )
            mBinding.mName.text = "${it.lawyerName}律师"
            mBinding.mOfficeName.text = it.officeName
            // A value of zero or less shows as one year: 0 becomes "1年", while 7 stays "7年".
            mBinding.mOperationTime.text = "${if (it.operationTime > 0) it.operationTime else 1}年"
            // With no tags the whole tag section is set to GONE; this observer never sets it back
            // to visible.
            if (it.tagNames.isEmpty()) {
                mBinding.mLayoutTags.visibility = View.GONE
            } else {
                mAdapter.setNewInstance(it.tagNames.toMutableList())
            }

            mBinding.mSimpleInfo.apply {
                // A null, empty or whitespace-only introduction shows the placeholder "无" instead
                // of blank HTML.
                if (it.simpleInfo.isNullOrBlank()) {
                    text = "无"
                } else {
                    // The text is parsed as HTML, and URLImageParser supplies the drawables for
                    // any img tags, tied to this TextView.
                    text = Html.fromHtml(it.simpleInfo, URLImageParser(mContext, this), null)
                }
            }
        }
    }

    companion object {
        /**
         * Writes the extras under the same keys that mId and mOfficeName read. A null officeName
         * leaves the title empty.
         */
        fun intentTo(activity: AppCompatActivity, id: String, officeName: String?) {
            activity.let {
                val intent = Intent(it, LawyerDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("officeName", officeName)
                it.startActivity(intent)
            }
        }
    }

}
