/*
 * Shows one announcement. init sends its id to MessageViewModel.announceDetail behind the loading
 * dialog. The mAnnounceDetail result fills the title and renders the HTML content, with images
 * fetched through URLImageParser. A missing id shows a toast and no request is made. Request
 * errors also end in a toast, and the confirm button only closes the screen.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityMessageDetailBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel
import com.pelbetro.assetsmanage.utils.URLImageParser

/**
 * 公告详情: title and HTML content of one announcement; the button closes the screen.
 */
class AnnounceDetailActivity : BaseStatusActivity() {

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private lateinit var mBinding: ActivityMessageDetailBinding

    /**
     * Null when the extra is absent or intentTo was given a null id.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    override fun getContentView(): View {
        mBinding = ActivityMessageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mAnnounceDetail.observe(this) {
            mBinding.tvTitle.text = it.title
            mBinding.tvDescription.text =
                Html.fromHtml(it.content.orEmpty(), URLImageParser(this, mBinding.tvDescription), null)
        }
        mViewModel.mError.observe(this) { showToast(it) }
        mBinding.mConfirm.setOnClickListener { finish() }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "公告详情"
        if (mId == null) {
            showToast("数据错误，ID为空")
        } else {
            // mId is a lazy delegate, so the null check above cannot smart-cast it and !! is
            // needed.
            mViewModel.announceDetail(mId!!, mLoadingDialog)
        }
    }

    companion object {
        fun intentTo(activity: AppCompatActivity, id: String?) {
            val intent = Intent(activity, AnnounceDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
