/*
 * Holds the arguments of one topic item and draws it later. Invoking it with a j_2 composer as the
 * first argument calls AudioTopicChangeComposeKt.TopicItem with the selection flag, the counts,
 * the label, the countdown settings and both click handlers. The second argument is ignored. It
 * returns Unit, so the same instance can be invoked again to redraw the item with the same
 * captured values.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicSectionComposable implements Function2 {
    public final String $label;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final boolean $selected;
    public final int $selectedCount;
    public final int $totalCount;
    public final long $topicCountDownValue;
    public final boolean $topicCountDownVisual;

    public TopicSectionComposable(boolean selected, int selectedCount, int totalCount, String label, boolean topicCountDownVisual, long topicCountDownValue, Function1 onClick, Function1 onLongClick, int changed) {
        this.$selected = selected;
        this.$selectedCount = selectedCount;
        this.$totalCount = totalCount;
        this.$label = label;
        this.$topicCountDownVisual = topicCountDownVisual;
        this.$topicCountDownValue = topicCountDownValue;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a j_2, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the same constant on every call. They therefore do not change
        // between invocations.
        int changedFlags = androidx.compose.runtime.b_2.G(433);
        Function1 onClick = this.$onClick;
        Function1 onLongClick = this.$onLongClick;
        // Arguments go in constructor order, followed by the composer and the flags.
        AudioTopicChangeComposeKt.TopicItem(this.$selected, this.$selectedCount, this.$totalCount, this.$label, this.$topicCountDownVisual, this.$topicCountDownValue, onClick, onLongClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
