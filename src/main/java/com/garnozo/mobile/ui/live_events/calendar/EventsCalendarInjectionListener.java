/*
 * The one-time injection step of the events calendar screen (kind 7): when the context becomes
 * available, Hilt_EventsCalendarActivity flags itself injected and checks its component is an
 * EventsCalendarTag. Kind 7 moved unchanged out of the merged
 * com.garnozo.mobile.room.ActivityInjectionListener, same constructor.
 */
package com.garnozo.mobile.ui.live_events.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class EventsCalendarInjectionListener implements OnContextAvailableListener {

          public final AppCompatActivity activity;

          public EventsCalendarInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          // Injects the activity chosen by index once, when its context becomes available;
          // the components have no members to inject, so only their presence is checked.
          @Override
          public final void onContextAvailable(Context context) {
                    switch (index){
                              // Indices 7 to 10 cover EventsCalendarActivity,
                              // EventsCenterActivity, MyEventsActivity and EventSearchActivity.
                              case 7:
                                        {
                                                  Hilt_EventsCalendarActivity localActivity = (Hilt_EventsCalendarActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // EventsCalendarActivity's component must implement
                                                            // EventsCalendarTag.
                                                            EventsCalendarTag component = (EventsCalendarTag) localActivity.generatedComponent();
                                                            EventsCalendarActivity target = (EventsCalendarActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                    }

          }

          public final int index;
}
