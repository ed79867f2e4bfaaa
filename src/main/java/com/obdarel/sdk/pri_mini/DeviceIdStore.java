/*
 * Supplies a device id in this order: from memory, then from SharedPreferences key "g", else it
 * generates and persists a new one.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 设备ID存储工具类。
 */
public abstract class DeviceIdStore {
    /**
     * Prefixed by namePrefix at each use, so the file read or written depends on namePrefix at
     * call time.
     */
    public static final String PREFS_NAME;
    public static String namePrefix;
    public static String cachedId;

    /**
     * cachedId is set before the write, so the process keeps using the id even when the commit
     * fails. commit writes synchronously.
     */
    public static void saveId(Context context, String id) {
        try {
            cachedId = id;
            SharedPreferences prefs = context.getSharedPreferences(namePrefix + PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString("g", id).commit();
        } catch (Throwable ignored) {
        }
    }

    public static String getOrCreateId(Context context) {
        String stored = "";
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        try {
            SharedPreferences prefs = context.getSharedPreferences(namePrefix + PREFS_NAME, Context.MODE_PRIVATE);
            stored = prefs.getString("g", "");
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(stored)) {
            // Layout: "03", "02", "92", a yyMMddHHmmss timestamp, "00", ten zero-padded random
            // digits, one more digit, then a check digit. That is 31 body characters plus the
            // check digit, 32 in all.
            StringBuilder sb = new StringBuilder("03");
            sb.append(String.format(java.util.Locale.SIMPLIFIED_CHINESE, "%02d", 2));
            String padded = String.format(java.util.Locale.SIMPLIFIED_CHINESE, "%04d", 92);
            sb.append(padded.substring(padded.length() - 2));
            // The timestamp uses the default locale, so it can contain non-ASCII digits; those
            // trigger the non-digit branches below.
            sb.append(new java.text.SimpleDateFormat("yyMMddHHmmss", java.util.Locale.getDefault()).format(new java.util.Date()));
            String head = padded.length() > 2 ? padded.substring(0, 2) : "00";
            sb.append(head);
            sb.append(String.format(java.util.Locale.SIMPLIFIED_CHINESE, "%010d", (long) (Math.random() * 10.0E9)));
            sb.append((char) (48 + (int) (Math.random() * 10.0)));
            String body = sb.toString();
            // Luhn-style check digit; '0' is appended when a non-digit is found
            int i = body.length() - 1;
            int sum = 0;
            while (true) {
                if (i <= 0) {
                    break;
                }
                int ch = body.charAt(i);
                if (ch < 48 || ch > 57) {
                    saveId(context, sb.append('0').toString());
                    return cachedId;
                }
                int x = ch - 48;
                x *= 2;
                if (x > 9) {
                    x -= 9;
                }
                sum += x;
                i -= 2;
            }
            char check = '0';
            // Adds the remaining odd-position digits undoubled.
            for (int i2 = body.length() - 2; i2 >= 0; i2 -= 2) {
                int ch = body.charAt(i2);
                if (ch < 48 || ch > 57) {
                    sb.append(check);
                    String id = sb.toString();
                    saveId(context, id);
                    return cachedId;
                }
                sum += ch - 48;
            }
            // Picks the digit that brings the sum to a multiple of 10: a sum of 47 gives (10 − 7)
            // % 10 = 3.
            check = (char) (48 + ((10 - (sum % 10)) % 10));
            sb.append(check);
            String id = sb.toString();
            saveId(context, id);
            return cachedId;
        }
        cachedId = stored;
        return cachedId;
    }

    static {
        PREFS_NAME = org.slf4j.helpers.d_2.d("obdarel_shark_").append(com.bumptech.glide.e.c).append("_")
                .append("pri_mini").toString();
        namePrefix = "";
        cachedId = "";
    }
}
