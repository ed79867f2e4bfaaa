/*
 * Binds a callback and flags to one of two composables: variant 0, set by the two-argument
 * constructor, calls SendButton with the callback, and variant 1, set by the three-argument
 * constructor, calls NoticeHeader with flags as its first argument. The variant depends only on
 * which constructor was used.
 */
package com.garnozo.mobile.ui.full_notice;

import kotlin.Unit;

public final class NoticeSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public NoticeSectionLambda(kotlin.jvm.functions.Function0 content, int flags) {
        this.variant = 0;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The second int parameter is not stored; only flags and content reach invoke.
     */
    public NoticeSectionLambda(int flags, int unusedFlags, kotlin.jvm.functions.Function0 content) {
        this.variant = 1;
        this.flags = flags;
        this.content = content;
    }

    public final kotlin.jvm.functions.Function0 content;

    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();

                FullNoticeContentKt.SendButton(this.content, composer, androidx.compose.runtime.b_2.G((int) (flags | 1)));
                return Unit.INSTANCE;
            }

            default: {
                Integer changed = (Integer) changedArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                changed.intValue();

                // Here b_2.G always gets the constant 1 and flags is passed directly, whereas
                // variant 0 passes flags | 1 through b_2.G.
                FullNoticeContentKt.NoticeHeader(flags, androidx.compose.runtime.b_2.G((int) 1), composer, this.content);
                return Unit.INSTANCE;
            }
        }
    }
}
