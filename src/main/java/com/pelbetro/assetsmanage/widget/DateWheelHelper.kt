package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.alnonor.frame.extend.color
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.pelbetro.assetsmanage.R
import java.util.Calendar

/**
 * What the date dialogs show: date is the starting date (and, after a pick, what was picked);
 * type tells which of year, month, day, hour, minute and second have a wheel.
 */
class DatePickerOptions(format: String) {
    var date: Calendar = Calendar.getInstance()
    var type: BooleanArray = typeOf(format)
    var cyclic = false

    companion object {
        /**
         * The fields present in a SimpleDateFormat pattern, e.g. "yyyy-MM-dd" gives year, month
         * and day.
         */
        fun typeOf(format: String) = booleanArrayOf(
            format.contains('y'), format.contains('M'), format.contains('d'),
            format.contains('H') || format.contains('h'), format.contains('m'), format.contains('s')
        )
    }
}

/**
 * Fills the six wheels of the date dialogs from DatePickerOptions and reads the picked Calendar
 * back. Day wheels follow the length of the chosen month.
 */
class DateWheelHelper(
    private val context: Context,
    private val year: WheelView,
    private val month: WheelView,
    private val day: WheelView,
    private val hour: WheelView,
    private val min: WheelView,
    private val second: WheelView
) {
    private val wheels = listOf(year, month, day, hour, min, second)

    fun setup(options: DatePickerOptions) {
        val date = options.date
        wheels.forEachIndexed { index, wheel ->
            wheel.visibility = if (options.type.getOrElse(index) { false }) View.VISIBLE else View.GONE
            wheel.setGravity(Gravity.CENTER)
            wheel.setTextSize(16F)
            wheel.setTextColorOut(color(context, R.color.gray_828282))
            wheel.setTextColorCenter(color(context, R.color.main_color))
            wheel.setDividerColor(color(context, R.color.gray_EAEAED))
            wheel.setItemsVisibleCount(7)
            wheel.setLineSpacingMultiplier(2.5F)
            wheel.setCyclic(options.cyclic)
        }
        year.adapter = ArrayWheelAdapter((START_YEAR..END_YEAR).map { "${it}年" })
        month.adapter = ArrayWheelAdapter((1..12).map { "%02d月".format(it) })
        hour.adapter = ArrayWheelAdapter((0..23).map { "%02d时".format(it) })
        min.adapter = ArrayWheelAdapter((0..59).map { "%02d分".format(it) })
        second.adapter = ArrayWheelAdapter((0..59).map { "%02d秒".format(it) })

        year.setCurrentItem((date[Calendar.YEAR] - START_YEAR).coerceIn(0, END_YEAR - START_YEAR))
        month.setCurrentItem(date[Calendar.MONTH])
        updateDays()
        day.setCurrentItem(date[Calendar.DAY_OF_MONTH] - 1)
        hour.setCurrentItem(date[Calendar.HOUR_OF_DAY])
        min.setCurrentItem(date[Calendar.MINUTE])
        second.setCurrentItem(date[Calendar.SECOND])

        year.setOnItemSelectedListener { updateDays() }
        month.setOnItemSelectedListener { updateDays() }
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(START_YEAR + year.currentItem, month.currentItem, 1)
        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val current = day.currentItem
        day.adapter = ArrayWheelAdapter((1..max).map { "%02d日".format(it) })
        day.setCurrentItem(current.coerceIn(0, max - 1))
    }

    /**
     * The picked date; fields without a wheel keep the value of options.date.
     */
    fun getCalendar(options: DatePickerOptions): Calendar {
        val type = options.type
        val result = Calendar.getInstance()
        result.timeInMillis = options.date.timeInMillis
        result.set(Calendar.MILLISECOND, 0)
        // The day is set to 1 first so that changing month never overflows into the next one.
        result.set(Calendar.DAY_OF_MONTH, 1)
        if (type.getOrElse(0) { false }) result.set(Calendar.YEAR, START_YEAR + year.currentItem)
        if (type.getOrElse(1) { false }) result.set(Calendar.MONTH, month.currentItem)
        val dayOfMonth = if (type.getOrElse(2) { false }) day.currentItem + 1
        else options.date[Calendar.DAY_OF_MONTH]
        result.set(Calendar.DAY_OF_MONTH, dayOfMonth.coerceAtMost(result.getActualMaximum(Calendar.DAY_OF_MONTH)))
        if (type.getOrElse(3) { false }) result.set(Calendar.HOUR_OF_DAY, hour.currentItem)
        if (type.getOrElse(4) { false }) result.set(Calendar.MINUTE, min.currentItem)
        if (type.getOrElse(5) { false }) result.set(Calendar.SECOND, second.currentItem)
        return result
    }

    companion object {
        const val START_YEAR = 1900
        const val END_YEAR = 2100
    }
}
