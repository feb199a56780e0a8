/*
 * Shows the detail screen for one MyReport by hosting AssetsPackageFragment, built from that
 * report, inside frameLayout. The report arrives through intentTo under the "report" extra. It is
 * read from the intent lazily, so it is only taken out when the fragment is first created.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.databinding.ActivityAssetsPackageSingleBinding

/**
 * @description：债权包详情
 */

class AssetsPackageSingleActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityAssetsPackageSingleBinding

    private val report by lazy {
        // Throws if the extra is missing or is not a MyReport; intentTo stores it under this same
        // key.
        intent.getSerializableExtra("report") as MyReport
    }

    companion object {
        fun intentTo(activity: AppCompatActivity, report: MyReport) {
            activity.startActivity(Intent(activity, AssetsPackageSingleActivity::class.java).apply {
                putExtra("report", report)
            })
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityAssetsPackageSingleBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权包详情"
        // Adding the fragment only when frameLayout is empty keeps a fragment restored after
        // recreation from being joined by a second copy, and in that case the report is never
        // read.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, AssetsPackageFragment.getInstance(report)).commit()
    }

    override fun initListener() {
    }

}
