/*
 * Fetches a remote configuration, stores it through PrefsStore and derives from it the set of ids
 * that isIdBlocked and activeIdsString consult. refreshTimed calls fetchConfig and then
 * rebuildActiveIds. fetchConfig skips the network while the last fetch time is still fresh.
 * Otherwise it builds a request body through a native call, sends it through
 * SearchResultComposables.decrypt, parses the reply with parseResponse and saves it.
 * rebuildActiveIds rebuilds activeIds from DEFAULT_IDS, the saved id flags and extraIds. Every
 * public step swallows Throwable, so failures leave the previous saved config and the previous
 * activeIds in place.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.device.SearchResultComposables;
import results.SparseResults;

/**
 * pri_mini配置管理器，处理配置的获取、解析和应用。
 */
public final class PriConfigManager {
    /**
     * Shared instance; all state below is per instance, so callers are expected to go through this
     * one.
     */
    public static final PriConfigManager INSTANCE = new PriConfigManager();
    /**
     * Base ids that every rebuild starts from, before the saved config adds or removes any.
     */
    public static final java.util.Set DEFAULT_IDS;

    public TimestampStore timestamps;
    public RuntimeState config;
    public final io.branch.referral.s_2 adapter = new io.branch.referral.s_2();
    /**
     * Ids merged in after the config's removals, so they stay active even when the config flags
     * them non-zero; guarded by its own monitor.
     */
    public final java.util.HashSet extraIds = new java.util.HashSet<>();
    /**
     * Cleared and refilled by rebuildActiveIds; every reader synchronizes on this set.
     */
    public final java.util.HashSet activeIds = new java.util.HashSet<>();
    /**
     * Serializes fetchConfig, so the freshness check, fetch, save and timestamp write of one call
     * finish before another call starts.
     */
    public final Object lock = new Object();

    /**
     * Returns null when the parsed status is negative or anything throws. Status 1 or a missing
     * response yields an empty ConfigResponse; otherwise the parsed response is returned. Being
     * static synchronized, all parses run one at a time.
     */
    public static synchronized ConfigResponse parseResponse(byte[] data) {
        String tag = SdkTags.tag;
        try {
            Durian durian = new Durian();
            durian.readFrom(new ByteReader(data));
            int status = durian.status;
            if (status >= 0) {
                if (status == 1) {
                    return new ConfigResponse();
                }
                ConfigResponse response = durian.response;
                if (response == null) {
                    return new ConfigResponse();
                }
                android.util.Log.e("D" + com.bumptech.glide.e.c,
                        "s:" + response.status + ","
                        + "v:" + response.version);
                // a missing id map throws here, so the response is rejected
                for (java.util.Map.Entry<Integer, Integer> entry : response.idFlags.entrySet()) {
                }
                if (response.extras != null) {
                    for (String key : response.extras.keySet()) {
                    }
                }
                return response;
            }
        } catch (Throwable ignored) {
        }
        // Null tells fetchConfig not to save anything, so the previously stored config stays in
        // use.
        return null;
    }

    /**
     * Returns the fetch time in milliseconds, or 0 when PrefsStore reports active or a Throwable
     * escapes. The time measures fetchConfig only, not the rebuild.
     */
    public final long refreshTimed(Context context) {
        if (PrefsStore.INSTANCE.isActive()) {
            return 0L;
        }
        try {
            long start = System.currentTimeMillis();
            fetchConfig(context);
            long duration = System.currentTimeMillis() - start;
            // Runs even when fetchConfig returned early, so activeIds always reflects whatever
            // config is currently saved.
            rebuildActiveIds();
            return duration;
        } catch (Throwable ignored) {
            return 0L;
        }
    }

