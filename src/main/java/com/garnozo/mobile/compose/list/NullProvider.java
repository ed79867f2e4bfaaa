/*
 * A zero-argument function that always returns null; one shared instance is kept.
 */
package com.garnozo.mobile.compose.list;

import app.function.Function0;

/**
 * Supplies null.
 */
public final class NullProvider implements Function0 {
    public static final NullProvider instance = new NullProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
