/*
 * Adapts two composable calls to a two-argument function interface, chosen by variant: variant 0
 * renders FullNoticeContentKt.CountdownButton with key and a content callback, and any other value
 * calls f_2.c with key and a content state. In both branches the composer argument is cast and
 * used, the changed argument is unboxed but not used, and the stored flags go through b_2.G with
 * bit 0 forced on.
 */
package com.garnozo.mobile.ui.full_notice;

import androidx.compose.runtime.m1_2;

import com.bumptech.glide.f_2;

import kotlin.Unit;

public final class NoticeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * All fields are final, so an instance always repeats the same call with the same key, content
     * and flags.
     */
    public NoticeContentLambda(long key, Object content, int flags, int variant) {
        this.variant = variant;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    public final long key;

    public final int flags;

    public final Object content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();

                // flags | 1 sets the low bit whatever the caller stored; for stored flags 6 the
                // value handed to b_2.G is 7.
                FullNoticeContentKt.CountdownButton(androidx.compose.runtime.b_2.G((int) (this.flags | 1)), key, composer, (kotlin.jvm.functions.Function0) content);
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                f_2.c(key, (m1_2) content, composer, androidx.compose.runtime.b_2.G((int) (this.flags | 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
