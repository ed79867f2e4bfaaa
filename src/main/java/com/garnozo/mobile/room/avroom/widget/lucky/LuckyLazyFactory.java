/*
 * Supplies the first value for a lazily created member, picked by the mode given at construction.
 * Modes 0 and 1 each give a new empty concurrent queue. Mode 2 and any other value give
 * the blast rocket configuration (modes 3/4, the notice defaults, moved to
 * notice.NoticeDefaultLazyFactory). Each invoke builds or reads a new object, so a Kotlin Lazy
 * that wraps this caches the first result.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.initial.ClientConfigure;
import com.pelridor.xchat_core.initial.LuckyPoundConfigure;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ConcurrentLinkedQueue;

/* Lazy initializers for the lucky gift views, selected by mode. */
public final class LuckyLazyFactory implements Function0 {
    public final int mode;

    public LuckyLazyFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // BaseGiftNoticeView uses mode 0 as the backing queue for its pending banner
                // notices.
                return new ConcurrentLinkedQueue<>();
            case 1:
                return new ConcurrentLinkedQueue<>();
            default:
                {
                    // Blast rocket settings from the cached client configuration, or defaults
                    ClientConfigure configure = DemoCache.readClientConfigure();
                    LuckyPoundConfigure blastRocket;
                    if (configure != null) {
                        blastRocket = configure.getBlastRocket();
                        if (blastRocket != null) {
                            return blastRocket;
                        }
                    }
                    blastRocket = new LuckyPoundConfigure();
                    return blastRocket;
                }
        }
    }
}
