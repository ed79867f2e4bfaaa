/*
 * A one-argument predicate whose test depends on kind: 0 matches an RtcVolumeInfo whose uid equals
 * key, 1 tests a SaveAccountBean against key with SaveAccountHelper.matchesPhone, and any other
 * kind hands the argument and key to another helper.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import com.pelridor.xchat_core.utils.SaveAccountBean
import com.pelridor.xchat_core.utils.SaveAccountHelper

// 根据 kind 选择执行的逻辑
class ChainedInvoker(val key: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast to the type expected for kind with no check, so a mismatched argument
     * throws ClassCastException.
     */
    override operator fun invoke(it: Any?): Any? {
        when(kind) {
            0->{
                return (it as RtcVolumeInfo).uid == key
            }
            1->{
                return SaveAccountHelper.matchesPhone(key, it as SaveAccountBean)
            }
            else->{
                return kotlin.text.q_2.d0(key, it as bm.i_2)
            }
        }
    }
}
