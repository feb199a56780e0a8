// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Collects the picker's settings; build() makes the OptionsPickerView (and inflates the custom layout then).
 * See OptionsPickerView for the contract of the layout given to setLayoutRes.
 */
class OptionsPickerBuilder(val context: Context, val listener: OnOptionsSelectListener) {
    var lineSpacingMultiplier: Float = 1.6f
        private set
    var textColorCenter: Int? = null
        private set
    /** Wheel text size (dp). */
    var contentTextSize: Int = 18
        private set
    var layoutRes: Int = 0
        private set
    var customListener: CustomListener? = null
        private set
    var outSideCancelable: Boolean = true
        private set

    fun setLineSpacingMultiplier(multiplier: Float): OptionsPickerBuilder = apply { lineSpacingMultiplier = multiplier }

    fun setTextColorCenter(color: Int): OptionsPickerBuilder = apply { textColorCenter = color }

    fun setContentTextSize(size: Int): OptionsPickerBuilder = apply { contentTextSize = size }

    fun setLayoutRes(res: Int, listener: CustomListener): OptionsPickerBuilder = apply {
        layoutRes = res
        customListener = listener
    }

    fun setOutSideCancelable(cancelable: Boolean): OptionsPickerBuilder = apply { outSideCancelable = cancelable }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
