/*
 * Runs the one-time injection step for thirty activities from one listener class, and picks the
 * activity by the index given at construction. Hilt_RoomFrameActivity registers it with index 0,
 * and the other indices select the activities named in each case. When the context becomes
 * available, the matching case casts the activity to its Hilt_ base class. It then tests and sets
 * that base class's flag, so later callbacks do nothing. Finally it fetches the component through
 * generatedComponent() and casts it to the interface paired with that activity. (Kinds 3-5, 7 and 25
 * moved to CoupleInjectionListener, EventsCalendarInjectionListener and MedalListInjectionListener.)
 */
package com.garnozo.mobile.room;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.garnozo.mobile.room.avroom.activity.Hilt_RoomSelectBgActivity;
import com.garnozo.mobile.room.avroom.activity.RoomSelectBgActivity;
import com.garnozo.mobile.room.avroom.activity.RoomMarkerInterface;
import com.garnozo.mobile.ui.Hilt_MainActivity;
import com.garnozo.mobile.ui.MainActivity;
import com.garnozo.mobile.ui.MainActivityMarker;
import com.garnozo.mobile.ui.full_notice.FullNoticeActivity;
import com.garnozo.mobile.ui.full_notice.Hilt_FullNoticeActivity;
import com.garnozo.mobile.ui.full_notice.FullNoticeListener;
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity;
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterMarker;
import com.garnozo.mobile.ui.live_events.events_center.Hilt_EventsCenterActivity;
import com.garnozo.mobile.ui.live_events.my_events.Hilt_MyEventsActivity;
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity;
import com.garnozo.mobile.ui.live_events.my_events.MyEventsCallback;
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity;
import com.garnozo.mobile.ui.live_events.search.EventSearchListener;
import com.garnozo.mobile.ui.live_events.search.Hilt_EventSearchActivity;
import com.garnozo.mobile.ui.login.activity.ForgetPasswordActivity;
import com.garnozo.mobile.ui.login.activity.Hilt_ForgetPasswordActivity;
import com.garnozo.mobile.ui.login.activity.Hilt_RegisterActivity;
import com.garnozo.mobile.ui.login.activity.Hilt_VerificationLoginActivity;
import com.garnozo.mobile.ui.login.activity.LoginListener;
import com.garnozo.mobile.ui.login.activity.RegisterActivity;
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity;
import com.garnozo.mobile.ui.login.activity.LoginStateListener;
import com.garnozo.mobile.ui.login.activity.LoginActivityMarker;
import com.garnozo.mobile.ui.me.setting.activity.ActivityMarker;
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.Hilt_BinderPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.Hilt_ResetBindPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.Hilt_ResetPwdActivity;
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdActivity;
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneMarker;
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdMarker;
import com.garnozo.mobile.ui.me.shopping.compose.BackpackActivityV2;
import com.garnozo.mobile.ui.me.shopping.compose.Hilt_BackpackActivityV2;
import com.garnozo.mobile.ui.me.shopping.compose.Hilt_MallActivityV2;
import com.garnozo.mobile.ui.me.shopping.compose.MallActivityV2;
import com.garnozo.mobile.ui.me.shopping.compose.MallBackpackListener;
import com.garnozo.mobile.ui.me.shopping.compose.MallContract;
import com.garnozo.mobile.ui.me.user.activity.ChooseFriendsActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_ChooseFriendsActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_LiveEventsHighlightActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_MedalListActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_ShareToFansActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_ShareToFriendsActivity;
import com.garnozo.mobile.ui.me.user.activity.Hilt_UserInfoActivityV2;
import com.garnozo.mobile.ui.me.user.activity.LiveEventsHighlightActivity;
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity;
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity;
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity;
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsMarker;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.garnozo.mobile.ui.me.user.activity.UserActivityMarker;
import com.garnozo.mobile.ui.me.user.activity.UserInfoCallback;
import com.garnozo.mobile.ui.me.user.activity.UserInfoCallbackMarker;
import com.garnozo.mobile.ui.me.user.activity.UserInfoListenerMarker;
import com.garnozo.mobile.ui.me.user.activity.UserInfoMarker;
import com.garnozo.mobile.ui.message.activity.Hilt_MessageActivity;
import com.garnozo.mobile.ui.message.activity.Hilt_MessageSettingActivity;
import com.garnozo.mobile.ui.message.activity.MessageActivity;
import com.garnozo.mobile.ui.message.activity.MessageSettingActivity;
import com.garnozo.mobile.ui.message.activity.MessageActivityMarker;
import com.garnozo.mobile.ui.message.activity.ActivityTag;
import com.garnozo.mobile.ui.rank.activity.Hilt_RankLuckyGiftActivity;
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity;
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftMarker;
import com.garnozo.mobile.ui.search.compose.ComposeSearchMarker;
import com.garnozo.mobile.ui.search.compose.Hilt_SearchActivityV2;
import com.garnozo.mobile.ui.search.compose.SearchActivityV2;

