/*
 * Shows the details of one message. intentTo starts the screen with an id and a title, and init
 * loads the message through MessageViewModel. The observers set up in initListener render the
 * result. The message's HTML becomes styled text. If that text contains a fixed phrase, the phrase
 * becomes a blue, underlined link to AssistPaybackActivity. Messages of type 2 also get a confirm
 * button, and a successful confirmation closes the screen with RESULT_OK. getContentView must run
 * before initListener or init, because both use the lateinit mBinding it inflates.
 */
package com.pelbetro.assetsmanage.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.NewsInfo
import com.pelbetro.assetsmanage.databinding.ActivityMessageItemDetailBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel
import com.pelbetro.assetsmanage.ui.task.AssistPaybackActivity
import com.pelbetro.assetsmanage.utils.URLImageParser
import org.json.JSONObject

/**
 * @Description:    消息
 */
class MessageDetailActivity : BaseStatusActivity() {

    companion object {
        /**
         * title falls back to a fixed system-message label, and newTask adds
         * FLAG_ACTIVITY_NEW_TASK. Android needs that flag when context is not an Activity.
         */
        fun intentTo(
            context: Context,
            id: String?,
            title: String = "系统消息",
            newTask: Boolean = false
        ) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private lateinit var mBinding: ActivityMessageItemDetailBinding

    /**
     * Read lazily from the launching intent. It is null when the caller passed a null id, and init
     * then shows an error instead of loading.
     */
    private val mId by lazy { intent.getStringExtra("id") }
    private val mTitle by lazy { intent.getStringExtra("title") }

    /**
     * Replaced on every load. notify reads it, so before the first load arrives notify sends no
     * request.
     */
    private var mNewsInfo: NewsInfo? = null


    override fun getContentView(): View {
        mBinding = ActivityMessageItemDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mNewsInfo.observe(this) {
            mNewsInfo = it
            // Images in the HTML are loaded by URLImageParser, which is given the same TextView
            // that displays the text.
            val htmlSpan: Spanned = Html.fromHtml(it.content, URLImageParser(this, mBinding.tvDescription), null)
            //将html转换为富文本
            val builder = SpannableStringBuilder(htmlSpan)
            val str = "请点此查看详情"
            // Only the first occurrence of the phrase is linked, and -1 means the text gets no
            // link at all.
            val index = builder.indexOf(str)
            if (index != -1) {
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // newParameter is parsed only when tapped. If it is null, null assetId and
                        // matchingNumber are passed on. A string that is not JSON makes the
                        // JSONObject constructor throw.
                        val paramsObj = it.newParameter?.let { JSONObject(it) }
                        AssistPaybackActivity.intentTo(
                            mActivity,
                            paramsObj?.optString("assetId"),
                            paramsObj?.optString("matchingNumber"),
                            0
                        )
                    }
                }
                //点击事件
                builder.setSpan(clickSpan, index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //点击事件部分加蓝
                builder.setSpan(ForegroundColorSpan(color(R.color.blue_514EE3)), index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //点击事件部分加下划线
                builder.setSpan(UnderlineSpan(), index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.tvDescription.text = builder
            // Without LinkMovementMethod, taps on the ClickableSpan never reach onClick.
            mBinding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
            if (it.type == 2) {
                mBinding.mConfirm.visibility = View.VISIBLE
            } else {
                mBinding.mConfirm.visibility = View.GONE
            }
        }

        // This fires after a successful confirmation: it toasts the server message, returns
        // RESULT_OK and closes.
        mViewModel.mSuperiorConfirmPush.observe(this) {
            showToast(it)
            setResult(Activity.RESULT_OK)
            finish()
        }

        mViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = mTitle

        mBinding.mConsumerPhone.text = "客服咨询：${AppManager.getInstance().mConsumerPhone}"

        if (mId == null) {
            showToast("数据错误，ID为空")
        } else {
            // The !! follows the null check above, since mId is a lazy property read again here.
            mViewModel.newsInfo(mId!!, mLoadingDialog)
        }
    }

    /**
     * RESULT_OK is set right away, before the request finishes and even when no message has loaded
     * yet. So leaving by back still reports OK.
     */
    fun notify(v: View) {
        mNewsInfo?.let {
            mViewModel.superiorConfirmPush(it.orderId, mLoadingDialog)
        }
        setResult(Activity.RESULT_OK)
    }

    fun consumerPhone(v: View) {
        val tel = AppManager.getInstance().mConsumerPhone
        // ACTION_DIAL only opens the dialer with the number filled in. A null phone gives a bare
        // "tel:".
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tel.orEmpty()}")))
    }


}
