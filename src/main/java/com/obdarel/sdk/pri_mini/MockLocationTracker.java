/*
 * Records the time and provider of the last three locations that came from a mock provider, in a
 * ring buffer reported as a string.
 */
package com.obdarel.sdk.pri_mini;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class MockLocationTracker implements LocationListener {

    public static final Lock2 lock = new Lock2(1);
    /**
     * Ring buffer in which writeIndex is the next slot to overwrite; once all three slots are
     * filled, that slot holds the oldest entry.
     */
    public final MockLocationEntry[] recentEntries;
    public volatile int writeIndex;

    public MockLocationTracker() {
        this.recentEntries = new MockLocationEntry[3];
        this.writeIndex = 0;
    }

    /**
     * Walks from writeIndex for one full cycle, skipping empty slots, and emits
     * "timestamp:provider" pairs joined by commas. For example, with the buffer full and
     * writeIndex 1, the order is slots 1, 2, 0. Returns null when nothing was appended.
     */
    public final String describeEntries() {
        StringBuilder sb = new StringBuilder();
        synchronized (recentEntries) {
            int idx = writeIndex;
            do {
                MockLocationEntry entry = recentEntries[idx];
                if (entry == null) {
                    idx = (idx + 1) % recentEntries.length;
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(entry.timestamp);
                sb.append(":");
                sb.append(entry.provider);
                idx++;
                idx %= recentEntries.length;
            } while (idx != writeIndex);
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        return null;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        if (!location.isFromMockProvider()) {
            return;
        }
        synchronized (recentEntries) {
            // Slot objects are reused after the first pass. The index advances before the fields
            // are set, but both happen under the same monitor that describeEntries takes, so
            // readers never see a half-written entry.
            MockLocationEntry entry = recentEntries[writeIndex];
            if (entry == null) {
                entry = new MockLocationEntry();
                recentEntries[writeIndex] = entry;
            }
            writeIndex = (writeIndex + 1) % recentEntries.length;
            entry.timestamp = System.currentTimeMillis();
            entry.provider = location.getProvider();
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
