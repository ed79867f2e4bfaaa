/*
 * Medal counts for a user; every count defaults to zero when absent.
 */
package com.pelridor.xchat_core.user.bean

import androidx.annotation.Keep

@Keep
data class UserInfoMedalCount(
    val total : Int = 0,
    val count1:Int = 0,//勋章数量
    val count2:Int = 0,//培训红娘达标数量
    val count3:Int = 0,//终身荣誉数量
)
