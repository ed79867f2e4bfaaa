/*
 * The one-time injection step of the medal list screen (kind 25): when the context becomes
 * available, Hilt_MedalListActivityV2 flags itself injected and checks its component is a
 * MedalListCallback. Kind 25 moved unchanged out of the merged
 * com.garnozo.mobile.room.ActivityInjectionListener, same constructor.
 */
package com.garnozo.mobile.ui.me.user.medals;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class MedalListInjectionListener implements OnContextAvailableListener {

          public final AppCompatActivity activity;

          public MedalListInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          // Injects the activity chosen by index once, when its context becomes available;
          // the components have no members to inject, so only their presence is checked.
          @Override
          public final void onContextAvailable(Context context) {
                    switch (index){
                              // Index 25 is MedalListActivityV2 from the medals package, paired
                              // with MedalListCallback.
                              case 25:
                                        {
                                                  Hilt_MedalListActivityV2 localActivity = (Hilt_MedalListActivityV2) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            MedalListCallback component = (MedalListCallback) localActivity.generatedComponent();
                                                            MedalListActivityV2 target = (MedalListActivityV2) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                    }

          }

          public final int index;
}
