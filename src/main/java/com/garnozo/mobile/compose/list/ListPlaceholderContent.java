/*
 * Provides two shared composable bodies that emit nothing. Each one checks the changed flags, may
 * call T() on the composer, and then returns Unit.INSTANCE.
 */
package com.garnozo.mobile.compose.list;

import androidx.compose.runtime.Composer;
import app.function.Function2;
import kotlin.Unit;

/**
 * Empty composable content that only skips to the group end when nothing changed.
 */
public final class ListPlaceholderContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs case 0, and any other value runs the default, which
     * performs the same steps.
     */
    public final int mode;

    public static final ListPlaceholderContent skipContent = new ListPlaceholderContent(0);
    public static final ListPlaceholderContent restartContent = new ListPlaceholderContent(1);

    public ListPlaceholderContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                // Only the low two bits of changed are tested. For example, 6 gives 6 & 3 = 2 and
                // goes on to the B() check, while 3 or 7 skip straight to the return.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = currentComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = currentComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
