/*
 * One activity's component: dagger's ActivityComponentManager has the activity's RetainedComponent
 * (kept in a view model of the activity, so it outlives configuration changes) build it for each
 * activity instance, over the application's component. Each Hilt_ screen casts it to its screen's
 * injector interface. It names the view models the app's factory builds (getViewModelKeys) and
 * gives the levels a view-model factory needs; it builds the components of its Hilt fragments.
 */
package com.garnozo.mobile;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.viewmodel2.ActivityEntryPoint;
import com.garnozo.mobile.ui.MainActivityMarker;
import com.garnozo.mobile.ui.full_notice.FullNoticeListener;
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterMarker;
import com.garnozo.mobile.ui.live_events.my_events.MyEventsCallback;
import com.garnozo.mobile.ui.live_events.search.EventSearchListener;
import com.garnozo.mobile.ui.login.activity.LoginActivityMarker;
import com.garnozo.mobile.ui.login.activity.LoginListener;
import com.garnozo.mobile.ui.login.activity.LoginStateListener;
import com.garnozo.mobile.ui.message.activity.ActivityTag;
import com.garnozo.mobile.ui.message.activity.MessageActivityMarker;
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneMarker;
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdMarker;
import com.garnozo.mobile.ui.search.compose.ComposeSearchMarker;
import com.garnozo.mobile.ui.web.activity.CommonWebViewComponent;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity_GeneratedInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The screen interfaces listed are those of the Hilt_ screens built so far (main, message, the
 * login screens, private chat, the room frame, the phone and password settings, the lucky-gift ranking); ActivityBaseComponent lists them all.
 */
public final class ActivityComponent implements GeneratedComponent, ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent, PersonalMessageActivity_GeneratedInjector,
        MainActivityMarker, MessageActivityMarker, ActivityTag, LoginListener, LoginActivityMarker, LoginStateListener,
        FullNoticeListener, ComposeSearchMarker, CommonWebViewComponent, EventsCenterMarker, MyEventsCallback, EventSearchListener,
        com.garnozo.mobile.room.RoomFrameComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        com.garnozo.mobile.ui.me.setting.activity.ActivityMarker, ResetPwdMarker, ResetBindPhoneMarker,
        com.garnozo.mobile.ui.rank.activity.RankLuckyGiftMarker,
        com.garnozo.mobile.ui.home.activity.RankActivityInjector {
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
    /** The retained level this component was built from, kept in the activity's view-model store. */
    public final RetainedComponent retainedComponent;
    public final Activity activity;

    public ActivityComponent(ApplicationComponent singletonComponent, RetainedComponent retainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    public Set<String> getViewModelKeys() {
        return VIEW_MODEL_KEYS;
    }

    /** Hilt_PersonalMessageActivity.inject() lands here; that activity declares no injected members. */
    @Override
    public void injectPersonalMessageActivity(PersonalMessageActivity personalMessageActivity) {
    }

    /** Hilt_RankActivity.inject() lands here; the rank screen declares no injected members. */
    @Override
    public void inject(com.garnozo.mobile.ui.home.activity.RankActivity rankActivity) {
    }

    /** Builds the component of one Hilt fragment hosted by this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new FragmentComponent(ActivityComponent.this, fragment);
            }
        };
    }
}
