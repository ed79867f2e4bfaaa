/*
 * Shows four lucky-bag choices as radio buttons in an inflated layout and keeps the chosen value
 * in selectData. Check changes on the group go to a ValnoToTypeChangeListener bound to this view,
 * and setupValnoToTypeView fills the button labels from a list.
 */
package com.garnozo.mobile.room.avroom.widget.redpackage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import app.room.event.ValnoToTypeChangeListener
import app.room.event.ValueListener

class ValnoToTypeView : ConstraintLayout{
    private val logTag: String = "ValnoToTypeView"
    private val firstButton: RadioButton
    private val secondButton: RadioButton
    private val thirdButton: RadioButton
    private val fourthButton: RadioButton
    var itemSelectListener: ValueListener? = null
    var selectData: String = ""
    private var options: List<String> = ArrayList()

    /**
     * Buttons are looked up after inflation, so the layout must define rgp, rb_first, rb_second,
     * rb_third and rb_four.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0){
        LayoutInflater.from(context).inflate(R.layout.layout_widget_lucky_bag_type, this, true)
        findViewById<RadioGroup>(R.id.rgp).setOnCheckedChangeListener(ValnoToTypeChangeListener(this))
        firstButton = findViewById(R.id.rb_first)
        secondButton = findViewById(R.id.rb_second)
        thirdButton = findViewById(R.id.rb_third)
        fourthButton = findViewById(R.id.rb_four)
    }

    fun setOnItemSelectListener(listener: ValueListener){
        itemSelectListener = listener
    }
    /**
     * Lists with fewer than four entries are ignored, leaving the labels, selectData and options
     * unchanged. Entries past the fourth are logged but get no button, and they are still kept in
     * options.
     */
    fun setupValnoToTypeView(f: List<String>?){
        if (f != null && f.size >= 4) {
            selectData = f[0]//默认第一个
            f.forEachIndexed { index, s ->
                LogUtil.d(logTag, "index = $index ; value = $s")
                when(index){
                    0 -> {
                        firstButton.text = s
                    }
                    1 -> {
                        secondButton.text = s
                    }
                    2 -> {
                        thirdButton.text = s
                    }
                    3 -> {
                        fourthButton.text = s
                    }
                    else -> Unit
                }
            }
            this.options = f
        }
    }

}
