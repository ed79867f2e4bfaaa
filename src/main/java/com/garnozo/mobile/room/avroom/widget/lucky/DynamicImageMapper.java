/*
 * Casts its argument to a List and converts it with fromList. A non-List argument throws
 * ClassCastException.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DynamicImageMapper implements Function1 {

    public DynamicImageMapper() {
    }

    @Override
    public final Object invoke(Object object) {
        return CrazyGiftView$addDynamicImage$1.fromList((List) object);
    }
}
