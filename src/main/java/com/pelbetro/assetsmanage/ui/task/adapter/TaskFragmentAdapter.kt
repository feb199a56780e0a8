/*
 * Binds each DisposalStep as a collapsible row showing the step name, a planned-time label, a
 * last-disposal label coloured by whether the step is newest, and an arrow that follows
 * isExpanded. When the row is expanded it builds a TaskFragmentSubAdapter for the step's records
 * and a TaskFragmentSubTaskAdapter for its child tasks, and when it is collapsed both nested lists
 * are hidden. Delete taps inside the records list reach the OnDeleteListener given to
 * setOnDeleteListener, with both the outer and the inner position. The connector line and the
 * last-row flags come from comparing the holder's adapter position with the list size.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.ui.task.SubTaskDetailActivity
import com.pelbetro.assetsmanage.utils.DateTimeUtil

class TaskFragmentAdapter(private val list: MutableList<DisposalStep>, val disposalStatus: Int) :
    BaseQuickAdapter<DisposalStep, BaseViewHolder>(
        R.layout.fragment_task_task_title_item,
        list
    ) {

    /**
     * This stays null until setOnDeleteListener is called, and the safe call drops any delete taps
     * made before then.
     */
    private var listener: OnDeleteListener? = null

    fun setOnDeleteListener(listener: OnDeleteListener) {
        this.listener = listener
    }

    /**
     * lastDisposalTime is formatted several times here; when the formatted value is blank, the
     * whole label is gone, so neither the "[更新]" prefix nor the other prefix shows without a date.
     */
    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        // 标题
        holder.setText(R.id.mStep, item.stepName)
            .setText(
                R.id.mTime,
                item.stepTime?.let { "计划于${DateTimeUtil.changeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")}完成" }
                    ?: ""
            )
            .setVisible(
                R.id.mTime,
                !DateTimeUtil.changeFormat(item.stepTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日").isBlank()
            )
            .setText(
                R.id.mNewestStep,
                if (item.newest) "[更新] ${DateTimeUtil.changeFormat(
                    item.lastDisposalTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )}" else "[最后处置时间] ${DateTimeUtil.changeFormat(
                    item.lastDisposalTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )}"
            )
            .setGone(
                R.id.mNewestStep,
                DateTimeUtil.changeFormat(item.lastDisposalTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
                    .isBlank()
            )
            .setTextColor(
                R.id.mNewestStep, context.color(
                    if (item.newest)
                        R.color.green_005458_6873B6
                    else
                        R.color.gray_BEBFC4
                )
            )
        if (item.isExpanded) {
            holder.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_up)
        } else {
            holder.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_down)
        }

        if (item.isExpanded) {
            // 根据时间判断 不显示时间
            holder.setGone(
                R.id.mTime, when {
                    // These branches override the earlier setVisible: a non-blank stepTime always
                    // shows the label; otherwise it is gone when the step has records or children,
                    // and it is shown with empty text when the step has neither.
                    !item.stepTime.isNullOrBlank() -> false
                    !item.recordList.isNullOrEmpty() -> true
                    !item.children.isNullOrEmpty() -> true
                    else -> {
                        false
                    }
                }
            )

            // 处置过程
            item.recordList.let { records ->
                if (records.isNullOrEmpty()) {
                    holder.getView<RecyclerView>(R.id.mSubRecyclerView).visibility = View.GONE
                } else {
                    val recyclerView =
                        holder.getView<RecyclerView>(R.id.mSubRecyclerView)
                    recyclerView.visibility = View.VISIBLE
                    // isLast is true only when the adapter position equals data.size, which needs
                    // a row placed before the data: for example, with one leading row and three
                    // steps, the last step sits at position 3.
                    val adapter = TaskFragmentSubAdapter(
                        records.toMutableList(),
                        holder.adapterPosition == data.size,
                        disposalStatus
                    )
                    adapter.addChildClickViewIds(R.id.mDelete)
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.mDelete) {
                            // parentPos is the holder's adapter position rather than an index into
                            // data, so any leading rows shift it; position is the index within
                            // this step's records.
                            listener?.onDeleteClicked(holder.adapterPosition, position)
                        }
                    }
                    recyclerView.initLinearLayoutManager().adapter =
                        adapter
                }
            }

            // 是否为最后一个
            item.recordList.let {
                if (it.isNullOrEmpty()) {
                    item.children.let { children ->
                        if (children.isNullOrEmpty()) {
                            if (holder.adapterPosition == data.size)
                                holder.setGone(R.id.mDot, true).setGone(R.id.mLine, true)
                            else
                                holder.setGone(R.id.mDot, true).setGone(R.id.mLine, false)
                        } else
                            holder.setGone(R.id.mDot, true).setGone(R.id.mLine, false)
                    }
                } else
                    holder.setGone(R.id.mDot, true).setGone(R.id.mLine, false)
            }

            // 下级任务
            item.children.let {
                if (it.isNullOrEmpty()) {
                    holder.setGone(R.id.mTaskRecyclerView, true)
                } else {
                    val recyclerView =
                        holder.setGone(R.id.mTaskRecyclerView, false)
                            .getView<RecyclerView>(R.id.mTaskRecyclerView)
                    val adapter = TaskFragmentSubTaskAdapter(
                        it.toMutableList(),
                        holder.adapterPosition == list.size && item.recordList.isNullOrEmpty()
                    )
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        SubTaskDetailActivity.intentTo(
                            context as AppCompatActivity,
                            item.children!!.get(position)
                        )
                    }
                    recyclerView.initLinearLayoutManager().adapter = adapter
                }
            }
        } else {
            // 根据时间判断 不显示时间
            holder.setGone(R.id.mTime, false)
            // 折叠后 不显示
            holder.setGone(R.id.mSubRecyclerView, true).setGone(R.id.mTaskRecyclerView, true)
            // 设置隐藏状态
            if (holder.adapterPosition == data.size)
                // This is the same rule as the expanded case with no records or children: the row
                // at position data.size drops its connector line, and the dot stays gone.
                holder.setGone(R.id.mLine, true).setGone(R.id.mDot, true)
            else
                holder.setGone(R.id.mLine, false).setGone(R.id.mDot, true)
        }
    }

    /**
     * Implemented by the screen that owns the list, so it can delete one record of one step.
     */
    interface OnDeleteListener {
        fun onDeleteClicked(parentPos: Int, position: Int)
    }
}
