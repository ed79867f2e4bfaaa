/*
 * The one-time injection step of the room background picker (kind 1): when the context becomes
 * available, Hilt_RoomSelectBgActivity flags itself injected and checks its component is a
 * RoomMarkerInterface. Kind 1 moved unchanged out of the merged
 * com.garnozo.mobile.room.ActivityInjectionListener, same constructor.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class RoomSelectBgInjectionListener implements OnContextAvailableListener {

          public final AppCompatActivity activity;

          public RoomSelectBgInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          // Injects the activity chosen by index once, when its context becomes available;
          // the components have no members to inject, so only their presence is checked.
          @Override
          public final void onContextAvailable(Context context) {
                    switch (index){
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
                    }

          }

          public final int index;
}
