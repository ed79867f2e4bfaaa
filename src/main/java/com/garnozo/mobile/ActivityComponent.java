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
import java.util.Map;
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
import com.google.common.collect.Maps;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity_GeneratedInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The screen interfaces listed are those of the Hilt_ screens built so far (main, message, the
 * login screens, private chat, the room frame, the phone and password settings, the lucky-gift ranking, the dress-up mall and backpack, choose-friends, the medal list, the couple screens, the events calendar, the profile/share/medal screens of the start cycle); ActivityBaseComponent lists them all.
 */
public final class ActivityComponent implements GeneratedComponent, ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent, PersonalMessageActivity_GeneratedInjector,
        MainActivityMarker, MessageActivityMarker, ActivityTag, LoginListener, LoginActivityMarker, LoginStateListener,
        FullNoticeListener, ComposeSearchMarker, CommonWebViewComponent, EventsCenterMarker, MyEventsCallback, EventSearchListener,
        com.garnozo.mobile.room.RoomFrameComponent, com.garnozo.mobile.room.avroom.activity.RoomMarkerInterface, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        com.garnozo.mobile.ui.me.user.activity.UserInfoCallback, com.garnozo.mobile.ui.me.user.medals.MedalListCallback,
        com.garnozo.mobile.ui.cp.activity.CoupleEntryMarker, com.garnozo.mobile.ui.cp.activity.CoupleListComponent,
        com.garnozo.mobile.ui.cp.activity.CoupleBackgroundAddComponent, com.garnozo.mobile.ui.live_events.calendar.EventsCalendarTag,
        com.garnozo.mobile.ui.me.setting.activity.ActivityMarker, ResetPwdMarker, ResetBindPhoneMarker,
        com.garnozo.mobile.ui.rank.activity.RankLuckyGiftMarker, activitylist.ActivityListComponent,
        com.garnozo.mobile.ui.me.shopping.compose.MallBackpackListener, com.garnozo.mobile.ui.me.shopping.compose.MallContract,
        com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2Injector, com.garnozo.mobile.ui.me.user.activity.ShareToFansInjector,
        com.garnozo.mobile.ui.me.user.activity.ShareToFriendsInjector, com.garnozo.mobile.ui.me.user.activity.MedalListInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        com.garnozo.mobile.ui.home.activity.RankActivityInjector {
    /** The view models SwitchingProvider builds, in its id order. */
    private static final Set<Class<?>> VIEW_MODEL_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            com.garnozo.mobile.model.cp.CoupleBackgroundViewModel.class,
            com.garnozo.mobile.model.cp.CoupleListViewModel.class,
            com.garnozo.mobile.model.cp.CoupleViewModel.class,
            com.garnozo.mobile.model.discover.DiscoverViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsCalendarViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsRoomViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel.class,
            com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel.class,
            com.garnozo.mobile.ui.full_notice.FullNoticeViewModel.class,
            com.garnozo.mobile.ui.home.model.HomeViewModel.class,
            com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatViewModel.class,
            com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel.class,
            com.garnozo.mobile.room.model.LivePrepareViewModel.class,
            com.garnozo.mobile.ui.me.shopping.compose.MallViewModel.class,
            com.garnozo.mobile.ui.me.user.medals.MedalListViewModel.class,
            com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel.class,
            com.garnozo.mobile.ui.message.viewmodel.MessageConfigViewModel.class,
            com.garnozo.mobile.ui.me.wallet.model.MineListViewModel.class,
            com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2.class,
            com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel.class,
            com.garnozo.mobile.ui.home.model.RankViewModel.class,
            com.garnozo.mobile.model.rank.RankLuckyGiftViewModel.class,
            com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel.class,
            com.garnozo.mobile.ui.search.SearchViewModel.class,
            com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel.class,
            com.garnozo.mobile.model.login.SmsViewModel.class,
            com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel.class)));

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

    /** Hilt's view-model factory asks only whether a class is a key; every key maps to true. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return Maps.asMap(VIEW_MODEL_KEYS, viewModel -> true);
    }

    /** The view-model level of each view model, built over the application's and this retained component. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new di.ViewModelComponentBuilder(singletonComponent, retainedComponent);
    }

    /** What DefaultViewModelFactories wraps the screen's default factory with (getDefaultViewModelProviderFactory). */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                getViewModelComponentBuilder());
    }

    /** Hilt_PersonalMessageActivity.inject() lands here; that activity declares no injected members. */
    @Override
    public void injectPersonalMessageActivity(PersonalMessageActivity personalMessageActivity) {
    }

    /** Hilt_UserInfoActivityV2's injection lands here; that activity declares no injected members. */
    @Override
    public void injectUserInfo(com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2 userInfoActivityV2) {
    }

    /** Hilt_ShareToFansActivity's injection lands here; that activity declares no injected members. */
    @Override
    public void injectShareToFans(com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity shareToFansActivity) {
    }

    /** Hilt_ShareToFriendsActivity's injection lands here; that activity declares no injected members. */
    @Override
    public void injectShareToFriends(com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity shareToFriendsActivity) {
    }

    /** Hilt_MedalListActivity's injection lands here; that activity declares no injected members. */
    @Override
    public void injectMedalList(com.garnozo.mobile.ui.me.user.activity.MedalListActivity medalListActivity) {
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
