/*
 * Holds a user's profile and phone-binding status as an immutable value.
 */
package com.pelridor.xchat_core.initial

data class FbBindInfo(
    val uid:Long,
    val phone:String?=null,
    val erbanNo:Long,
    val nick:String?=null,
    val gender:Int,
    val avatar:String?=null,
    val bindPhone:Boolean
)
