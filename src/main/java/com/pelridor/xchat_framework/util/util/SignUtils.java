/*
 * Hashes the input with Md5Utils and returns at most its first seven characters, or an empty
 * string when hashing throws.
 */
package com.pelridor.xchat_framework.util.util;

import com.pelridor.xchat_framework.util.util.codec.Md5Utils;

public class SignUtils {
    public static String getSign(String signAll) {
        String sign = "";
        try {
            sign = Md5Utils.getMD5String(signAll);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sign.length() > 7) {
            sign = sign.substring(0, 7);
        }
        return sign;
    }
}
