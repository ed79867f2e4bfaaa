/*
 * Holds the countdown value, its visibility flag and a click handler, and passes them on when
 * invoked. The call goes to AudioTopicChangeComposeKt.TopicCountDown, with the j_2 composer taken
 * from the first argument. The second argument is ignored and Unit is returned.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicButtonComposable implements Function2 {
    public final Function1 $onClick;
    public final long $topicCountDownValue;
    public final boolean $topicCountDownVisual;
    public final int $$changed;

    public TopicButtonComposable(long topicCountDownValue, boolean topicCountDownVisual, Function1 onClick, int changed) {
        this.$topicCountDownValue = topicCountDownValue;
        this.$topicCountDownVisual = topicCountDownVisual;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored changed value has its lowest bit set before it goes through b_2.G. For
        // example, 6 becomes 7, while 7 stays 7.
        int changedFlags = androidx.compose.runtime.b_2.G(this.$$changed | 1);
        boolean topicCountDownVisual = this.$topicCountDownVisual;
        Function1 onClick = this.$onClick;
        AudioTopicChangeComposeKt.TopicCountDown(this.$topicCountDownValue, topicCountDownVisual, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
