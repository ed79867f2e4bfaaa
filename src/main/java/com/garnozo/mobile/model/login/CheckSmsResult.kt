/*
 * Holds a phone number that passed the code check, along with the Firebase uid and token when they
 * are available.
 */
package com.garnozo.mobile.model.login

data class CheckSmsResult(
    val phone: String,          // 手机号码 (不含国家码)
    val countryCode: String,    // 手机号码的国家码（如: +86）
    val smsCode: String,        // 验证码
    val authUid: String?,        // 身份验证用户编号
    val token: String?           // 身份验证Token
)
