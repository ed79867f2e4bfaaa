/*
 * Integer helpers: getDp converts dp to pixels through Dimens.dp, and toK shortens counts above
 * one thousand.
 */
package com.pelridor.xchat_core.ext;

import com.pelridor.xchat_core.constant.Dimens;

/**
 * Int扩展
 *
 */

public final class IntExtKt {

    /**
     * 获取dp
     */
    public static final int getDp(final int value) {
        return Dimens.dp(value);
    }

    /**
     * 变K
     */
    public static final String toK(final int value) {
        // Integer division truncates, so 1999 gives "1K". 1000 stays "1000" because the test is
        // strictly greater than 1000.
        return value > 1000 ? (value / 1000 + "K") : String.valueOf(value);
    }

}
