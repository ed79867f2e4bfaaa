/*
 * Switch of a message-setting row (case 10, moved unchanged out of the merged app.home.ClickHandler;
 * same constructor): flips the bean's selected flag and hands the bean to the row's callback.
 */
package com.garnozo.mobile.compose.list

import android.view.View
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import kotlin.jvm.functions.Function1

class MessageSettingClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            // Flips the bean's selected flag and then hands the bean to the callback. Because the
            // test is against false, a null value becomes false: false becomes true, while true
            // and null both become false.
            10 -> {
                (instance as MessageSettingBean).selected.value =
                    instance.selected.value == false
                (rawData as Function1<MessageSettingBean, Unit>).invoke(instance)

            }
        }
    }
}
