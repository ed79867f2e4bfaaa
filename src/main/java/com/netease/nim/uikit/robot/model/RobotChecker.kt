/*
 * Matches account id strings exactly against fixed robot ids and returns those ids as strings. A
 * null or empty id never matches, and "020000000" does not match the system robot because the
 * comparison is on strings.
 */
package com.netease.nim.uikit.robot.model

import android.text.TextUtils

/**
 * Robot检查
 */
object RobotChecker {
    // 系统消息机器人的id
    private val UID_SYS_MSG = 20000000
    private val UID_SYS_MSG_DEBUG = 3

    // 新闻机器人id
    private val UID_UNION_NEWS = 35643150

    // 检查是否是Robot
    @JvmStatic
    fun isRobotUid(uid: String?): Boolean {
        if (TextUtils.isEmpty(uid)) return false
        return UID_SYS_MSG.toString() == uid
    }

    // 检查是否是新闻机器人
    @JvmStatic
    fun isUnionNewsUid(uid: String): Boolean {
        if (TextUtils.isEmpty(uid)) return false
        return UID_UNION_NEWS.toString() == uid
    }

    @JvmStatic
    fun getRobotUid(): String {
        return UID_SYS_MSG.toString()
    }

    @JvmStatic
    fun getUnionNewsUid(): String {
        return UID_UNION_NEWS.toString()
    }
}
