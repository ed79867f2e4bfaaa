/*
 * Each invocation returns whatever GlidePainter$onRemembered$1.get() yields, with no caching here.
 */
package com.garnozo.mobile.compose.ext;

import app.function.Function0;

public final class GlidePainterRememberedInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return GlidePainter$onRemembered$1.get();
    }
}
