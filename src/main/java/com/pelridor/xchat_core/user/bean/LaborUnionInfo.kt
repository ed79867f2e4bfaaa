/*
 * Immutable holder for one labor union record, with equals, hashCode, toString and copy generated
 * by the data class.
 */
package com.pelridor.xchat_core.user.bean

/**
 * Every property defaults to null, so any subset of arguments may be passed; the Any? properties
 * accept values of any type and need a cast before typed use.
 */
data class LaborUnionInfo(
    val activeAnchorNum: Any?=null,
    val anchorNum: Any?=null,
    val avatar: String?=null,
    val country: String?=null,
    val countryCn: Any?=null,
    val createBy: Any?=null,
    val createTime: Any?=null,
    val createTimeStr: Any?=null,
    val delFlag: Any?=null,
    val gender: Any?=null,
    val genderCn: Any?=null,
    val id: Int?=null,
    val name: String?=null,
    val phone: String?=null,
    val presidentName: String?=null,
    val presidentUserErbanNo: Int?=null,
    val proportion: Int?=null,
    val roomType: Int?=null,
    val roomTypeStr: Any?=null,
    val score: String?=null,
    val uid: Int?=null,
    val updateTime: Any?=null,
    val withDrawType: Int?=null
)
