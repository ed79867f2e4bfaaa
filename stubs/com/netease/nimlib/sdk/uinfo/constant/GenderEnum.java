/*
 * Stands in for GenderEnum of the NetEase IM SDK, which no registry here serves: an IM user's gender.
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN, MALE, FEMALE
}
