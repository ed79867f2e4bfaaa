/*
 * Supplies the first value for a lazily created member, picked by the mode given at construction.
 * Modes 0 and 1 each give a new empty concurrent queue. Mode 2 gives the blast rocket
 * configuration. Mode 3 and any other value give a fixed notice default singleton. Modes 0 to 2
 * build or read a new object on each invoke, so a Kotlin Lazy that wraps this caches the first
 * result.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.initial.ClientConfigure;
import com.pelridor.xchat_core.initial.LuckyPoundConfigure;

import kotlin.jvm.functions.Function0;

import notice.PrimaryNoticeDefault;
import notice.SecondaryNoticeDefault;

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
            case 2:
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
            case 3:
                return PrimaryNoticeDefault.INSTANCE;
            default:
                return SecondaryNoticeDefault.INSTANCE;
        }
    }
}