/**
 * A separate instance is created for each registering activity, and that instance's index stays
 * fixed. One listener therefore always runs the same branch for the same activity.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
          
          /**
           * This is the activity passed at construction. Each case downcasts it to the base class
           * its index names, so it must really be an instance of that class or the first cast
           * throws ClassCastException.
           */
          public final AppCompatActivity activity;

          /**
           * index selects the switch branch for the listener's whole life. For example,
           * Hilt_RoomFrameActivity passes itself and 0, so its callback always runs case 0.
           */
          public ActivityInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          // Injects the activity chosen by index once, when its context becomes available;
          // the components have no members to inject, so only their presence is checked.
          @Override
          public final void onContextAvailable(Context context) {
                    // Every context-available callback goes through this switch. Each branch is
                    // guarded by the activity's own flag, so the component lookup happens at most
                    // once per activity instance. A second callback finds the flag true and goes
                    // straight to break.
                    switch (index){
                              // Index 0 is the value Hilt_RoomFrameActivity passes from its
                              // constructor. This branch reads that class's public injectionDone
                              // field, so the field name here and there must stay the same.
                              case 0:
                                        {
                                                  // The cast throws ClassCastException if an activity
                                                  // registered index 0 without extending
                                                  // Hilt_RoomFrameActivity. This is why each index
                                                  // must match the class that registers it.
                                                  Hilt_RoomFrameActivity localActivity = (Hilt_RoomFrameActivity) activity;
                                                  if (!localActivity.injectionDone) {
                                                            // The flag is set before the component is fetched.
                                                            // If generatedComponent() or one of the casts below
                                                            // throws, later callbacks still skip this block and
                                                            // do not try again.
                                                            localActivity.injectionDone = true;
                                                            // generatedComponent() goes through
                                                            // componentManager(), which builds the
                                                            // ActivityComponentManager on first use. The cast
                                                            // requires that component to implement
                                                            // RoomFrameComponent, which declares no members.
                                                            RoomFrameComponent component = (RoomFrameComponent) localActivity.generatedComponent();
                                                            // Casting to RoomFrameActivity also checks that the
                                                            // concrete activity is that subclass and not just
                                                            // its Hilt_ base class.
                                                            RoomFrameActivity target = (RoomFrameActivity) localActivity;
                                                            // getClass() on a null reference throws
                                                            // NullPointerException, so this call fails at once
                                                            // if the component came back null. It has no other
                                                            // effect.
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 1 selects Hilt_RoomSelectBgActivity. Its once-only flag is
                              // named injected, not injectionDone as in case 0.
                              case 1:
                                        {
                                                  Hilt_RoomSelectBgActivity localActivity = (Hilt_RoomSelectBgActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // The component must implement RoomMarkerInterface,
                                                            // and any other component type makes this cast throw
                                                            // ClassCastException.
                                                            RoomMarkerInterface component = (RoomMarkerInterface) localActivity.generatedComponent();
                                                            RoomSelectBgActivity target = (RoomSelectBgActivity) localActivity;
                                                            // As in every branch, a null component throws here,
                                                            // and a non-null one passes without further action.
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 2 selects Hilt_MainActivity, which records completion in injected.
                              case 2:
                                        {
                                                  Hilt_MainActivity localActivity = (Hilt_MainActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // MainActivity's component is cast to
                                                            // MainActivityMarker.
                                                            MainActivityMarker component = (MainActivityMarker) localActivity.generatedComponent();
                                                            // This narrows the activity to MainActivity, so a
                                                            // different subclass of Hilt_MainActivity fails here
                                                            // even though the first cast passed.
                                                            MainActivity target = (MainActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 6 is FullNoticeActivity, paired with FullNoticeListener.
                              case 6:
                                        {
                                                  Hilt_FullNoticeActivity localActivity = (Hilt_FullNoticeActivity) activity;
                                                  // The flag lives on the Hilt_FullNoticeActivity
                                                  // instance, so each new activity instance starts
                                                  // false and is injected once.
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            FullNoticeListener component = (FullNoticeListener) localActivity.generatedComponent();
                                                            FullNoticeActivity target = (FullNoticeActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 8 is EventsCenterActivity, checked against
                              // EventsCenterMarker.
                              case 8:
                                        {
                                                  Hilt_EventsCenterActivity localActivity = (Hilt_EventsCenterActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // The cast is made on whatever generatedComponent()
                                                            // returns for this activity, so the returned object
                                                            // must implement EventsCenterMarker.
                                                            EventsCenterMarker component = (EventsCenterMarker) localActivity.generatedComponent();
                                                            EventsCenterActivity target = (EventsCenterActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 9 is MyEventsActivity, paired with MyEventsCallback.
                              case 9:
                                        {
                                                  Hilt_MyEventsActivity localActivity = (Hilt_MyEventsActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // A component that does not implement
                                                            // MyEventsCallback throws ClassCastException here,
                                                            // after the flag is already true.
                                                            MyEventsCallback component = (MyEventsCallback) localActivity.generatedComponent();
                                                            MyEventsActivity target = (MyEventsActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 10 is EventSearchActivity, paired with EventSearchListener.
                              case 10:
                                        {
                                                  Hilt_EventSearchActivity localActivity = (Hilt_EventSearchActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            EventSearchListener component = (EventSearchListener) localActivity.generatedComponent();
                                                            EventSearchActivity target = (EventSearchActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Indices 11 to 13 are ForgetPasswordActivity, RegisterActivity and
                              // VerificationLoginActivity. Each has its own component interface
                              // from the same package.
                              case 11:
                                        {
                                                  Hilt_ForgetPasswordActivity localActivity = (Hilt_ForgetPasswordActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // ForgetPasswordActivity's component is cast to
                                                            // LoginListener.
                                                            LoginListener component = (LoginListener) localActivity.generatedComponent();
                                                            ForgetPasswordActivity target = (ForgetPasswordActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 12 is RegisterActivity, paired with LoginActivityMarker.
                              case 12:
                                        {
                                                  Hilt_RegisterActivity localActivity = (Hilt_RegisterActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // The cast fails unless the component implements
                                                            // LoginActivityMarker.
                                                            LoginActivityMarker component = (LoginActivityMarker) localActivity.generatedComponent();
                                                            RegisterActivity target = (RegisterActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 13 is VerificationLoginActivity, paired with
                              // LoginStateListener.
                              case 13:
                                        {
                                                  Hilt_VerificationLoginActivity localActivity = (Hilt_VerificationLoginActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            LoginStateListener component = (LoginStateListener) localActivity.generatedComponent();
                                                            VerificationLoginActivity target = (VerificationLoginActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Indices 14 to 16 are BinderPhoneActivity, ResetBindPhoneActivity
                              // and ResetPwdActivity from the settings package.
                              case 14:
                                        {
                                                  Hilt_BinderPhoneActivity localActivity = (Hilt_BinderPhoneActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // BinderPhoneActivity's component is cast to
                                                            // ActivityMarker.
                                                            ActivityMarker component = (ActivityMarker) localActivity.generatedComponent();
                                                            BinderPhoneActivity target = (BinderPhoneActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 15 is ResetBindPhoneActivity, paired with
                              // ResetBindPhoneMarker.
                              case 15:
                                        {
                                                  Hilt_ResetBindPhoneActivity localActivity = (Hilt_ResetBindPhoneActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            ResetBindPhoneMarker component = (ResetBindPhoneMarker) localActivity.generatedComponent();
                                                            ResetBindPhoneActivity target = (ResetBindPhoneActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 16 is ResetPwdActivity, paired with ResetPwdMarker.
                              case 16:
                                        {
                                                  Hilt_ResetPwdActivity localActivity = (Hilt_ResetPwdActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            ResetPwdMarker component = (ResetPwdMarker) localActivity.generatedComponent();
                                                            ResetPwdActivity target = (ResetPwdActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Indices 17 and 18 are BackpackActivityV2 and MallActivityV2.
                              case 17:
                                        {
                                                  Hilt_BackpackActivityV2 localActivity = (Hilt_BackpackActivityV2) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // BackpackActivityV2's component is cast to
                                                            // MallContract.
                                                            MallContract component = (MallContract) localActivity.generatedComponent();
                                                            BackpackActivityV2 target = (BackpackActivityV2) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 18 is MallActivityV2, paired with MallBackpackListener.
                              case 18:
                                        {
                                                  Hilt_MallActivityV2 localActivity = (Hilt_MallActivityV2) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // MallActivityV2's component must implement
                                                            // MallBackpackListener, and the sibling case 17 uses
                                                            // a different interface.
                                                            MallBackpackListener component = (MallBackpackListener) localActivity.generatedComponent();
                                                            MallActivityV2 target = (MallActivityV2) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Indices 19 to 24 are ChooseFriendsActivity,
                              // LiveEventsHighlightActivity, MedalListActivity,
                              // ShareToFansActivity, ShareToFriendsActivity and
                              // UserInfoActivityV2.
                              case 19:
                                        {
                                                  Hilt_ChooseFriendsActivity localActivity = (Hilt_ChooseFriendsActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // ChooseFriendsActivity's component is cast to
                                                            // UserInfoCallback.
                                                            UserInfoCallback component = (UserInfoCallback) localActivity.generatedComponent();
                                                            ChooseFriendsActivity target = (ChooseFriendsActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 20 is LiveEventsHighlightActivity, paired with
                              // UserActivityMarker.
                              case 20:
                                        {
                                                  Hilt_LiveEventsHighlightActivity localActivity = (Hilt_LiveEventsHighlightActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            UserActivityMarker component = (UserActivityMarker) localActivity.generatedComponent();
                                                            LiveEventsHighlightActivity target = (LiveEventsHighlightActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 21 is MedalListActivity from the user activity package,
                              // paired with UserInfoMarker. It is a different class from
                              // MedalListActivityV2 at index 25.
                              case 21:
                                        {
                                                  Hilt_MedalListActivity localActivity = (Hilt_MedalListActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            UserInfoMarker component = (UserInfoMarker) localActivity.generatedComponent();
                                                            MedalListActivity target = (MedalListActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 22 is ShareToFansActivity, paired with
                              // UserInfoCallbackMarker.
                              case 22:
                                        {
                                                  Hilt_ShareToFansActivity localActivity = (Hilt_ShareToFansActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            UserInfoCallbackMarker component = (UserInfoCallbackMarker) localActivity.generatedComponent();
                                                            ShareToFansActivity target = (ShareToFansActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 23 is ShareToFriendsActivity, paired with
                              // ShareToFriendsMarker.
                              case 23:
                                        {
                                                  Hilt_ShareToFriendsActivity localActivity = (Hilt_ShareToFriendsActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            ShareToFriendsMarker component = (ShareToFriendsMarker) localActivity.generatedComponent();
                                                            ShareToFriendsActivity target = (ShareToFriendsActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 24 is UserInfoActivityV2, paired with
                              // UserInfoListenerMarker.
                              case 24:
                                        {
                                                  Hilt_UserInfoActivityV2 localActivity = (Hilt_UserInfoActivityV2) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            UserInfoListenerMarker component = (UserInfoListenerMarker) localActivity.generatedComponent();
                                                            UserInfoActivityV2 target = (UserInfoActivityV2) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Indices 26 and 27 are MessageActivity and MessageSettingActivity.
                              case 26:
                                        {
                                                  Hilt_MessageActivity localActivity = (Hilt_MessageActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // MessageActivity's component is cast to
                                                            // MessageActivityMarker.
                                                            MessageActivityMarker component = (MessageActivityMarker) localActivity.generatedComponent();
                                                            MessageActivity target = (MessageActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 27 is MessageSettingActivity, paired with ActivityTag.
                              case 27:
                                        {
                                                  Hilt_MessageSettingActivity localActivity = (Hilt_MessageSettingActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            ActivityTag component = (ActivityTag) localActivity.generatedComponent();
                                                            MessageSettingActivity target = (MessageSettingActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 28 is RankLuckyGiftActivity, paired with
                              // RankLuckyGiftMarker, and is the last explicit case.
                              case 28:
                                        {
                                                  Hilt_RankLuckyGiftActivity localActivity = (Hilt_RankLuckyGiftActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            RankLuckyGiftMarker component = (RankLuckyGiftMarker) localActivity.generatedComponent();
                                                            RankLuckyGiftActivity target = (RankLuckyGiftActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Every index not matched above lands here, including negative
                              // values and values above 28, and the activity is treated as
                              // Hilt_SearchActivityV2. SearchActivityV2 therefore has no explicit
                              // number, and an unexpected index fails on this cast instead of
                              // being ignored.
                              default:
                                        {
                                                  Hilt_SearchActivityV2 localActivity = (Hilt_SearchActivityV2) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // SearchActivityV2's component must implement
                                                            // ComposeSearchMarker.
                                                            ComposeSearchMarker component = (ComposeSearchMarker) localActivity.generatedComponent();
                                                            SearchActivityV2 target = (SearchActivityV2) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                    }

          }
          /**
           * This selects the branch. Values 0 to 28 have their own case, and anything else goes to
           * the SearchActivityV2 default. It is final, so only the constructor sets it.
           */
          public final int index;
}
