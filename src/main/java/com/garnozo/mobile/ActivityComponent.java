/*
 * One activity's component, kept in a view model of the activity (so it outlives configuration
 * changes) and built over the application's component. It names the view models the app's factory
 * builds (getViewModelKeys) and gives the levels a view-model factory needs.
 */
package com.garnozo.mobile;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.viewmodel2.ActivityEntryPoint;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements GeneratedComponent, ActivityEntryPoint,
        PersonalMessageActivity_GeneratedInjector {
    /** The class names of the view models SwitchingProvider builds, in its id order. */
    private static final Set<String> VIEW_MODEL_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "com.garnozo.mobile.model.cp.CoupleBackgroundViewModel",
            "com.garnozo.mobile.model.cp.CoupleListViewModel",
            "com.garnozo.mobile.model.cp.CoupleViewModel",
            "com.garnozo.mobile.model.discover.DiscoverViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsCalendarViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsRoomViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel",
            "com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel",
            "com.garnozo.mobile.ui.full_notice.FullNoticeViewModel",
            "com.garnozo.mobile.ui.home.model.HomeViewModel",
            "com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatViewModel",
            "com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel",
            "com.garnozo.mobile.room.model.LivePrepareViewModel",
            "com.garnozo.mobile.ui.me.shopping.compose.MallViewModel",
            "com.garnozo.mobile.ui.me.user.medals.MedalListViewModel",
            "com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel",
            "com.garnozo.mobile.ui.message.viewmodel.MessageConfigViewModel",
            "com.garnozo.mobile.ui.me.wallet.model.MineListViewModel",
            "com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2",
            "com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel",
            "com.garnozo.mobile.ui.home.model.RankViewModel",
            "com.garnozo.mobile.model.rank.RankLuckyGiftViewModel",
            "com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel",
            "com.garnozo.mobile.ui.search.SearchViewModel",
            "com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel",
            "com.garnozo.mobile.model.login.SmsViewModel",
            "com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel")));

    public final ApplicationComponent singletonComponent;
    /** This component itself: it is kept in the activity's view-model store, the retained level. */
    public final ActivityComponent retainedComponent = this;

    public ActivityComponent(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public Set<String> getViewModelKeys() {
        return VIEW_MODEL_KEYS;
    }

    /** Hilt_PersonalMessageActivity.inject() lands here; that activity declares no injected members. */
    @Override
    public void injectPersonalMessageActivity(PersonalMessageActivity personalMessageActivity) {
    }
}
