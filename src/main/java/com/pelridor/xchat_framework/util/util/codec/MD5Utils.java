/*
 * The MD5 helper under the upper-case name some callers use: getMD5String gives the lowercase hex
 * MD5 of a string (empty for null or empty text) by handing it to Md5Utils beside it.
 */
package com.pelridor.xchat_framework.util.util.codec;

public final class MD5Utils {

    private MD5Utils() {
    }

    public static String getMD5String(String str) {
        return Md5Utils.getMD5String(str);
    }
}
