/*
 * Computes on demand either how many check-in missions are signed in (mode 0) or the size of the
 * list (any other mode), and returns the result as a boxed Integer.
 */
package app.home;

import app.function.Function0;

import com.pelridor.xchat_core.home.mission.Missions;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 签到数量（或列表大小）供应者
 */
public final class CheckInCountSupplier implements Function0 {
    public final int mode;
    public final ArrayList missions;

    public CheckInCountSupplier(final ArrayList missions, final int mode) {
        this.mode = mode;
        this.missions = missions;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Stays null when the list is null, so the fallback of 0 is returned.
                Integer checkInCount = null;
                final ArrayList checkInList = missions;
                int fallback = 0;

                if (checkInList != null) {
                    int signInCount;

                    if (checkInList.isEmpty()) {
                        signInCount = 0;
                    } else {
                        final Iterator iterator = checkInList.iterator();
                        signInCount = 0;

                        while (iterator.hasNext()) {
                            final Missions.CheckInMissions checkInMissions = (Missions.CheckInMissions) iterator.next();

                            // Null entries and unsigned entries are skipped; for example, signed,
                            // null, unsigned, signed gives 2. Counting past Integer.MAX_VALUE
                            // wraps to a negative number and raises a count overflow error.
                            if (checkInMissions != null && checkInMissions.isSignIn() && ++signInCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                    checkInCount = signInCount;
                }

                return checkInCount != null ? checkInCount.intValue() : fallback;
            }
            default:
                // Unlike mode 0, a null list throws NullPointerException here.
                return missions.size();
        }
    }
}
