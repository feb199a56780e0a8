// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
//
// Layout contract for OptionsPickerBuilder.setLayoutRes(res, listener), which the picker needs: the layout is
// inflated once, when the picker is built, three new WheelViews (com.contrarywind.view.WheelView) are added side
// by side with equal widths to the horizontal LinearLayout in it with the id @+id/optionspicker (looked up by
// name with resources.getIdentifier), and the layout is handed to listener.customLayout(view).
// Buttons in the layout are the app's: they call returnData() and dismiss().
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
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

/** A bottom dialog with three linked wheels (e.g. province / city / county). */
class OptionsPickerView<T>(private val options: OptionsPickerBuilder) {
    private val context: Context = options.context

    private val dialog: Dialog = Dialog(context)

    /** The dialog's content: the custom layout with the wheels in it. */
    private val contentView: View

    private val wheels: List<WheelView>

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        val root = FrameLayout(context).apply { setBackgroundColor(Color.WHITE) }
        val custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false)
        root.addView(custom)
        val container = custom.findViewById<View>(context.resources.getIdentifier("optionspicker", "id", context.packageName)) as ViewGroup
        wheels = List(3) {
            WheelView(context).also { w ->
                container.addView(w, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        options.customListener?.customLayout(custom)
        contentView = root
        wheels.forEach { w ->
            w.setTextSize(options.contentTextSize.toFloat())
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier)
            options.textColorCenter?.let { w.setTextColorCenter(it) }
        }
        wheels[0].setOnItemSelectedListener(OnItemSelectedListener { refreshSecond(); refreshThird() })
        wheels[1].setOnItemSelectedListener(OnItemSelectedListener { refreshThird() })
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(options.outSideCancelable)
    }

    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items1 = options1Items ?: emptyList()
        items2 = options2Items
        items3 = options3Items
        wheels[0].adapter = ArrayWheelAdapter(items1)
        wheels[0].setCurrentItem(0)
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
}
