/*
 * A form field that shows a title and a chosen date or time, and opens a picker dialog when
 * tapped. Construction inflates the layout and reads title, hint, type and submit key from XML
 * attributes. The click handler chooses the dialog from type at click time: DATE uses
 * CustomDateDialog, TIME limits DateTimeDialog to hour and minute, and any other value gets the
 * full picker. Each pick writes formatted text into mContent, which getValue returns, while
 * setValue accepts epoch millis or raw text. mCalendar seeds every dialog's initial date, but only
 * the DATE path updates it.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.extend.getContent
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.utils.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0):
    ConstraintLayout(context, attrs, defStyleAttr) ,IGetData{

    companion object{
        /**
         * Values for the type attribute. Any value other than TIME or DATE, DATE_TIME included,
         * falls to the full date-time branch.
         */
        const val TIME = 5
        const val DATE = 6
        const val DATE_TIME = 7
    }

    private val mTitle: TextView
    private val mContent: TextView

    /**
     * Used by both dialogs, by the TIME and full branches' display text, and by setValue. The DATE
     * branch always shows yyyy-MM-dd instead.
     */
    private var customFieldFormat = "yyyy-MM-dd HH:mm:ss"

    private var title:String?=null
    private var hint:String?=null
    /**
     * Overwritten in init, where a missing attribute yields DATE rather than this default.
     */
    private var type = DATE_TIME
    private var submitKey:String?=null

    private var mCalendar =Calendar.getInstance()

    private var mDateDialog: CustomDateDialog?=null
    private var mDateTimeDialog: DateTimeDialog?=null

    private var  mStartCalendar: Calendar =Calendar.getInstance()
    private var  mEndCalendar: Calendar =Calendar.getInstance()


    init {
        LayoutInflater.from(context).inflate(R.layout.customer_fields_date_time_select_view,this)
        mTitle = findViewById(R.id.tv_title)
        mContent = findViewById(R.id.tv_content)
        // The indices are positions in the R.styleable.DateTimeSelectView array, so they must
        // follow that array's declared order.
        context.obtainStyledAttributes(attrs, R.styleable.DateTimeSelectView).apply {
            title = getString(3)
            hint = getString(1)
            type = getInteger(0, DATE)
            submitKey = getString(2)
            recycle()
        }
        mTitle.text = title
        mContent.hint = hint
        // A new dialog is built on every click, so setType, setTitle and setCustomFieldFormat
        // affect the next tap.
        setOnClickListener {
            when (type) {
                DATE -> {
                    mDateDialog = CustomDateDialog(context, true, customFieldFormat, title)
                    mDateDialog?.options?.date = mCalendar
                    mDateDialog?.setOnSelectedListener({
                        // A fresh instance replaces mCalendar, leaving the object passed in as
                        // options.date unmodified.
                        mCalendar = Calendar.getInstance()
                        mCalendar.timeInMillis = it.timeInMillis
                        // 去除时分秒
                        mCalendar[Calendar.HOUR_OF_DAY] = 0
                        mCalendar[Calendar.MINUTE] = 0
                        mCalendar[Calendar.SECOND] = 0
                        val result = DateTimeUtil.formatTime(mCalendar.timeInMillis, "yyyy-MM-dd")
                        mContent.text = result
                    })
                    mDateDialog?.show()
                }
                TIME -> {
                    // 只有选择时分
                    mDateTimeDialog = DateTimeDialog(context, type, customFieldFormat, title)
                    mDateTimeDialog?.options?.date = mCalendar
                    // Only the fourth and fifth of the six column flags are on, giving the
                    // hour-and-minute picker named above.
                    mDateTimeDialog?.options?.type = booleanArrayOf(false,false,false,true,true,false)

                    mDateTimeDialog?.setOnSelectedListener({
                        val result = DateTimeUtil.formatTime(it.timeInMillis, customFieldFormat)
                        mContent.text = result
                    })
                    mDateTimeDialog?.show()
                }
                else -> {
                    // 选择年月日时分
                    mDateTimeDialog = DateTimeDialog(context, type, customFieldFormat, title)
                    mDateTimeDialog?.options?.date = mCalendar
                    mDateTimeDialog?.setOnSelectedListener({
                        val result = DateTimeUtil.formatTime(it.timeInMillis, customFieldFormat)
                        mContent.text = result
                    })
                    mDateTimeDialog?.show()
                }
            }
        }
    }
    
    fun setTitle(title:String){
        this.title=title
        mTitle.text = title
    }

    fun setHint(hint: String?){
        // A null hint leaves the current hint in place.
        hint?.let { mContent.hint=hint }
    }

    fun setCustomFieldFormat(customFieldFormat: String) {
        this.customFieldFormat = customFieldFormat
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun setKey(key: String) {
        submitKey=key
    }

    override fun getKey(): String {
        // Throws if neither the XML attribute nor setKey supplied a key.
        return submitKey!!
    }

    override fun getValue(): String {
        // Returns the displayed formatted text, not a timestamp.
        return mContent.getContent()
    }

    override fun setValue(value: String?) {
        if (value != null) {
            try {
                // For example, "0" is shown as the epoch in the default time zone. Non-numeric
                // text throws NumberFormatException and is shown unchanged, and null leaves the
                // text as it was.
                val times = value.toLong()
                // 将结果设置给文本框
                mContent.text = SimpleDateFormat(customFieldFormat, Locale.getDefault()).format(Date(times))
            } catch (e: Exception) {
                mContent.text = value
            }
        }
    }
}