    /**
     * Joins the ids with commas in HashSet iteration order, which is unspecified. Returns an empty
     * string when the set is empty.
     */
    public final String activeIdsString() {
        StringBuilder sb = new StringBuilder();
        synchronized (activeIds) {
            for (Object obj : activeIds) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(obj);
            }
        }
        return sb.toString();
    }

    /**
     * True for every id missing from activeIds, so before the first rebuild, while the set is
     * empty, every id counts as blocked.
     */
    public final boolean isIdBlocked(int id) {
        synchronized (activeIds) {
            return !activeIds.contains(id);
        }
    }

    static {
        java.util.HashSet ids = new java.util.HashSet<>();
        ids.add(2);
        ids.add(6);
        ids.add(3);
        ids.add(32);
        ids.add(5);
        ids.add(4);
        ids.add(40);
        ids.add(43);
        ids.add(19);
        ids.add(36);
        ids.add(45);
        ids.add(136);
        ids.add(143);
        ids.add(144);
        ids.add(10002);
        ids.add(10003);
        // Id 18 is added only when this build value equals one of the three constants below.
        int v = com.bumptech.glide.e.c;
        if (v == 105668) {
            ids.add(18);
        } else if (v == 105928) {
            ids.add(18);
        } else if (v == 108168) {
            ids.add(18);
        }
        // Wrapped unmodifiable so no caller can change the shared base set.
        DEFAULT_IDS = java.util.Collections.unmodifiableSet(ids);
    }

    /**
     * Returns an empty array when the native call throws, reports a non-zero code or supplies no
     * bytes under key 1. fetchConfig treats an empty array as "send nothing".
     */
    public final byte[] buildRequestBody(Context context, boolean isActive) {
        byte[] empty = new byte[0];
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("1", org.slf4j.helpers.d_2.d("").append(com.bumptech.glide.e.c).toString());
        String pkgName = config.packageName;
        map.put("101", !TextUtils.isEmpty(pkgName) ? pkgName : "");
        // Status and version are sent only after a config has been saved at least once.
        ConfigResponse response = PrefsStore.INSTANCE.loadConfig();
        if (response != null) {
            map.put("2026", String.valueOf(response.status));
            map.put("2027", String.valueOf(response.version));
        }
        map.put("207", DeviceInfoHolder.INSTANCE.getInfo(context).id);
        // The real device model is sent only in active mode; otherwise the fixed string "PPNA"
        // goes in its place.
        if (isActive) {
            map.put("264", DeviceModelCache.getModel());
        } else {
            map.put("264", "PPNA");
        }
        SparseArray<Object> result;
        try {
            SparseArray<Object> sparse = new SparseArray<>();
            String tag = SdkTags.tag;
            result = TNative$aa.e90_D97A2DB9093760EF(sparse, context, map, 0);
        } catch (Throwable ignored) {
            return empty;
        }
        if (SparseResults.getCode(result) == 0) {
            byte[] bytes = (byte[]) SparseResults.getValue(result, 1, byte[].class);
            return bytes != null ? bytes : empty;
        }
        return empty;
    }

    /**
     * Merge order matters: defaults, then ids flagged 0, minus ids flagged non-zero, plus
     * extraIds. For example, with flags {18:0, 3:1} and extraIds {3}, 18 is added and 3 is
     * removed, then restored by extraIds. With no saved config, the result is the defaults plus
     * extraIds. Monitors are taken in the order activeIds then extraIds, and any other code
     * holding both must use the same order.
     */
    public final void rebuildActiveIds() {
        try {
            ConfigResponse response = PrefsStore.INSTANCE.loadConfig();
            java.util.Map idFlags = response != null && response.idFlags != null
                    ? response.idFlags : java.util.Collections.EMPTY_MAP;
            java.util.HashSet positive = new java.util.HashSet();
            java.util.HashSet negative = new java.util.HashSet();
            for (java.util.Map.Entry<Integer, Integer> entry : ((java.util.Set<java.util.Map.Entry<Integer, Integer>>) idFlags.entrySet())) {
                if (entry.getValue() == 0) {
                    positive.add(entry.getKey());
                } else {
                    negative.add(entry.getKey());
                }
            }
            synchronized (activeIds) {
                activeIds.clear();
                activeIds.addAll(DEFAULT_IDS);
                activeIds.addAll(positive);
                activeIds.removeAll(negative);
                synchronized (extraIds) {
                    activeIds.addAll(extraIds);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public final void fetchConfig(Context context) {
        try {
            synchronized (lock) {
                PrefsStore prefs = PrefsStore.INSTANCE;
                if (prefs.isActive()) {
                    long lastFetch = TimestampStore.readTimestamp(context, "501");
                    ConfigResponse response = prefs.loadConfig();
                    // Default freshness is 57600 seconds (16 hours) unless the saved config
                    // carries a positive intervalSeconds.
                    long freshness = 57600L;
                    if (response != null && response.intervalSeconds > 0L) {
                        freshness = response.intervalSeconds;
                    }
                    long currentTime = System.currentTimeMillis();
                    // The absolute difference treats a stored time slightly in the future as fresh
                    // too. For example, with an interval of 3600 and a last fetch 30 minutes ago,
                    // 1,800,000 ≤ 3,600,000, so the call returns without fetching.
                    if (Math.abs(currentTime - lastFetch) <= freshness * 1000L) {
                        return;
                    }
                }
                RuntimeState state = config;
                // Falls back to the shared RuntimeState.POOL when the state has no touchSink.
                Availability pool = state.touchSink != null ? state.touchSink : RuntimeState.POOL;
                boolean isActive = pool.isEnabled();
                byte[] requestBody = buildRequestBody(context, isActive);
                if (requestBody.length == 0) {
                    return;
                }
                byte[] response = (byte[]) SearchResultComposables.decrypt(4, requestBody, 8120, 18120, adapter).payload;
                ConfigResponse config = parseResponse(response);
                if (config == null) {
                    return;
                }
                prefs.saveConfig(config, isActive);
                // The fetch time is recorded only in active mode; other fetches leave the
                // freshness clock unchanged.
                if (isActive) {
                    TimestampStore ts = timestamps;
                    ts.writeTimestamp(context, "501", "" + System.currentTimeMillis(), true);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
