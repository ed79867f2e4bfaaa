/*
 * Hilt_RoomSelectBgActivity's context-available callback: the first time the context is ready it
 * marks the activity injected and checks that its component is a RoomMarkerInterface (there are
 * no members to inject). Index 1 of the merged room.ActivityInjectionListener, moved unchanged.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class RoomSelectBgInjectionListener implements OnContextAvailableListener {
          public final AppCompatActivity activity;
          public final int index;

          public RoomSelectBgInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          @Override
          public final void onContextAvailable(Context context) {
                    switch (index){
                              // Index 1 selects Hilt_RoomSelectBgActivity. Its once-only flag is
                              // named injected.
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
                                                            // A null component throws here, and a non-null one
                                                            // passes without further action.
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                    }
          }
}
