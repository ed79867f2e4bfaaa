/*
 * Forwards billing library log calls to LogUtil at the matching debug, info and warn levels,
 * always under one fixed tag and without using the tag argument.
 */
package com.garnozo.mobile.utils

import billing.BillingLogger
import com.qualerix.library_utils.log.LogUtil

class BillingLoggerImpl : BillingLogger {
    override fun debug(tag: String, msg: String) {
        LogUtil.d("BillingLoggerImpl:SDK", msg)
    }

    override fun info(tag: String, msg: String) {
        LogUtil.i("BillingLoggerImpl:SDK", msg)
    }

    override fun warn(tag: String, msg: String) {
        LogUtil.w("BillingLoggerImpl:SDK", msg)
    }

    companion object
}
