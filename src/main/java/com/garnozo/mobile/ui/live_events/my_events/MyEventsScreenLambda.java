/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer: a my-events paged list, an events search list, or d_2.b with two strings and a File.
 * Five loosely typed fields carry the arguments, and the class id decides how invoke casts and
 * passes them on.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import androidx.compose.foundation.lazy.r_2;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel;

import app.helper.AppHelper;
import eventsearch.BannerUtils;

import java.io.File;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyEventsScreenLambda implements Function2 {
    /**
     * Like the other Object and Function fields, this holds whatever argument sits in its slot, so
     * its name does not describe its contents.
     */
    public final Function $$changed;
    // Selects which composable invoke() renders
    public final int $r8$classId;
    public final Function $tabItems;
    public final Object $title;
    public final Object this$0;
    public final Object this$1;

    /**
     * Fixes the id at 1 for the search list; the Function0 goes into $title and the two Function1s
     * go into $tabItems and $$changed, in the order invoke reads them.
     */
    public MyEventsScreenLambda(EventsSearchViewModel eventsSearchViewModel, LazyPagingItems pagingItems, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.this$0 = eventsSearchViewModel;
        this.this$1 = pagingItems;
        this.$tabItems = function1;
        this.$$changed = function12;
        this.$title = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the fields to the types its target needs, so a caller must pair the id
        // with matching values, or invoke throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here $title must hold an r_2; both list cases pass a fixed b_2.G(65).
                AppHelper.MyEventsPagedList((MyEventsViewModel) this.this$0, (LazyPagingItems) this.this$1, (r_2) this.$title, (Function1) this.$tabItems, (Function1) this.$$changed, composer, androidx.compose.runtime.b_2.G(65));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BannerUtils.EventsSearchList((EventsSearchViewModel) this.this$0, (LazyPagingItems) this.this$1, (Function1) this.$tabItems, (Function1) this.$$changed, (Function0) this.$title, composer2, androidx.compose.runtime.b_2.G(65));
                return Unit.INSTANCE;
            // Any id other than 0 or 1 lands here, and $tabItems and $$changed must then be
            // Function0s.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                org.slf4j.helpers.d_2.b((String) this.this$0, (String) this.this$1, (File) this.$title, (Function0) this.$tabItems, (Function0) this.$$changed, composer3, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the last int is the id and the other int is not stored; obj3 goes to
     * $title and the two functions go to $tabItems and $$changed.
     */
    public MyEventsScreenLambda(Object obj, Object obj2, Object obj3, Function function, Function function2, int i, int i2) {
        this.$r8$classId = i2;
        this.this$0 = obj;
        this.this$1 = obj2;
        this.$title = obj3;
        this.$tabItems = function;
        this.$$changed = function2;
    }
}
