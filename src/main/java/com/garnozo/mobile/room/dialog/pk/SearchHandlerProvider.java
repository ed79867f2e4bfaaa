/*
 * The PK search dialog's lazy main-thread handler: the default branch of the merged
 * app.room.events.DefaultValueProvider (the dialog asks for kind 17), moved beside its caller
 * (PkPreparedStartSearchDialog), same (type) constructor. Each call creates a new Handler bound to
 * the main looper, so anything posted to it runs on the UI thread.
 */
package com.garnozo.mobile.room.dialog.pk;

import android.os.Handler;
import android.os.Looper;

public final class SearchHandlerProvider implements kotlin.jvm.functions.Function0<Handler> {
    public final int type;

    public SearchHandlerProvider(int type) {
        this.type = type;
    }

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
