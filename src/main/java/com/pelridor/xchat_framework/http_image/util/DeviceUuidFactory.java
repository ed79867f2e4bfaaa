/*
 * Gives the device an id for the backend: the Android id when the system offers a usable one,
 * else a random UUID made once and kept in the app's preferences. generatorUuid always answers
 * the kept UUID.
 */
package com.pelridor.xchat_framework.http_image.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** The id many emulators and some old devices share, so it says nothing about the device. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile String uuid;

    private DeviceUuidFactory() {
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        return generatorUuid(context);
    }

    public static synchronized String generatorUuid(Context context) {
        if (uuid == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String saved = prefs.getString(PREFS_DEVICE_ID, null);
            if (saved == null) {
                saved = UUID.randomUUID().toString();
                prefs.edit().putString(PREFS_DEVICE_ID, saved).apply();
            }
            uuid = saved;
        }
        return uuid;
    }
}
