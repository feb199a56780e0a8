// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
//
// Layout contract for OptionsPickerBuilder.setLayoutRes(res, listener): the layout is inflated once, when the
// picker is built, and handed to listener.customLayout(view). The three wheels are then found or made, in
// this order:
//   1. WheelViews (com.contrarywind.view.WheelView) in the layout with the ids @+id/options1, @+id/options2,
//      @+id/options3 (looked up by name with resources.getIdentifier, so they are optional);
//   2. otherwise three new WheelViews, side by side with equal widths, added to a ViewGroup in the layout with
//      the id @+id/optionspicker or the tag "optionspicker" (a LinearLayout is set to horizontal);
//   3. otherwise a new row of three wheels placed under the layout.
// Buttons in the layout are the app's: they call returnData() and dismiss(). Without setLayoutRes the picker
// has its own 取消 (dismiss) / 确定 (returnData + dismiss) bar above the wheels.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

/** A bottom dialog with up to three linked wheels (e.g. province / city / county). */
class OptionsPickerView<T>(private val options: OptionsPickerBuilder) {
    private val context: Context = options.context

    val dialog: Dialog = Dialog(context)

    /** The dialog's content: the custom layout (or the default bar) plus the wheels. */
    val contentView: View

    private val wheels: List<WheelView>

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        val root = FrameLayout(context).apply { setBackgroundColor(Color.WHITE) }
        if (options.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false)
            root.addView(custom)
            wheels = findOrMakeWheels(root, custom)
            options.customListener?.customLayout(custom)
        } else {
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            val cancel = TextView(context).apply { text = "取消"; setPadding(pad, pad, pad, pad); setOnClickListener { dismiss() } }
            val confirm = TextView(context).apply {
                text = "确定"; gravity = Gravity.END; setPadding(pad, pad, pad, pad)
                setOnClickListener { returnData(); dismiss() }
            }
            bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            bar.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            column.addView(bar)
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            column.addView(row)
            root.addView(column)
            wheels = makeWheels(row)
        }
        contentView = root
        wheels.forEach { w ->
            w.setTextSize(options.contentTextSize.toFloat())
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier)
            options.textColorCenter?.let { w.setTextColorCenter(it) }
            w.setCyclic(false)
        }
        wheels[0].setOnItemSelectedListener(OnItemSelectedListener { refreshSecond(); refreshThird() })
        wheels[1].setOnItemSelectedListener(OnItemSelectedListener { refreshThird() })
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(options.outSideCancelable)
    }

    private fun idOf(name: String): Int = context.resources.getIdentifier(name, "id", context.packageName)

    private fun findOrMakeWheels(root: ViewGroup, custom: View): List<WheelView> {
        val found = listOf("options1", "options2", "options3").map { name ->
            idOf(name).takeIf { it != 0 }?.let { custom.findViewById<View>(it) as? WheelView }
        }
        if (found[0] != null) {
            // Missing second/third wheels are made but never shown.
            return found.map { it ?: WheelView(context).apply { visibility = View.GONE } }
        }
        val container = (idOf("optionspicker").takeIf { it != 0 }?.let { custom.findViewById<View>(it) }
            ?: custom.findViewWithTag<View>("optionspicker")) as? ViewGroup
        if (container != null) {
            (container as? LinearLayout)?.orientation = LinearLayout.HORIZONTAL
            return makeWheels(container)
        }
        // Neither: put the layout and a wheel row in a column.
        root.removeView(custom)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(custom)
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        column.addView(row)
        root.addView(column)
        return makeWheels(row)
    }

    private fun makeWheels(parent: ViewGroup): List<WheelView> = List(3) {
        WheelView(context).also { w ->
            parent.addView(w, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** The three wheels (the second and third are hidden when setPicker got no list for them). */
    fun getWheelViews(): List<WheelView> = wheels

    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items1 = options1Items ?: emptyList()
        items2 = options2Items
        items3 = options3Items
        wheels[0].adapter = ArrayWheelAdapter(items1)
        wheels[0].setCurrentItem(0)
        wheels[1].visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wheels[2].visibility = if (options3Items == null) View.GONE else View.VISIBLE
        refreshSecond()
        refreshThird()
    }

    private fun refreshSecond() {
        val list = items2?.getOrNull(wheels[0].currentItem) ?: emptyList()
        wheels[1].adapter = ArrayWheelAdapter(list)
        wheels[1].setCurrentItem(0)
    }

    private fun refreshThird() {
        val list = items3?.getOrNull(wheels[0].currentItem)?.getOrNull(wheels[1].currentItem) ?: emptyList()
        wheels[2].adapter = ArrayWheelAdapter(list)
        wheels[2].setCurrentItem(0)
    }

    /** Moves the wheels to these positions (the lower wheels refresh for the upper choice). */
    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) {
        wheels[0].setCurrentItem(option1)
        refreshSecond()
        wheels[1].setCurrentItem(option2)
        refreshThird()
        wheels[2].setCurrentItem(option3)
    }

    /** Calls the builder's listener with the three current positions (0 for an empty wheel). */
    fun returnData() {
        options.listener.onOptionsSelect(wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, contentView)
    }

    fun show() {
        dialog.show()
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val isShowing: Boolean get() = dialog.isShowing
}
