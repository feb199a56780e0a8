/*
 * Form field that shows a title and the chosen option's text, opens SingleChoiceDialog on tap to
 * pick from a CheckedValue list, and converts the shown text back into a submit value through the
 * IGetData methods. The list comes from setData, and the last pick is kept in selected so the next
 * dialog opens on it. getValue works from the text in mContent rather than from selected, so the
 * text written by the dialog's listener is what gets submitted.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getContent
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.CheckedValue

class SingleChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGetData {

    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private var title: String? = null
    private var hint: String? = null
    private var nonNull = false
    private var submitKey: String? = null
    private var data:List<CheckedValue>? =null
    private var selected:CheckedValue? = null
    private var mEnabled = true

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.customer_fields_single_choice_view,this)
        mTitle = contentView.findViewById(R.id.tv_title)
        mContent = contentView.findViewById(R.id.tv_content)

        // Attributes are read by position in the SingleChoiceView styleable array: hint, submit
        // key, required flag and title.
        val ta = context.obtainStyledAttributes(attrs,R.styleable.SingleChoiceView)
        title = ta.getString(3)
        hint = ta.getString(0)
        nonNull = ta.getBoolean(2,false)
        submitKey = ta.getString(1)
        ta.recycle()
        mTitle.text = title
        mContent.hint = hint
        // A required field shows its title in the theme text color, followed by a red asterisk.
        if(nonNull) mTitle.text = Html.fromHtml("<font color='${color(context,R.color.black_262C38_FFFFFF)}'>$title</font><font color='#F05642'> *")
        else mTitle.text = title

        // Once setIsEnable(false) is called, taps do nothing; otherwise each tap builds a new
        // dialog with the current list and selection.
        setOnClickListener{
            if(!mEnabled) return@setOnClickListener
            SingleChoiceDialog(context)
                .setData(title,data,selected)
                .setOnItemSelectedListener(object :SingleChoiceDialog.OnItemSelectedListener{
                    override fun onItemClickedListener(position: Int, item: CheckedValue?) {
                        mContent.text = data!![position].title
                        selected = item
                    }

                })
                .show()
        }
    }

    fun setTitle(title: String){
        this.title = title
        mTitle.text = title
    }

    fun setHint(hint: String?) {
        hint?.let {
            mContent.hint = it
        }
    }

    fun setData(data: List<CheckedValue>?){
        this.data = data
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    /**
     * A missing key is reported as an empty string.
     */
    override fun getKey() = if(submitKey == null) "" else submitKey!!


    /**
     * For the four listed keys, the shown text is turned into the matching entry's value; a
     * required field with no match throws with the title in the message, and an optional one
     * submits an empty string. For "sex", the text 男 becomes "1" and 女 becomes "2", and other text
     * passes through. Any other key, or no key, submits the raw text.
     */
    override fun getValue() = submitKey?.let {
        when(it){
            "assetType","source","buyingType","assetPrincipalScope" ->  {
                if(nonNull){
                    val value = getIdByName(getContent(mContent))
                    if(value.isNullOrBlank()) throw RuntimeException("请输入$title")
                }
                getIdByName(getContent(mContent))!!
            }
            "sex" -> {
                if(getContent(mContent) == "男") "1"
                else if(getContent(mContent) == "女") "2"
                else getContent(mContent)
            }
            else -> getContent(mContent)
        }

    }?: getContent(mContent)


    /**
     * An entry whose title equals the name wins; otherwise the first entry in list order wins if its
     * title contains the name or is contained in it, so a name "AB" matches a title "A". An empty
     * name or no match gives "".
     */
    private fun getIdByName(name:String?):String?{
        if(name.isNullOrEmpty()) return ""
        data?.firstOrNull { it.title == name }?.let { return it.value }
        data?.forEach {
            // Entries without a title cannot match by name and are skipped.
            if(it.title == null) return@forEach
            if(name == it.title || name.contains(it.title!!) || it.title!!.contains(name)) return it.value
        }
        return ""
    }


    override fun setValue(value: String?) {
    }

    private fun getNameById(id:String?) = id?:""

    /**
     * Only the click handler reads this flag; the view's own enabled state is left unchanged.
     */
    fun setIsEnable(enable:Boolean){
        this.mEnabled = enable
    }
}
