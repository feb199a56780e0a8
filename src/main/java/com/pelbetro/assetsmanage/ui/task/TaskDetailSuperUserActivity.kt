/*
 * Shows only the overview and disposal pages and reuses TaskDetailActivity's layout, extras and
 * status action.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelbetro.assetsmanage.bean.Disposal

/**
 * 处置详情 for the super user before the contract is uploaded: 概况 and 处置, no 和解 yet.
 */
class TaskDetailSuperUserActivity : TaskDetailActivity() {

    companion object {
        /**
         * Writes the same extras as TaskDetailActivity so the inherited lazy fields read them
         * unchanged.
         */
        fun intentTo(
            activity: AppCompatActivity,
            id: String,
            disposalId: String,
            disposal: Disposal,
            isProcessing: Boolean = false
        ) {
            activity.startActivity(
                TaskDetailActivity.putExtras(Intent(activity, TaskDetailSuperUserActivity::class.java), id, disposalId, disposal, isProcessing)
            )
        }
    }

    /**
     * With two tabs, the inherited init sets an offscreen limit of 2 and splits the title strip in
     * half.
     */
    override fun tabs(): List<Pair<String, Fragment>> = listOf(
        "概况" to overviewFragment(),
        "处置" to taskFragment()
    )
}
