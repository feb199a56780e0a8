/*
 * Shows one law office's profile: its name, area, size, founding date, tags, director and HTML
 * intro. getInstance puts the office id into the arguments, and getCustomContentView must assign
 * mBinding before init or initListener use it. init sets up the tag list and asks SystemViewModel
 * to load the office by id. initListener observes mOfficeDetail, and each result it posts rewrites
 * every view.
 */
package com.pelbetro.assetsmanage.ui.office

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.TagVO
import com.pelbetro.assetsmanage.databinding.FragmentOfficeIntroBinding
import com.pelbetro.assetsmanage.ui.office.adapter.LawyerTagAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.URLImageParser

class OfficeIntroFragment : BaseFragment() {
    private val mSystemViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }
    private val mTagVOs: MutableList<TagVO> = mutableListOf()
    /**
     * Shares mTagVOs as its starting data, so the tag list starts empty until setNewInstance
     * replaces it.
     */
    private val mAdapter: LawyerTagAdapter by lazy {
        LawyerTagAdapter(mTagVOs)
    }
    /**
     * Read lazily on first use, so the arguments set by getInstance are already present; null when
     * no id was passed.
     */
    private val mId: String? by lazy {
        arguments?.getString("id")
    }

    private lateinit var mBinding: FragmentOfficeIntroBinding

    override fun init() {
        mBinding.mRecyclerView.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.mRecyclerView.adapter = mAdapter
        //我主动拿数据
        mId?.apply {
            // With a null id no request is made and the views keep their layout defaults.
            mSystemViewModel.queryLawyerOfficeByIdAndAssetManage(this, mLoadingDialog)
        }
    }

    override fun initListener() {
        mSystemViewModel.mOfficeDetail.observe(this) {
            it.run {
                //律所名称
                mBinding.mOfficeName.text = officeName
                //地区
                mBinding.mArea.text = "${province ?: ""}${city ?: ""}"
                // With province and city both null the text is empty, so it becomes 暂无 and then
                // shows as 区域：暂无.
                if (mBinding.mArea.text.isNullOrBlank()) {
                    mBinding.mArea.text = "暂无"
                }
                mBinding.mArea.text = "区域：${mBinding.mArea.text}"
                //规模
                val groupNumberStr = if (groupNumber > 0) "$groupNumber" + "人" else "暂无"
                mBinding.mGroupNumber.text = "规模：$groupNumberStr"
                //成立时间
                mBinding.mSetupTime.text =
                    "律所成立时间：${setUpTime ?: "暂无"}"
                //标签
                if (tagVOS.isNullOrEmpty()) {
                    // With no tags the whole tag section is hidden and the adapter is left
                    // unchanged.
                    mBinding.mLayoutTags.visibility = View.GONE
                } else {
                    mAdapter.setNewInstance(tagVOS.toMutableList())
                }
                //头像
                mBinding.mName.text = if (officeDirector.isNullOrBlank()) {
                    "主任"
                } else {
                    officeDirector
                }
                // The avatar always uses the bundled default lawyer head bitmap; both string
                // arguments are empty.
                mBinding.mAvatar.init(
                    "", "",
                    bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_head_default_lawyer
                    )
                )
                //简介文本
                mBinding.mSimpleInfo.text = if (simpleInfo.isNullOrBlank()) {
                    "无"
                } else {
                    //添加html富文本
                    Html.fromHtml(
                        simpleInfo,
                        URLImageParser(
                            mContext,
                            mBinding.mSimpleInfo
                        ),
                        null
                    )
                }
            }
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentOfficeIntroBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        /**
         * The id is stored in a Bundle so mId can read it back under the same key.
         */
        fun getInstance(id: String?) = OfficeIntroFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }
}
