/*
 * The activity level of the dependency graph, as an abstract type: the injector interface of every
 * Hilt screen (each Hilt_ base casts its component to its screen's interface), and the entry points
 * dagger's Hilt runtime reads from an activity component (the default view-model factory, the
 * view-model keys and builder, the fragment-component builder). A concrete subclass provides them.
 */
package com.garnozo.mobile;

import com.garnozo.mobile.room.RoomFrameComponent;
import com.garnozo.mobile.room.avroom.activity.RoomMarkerInterface;
import com.garnozo.mobile.ui.MainActivityMarker;
import com.garnozo.mobile.ui.cp.activity.CoupleBackgroundAddComponent;
import com.garnozo.mobile.ui.cp.activity.CoupleEntryMarker;
import com.garnozo.mobile.ui.cp.activity.CoupleListComponent;
import com.garnozo.mobile.ui.full_notice.FullNoticeListener;
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarTag;
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterMarker;
import com.garnozo.mobile.ui.live_events.my_events.MyEventsCallback;
import com.garnozo.mobile.ui.live_events.search.EventSearchListener;
import com.garnozo.mobile.ui.login.activity.LoginListener;
import com.garnozo.mobile.ui.login.activity.LoginStateListener;
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneMarker;
import com.garnozo.mobile.ui.me.shopping.compose.MallBackpackListener;
import com.garnozo.mobile.ui.me.shopping.compose.MallContract;
import com.garnozo.mobile.ui.me.user.activity.UserInfoCallback;
import com.garnozo.mobile.ui.me.user.medals.MedalListCallback;
import com.garnozo.mobile.ui.message.activity.MessageActivityMarker;
import com.garnozo.mobile.ui.message.activity.ActivityTag;
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftMarker;
import com.garnozo.mobile.ui.search.compose.ComposeSearchMarker;
import com.garnozo.mobile.ui.web.activity.CommonWebViewComponent;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import event.ExtraEventListener;
import marker.ActivityListMarker;

/**
 * Some interfaces are written fully qualified (from the login, me.setting and me.user packages)
 * instead of being imported, while others such as ActivityTag are imported from other packages.
 * Being abstract, the class cannot be created directly. Every subclass inherits all of these
 * types, including PersonalMessageActivity_GeneratedInjector, GeneratedComponent and
 * dagger's ActivityComponent. Adding or removing one here changes where every subclass can be passed.
 */
public abstract class ActivityBaseComponent implements RoomFrameComponent, RoomMarkerInterface, MainActivityMarker, ActivityListMarker,
        CoupleEntryMarker, CoupleListComponent, CoupleBackgroundAddComponent, FullNoticeListener,
        ExtraEventListener, EventsCalendarTag, EventsCenterMarker, MyEventsCallback,
        EventSearchListener, LoginListener, com.garnozo.mobile.ui.login.activity.LoginActivityMarker, LoginStateListener,
        com.garnozo.mobile.ui.me.setting.activity.ActivityMarker, ResetBindPhoneMarker, com.garnozo.mobile.ui.me.setting.activity.ResetPwdMarker,
        MallContract, MallBackpackListener, UserInfoCallback, com.garnozo.mobile.ui.me.user.activity.UserActivityMarker,
        com.garnozo.mobile.ui.me.user.activity.UserInfoMarker, com.garnozo.mobile.ui.me.user.activity.UserInfoCallbackMarker,
        com.garnozo.mobile.ui.me.user.activity.UserSettingsListener, com.garnozo.mobile.ui.me.user.activity.UserInfoListenerMarker, MedalListCallback, MessageActivityMarker,
        ActivityTag, RankLuckyGiftMarker, ComposeSearchMarker, CommonWebViewComponent, PersonalMessageActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {


}
