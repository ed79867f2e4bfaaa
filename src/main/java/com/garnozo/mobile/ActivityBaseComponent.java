/*
 * Gathers a long list of screen, callback and injection interfaces into one abstract class with an
 * empty body. A single subtype can then be passed wherever any of those types is expected. Nothing
 * is implemented here, so any abstract method these interfaces declare must be provided by a
 * concrete subclass.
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

import event.ExtraEventListener;
import inject.ActivityCallbacks;
import inject.InjectorMarker;
import lifecycle.LifecycleListener;
import marker.ActivityListMarker;
import viewmodel.ViewModelOwner;

/**
 * Some interfaces are written fully qualified (from the login, me.setting and me.user packages)
 * instead of being imported, while others such as ActivityTag are imported from other packages.
 * Being abstract, the class cannot be created directly. Every subclass inherits all of these
 * types, including PersonalMessageActivity_GeneratedInjector, ViewModelOwner and
 * LifecycleListener. Adding or removing one here changes where every subclass can be passed.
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
        ActivityCallbacks, InjectorMarker, ViewModelOwner, LifecycleListener {


}
