/*
 * Implements i0_2 by forwarding a() and e() to the static methods h() and k() on
 * TuringUtils$initTuringSDK$2.
 */
package com.garnozo.mobile.utils;

import com.obdarel.sdk.pri_mini.i0_2;

import java.util.List;

public final class TuringInfoProvider implements i0_2 {
    public List a() {
        return TuringUtils$initTuringSDK$2.h();
    }

    @Override
    public boolean e() {
        return TuringUtils$initTuringSDK$2.k();
    }
}
