/*
 * Captures eight ints, a title, a subtitle and a callback. On invoke it passes them unchanged,
 * with the first argument, to RoomLevelCardKt.RoomLevelCardContent and returns Unit.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import kotlin.Unit;

public final class RoomLevelPaddedButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int $paddingStart;
    public final int $paddingTop;
    public final int $paddingEnd;
    public final int $paddingBottom;
    /**
     * Margins are taken and forwarded in the order start, bottom, end, top, not the usual start,
     * top, end, bottom. Callers and RoomLevelCardContent must agree on this order, because all of
     * them are plain ints and a swap still compiles.
     */
    public final int $marginStart;
    public final int $marginBottom;
    public final int $marginEnd;
    public final int $marginTop;
    public final String $title;
    public final String $subtitle;
    /**
     * Despite its name, this holds the a_2 callback passed last to RoomLevelCardContent, not a
     * padding value.
     */
    public final kotlin.jvm.functions.Function0 $padding;

    public RoomLevelPaddedButtonLambda(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int marginStart, int marginBottom, int marginEnd, int marginTop, String title, String subtitle, kotlin.jvm.functions.Function0 padding, int flags) {
        this.$paddingStart = paddingStart;
        this.$paddingTop = paddingTop;
        this.$paddingEnd = paddingEnd;
        this.$paddingBottom = paddingBottom;
        this.$marginStart = marginStart;
        this.$marginBottom = marginBottom;
        this.$marginEnd = marginEnd;
        this.$marginTop = marginTop;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        RoomLevelCardKt.RoomLevelCardContent(this.$paddingStart, this.$paddingTop, this.$paddingEnd, this.$paddingBottom, this.$marginStart, this.$marginBottom, this.$marginEnd, this.$marginTop, this.$title, this.$subtitle, this.$padding, composer, androidx.compose.runtime.b_2.G(1));
        return Unit.INSTANCE;
    }
}
