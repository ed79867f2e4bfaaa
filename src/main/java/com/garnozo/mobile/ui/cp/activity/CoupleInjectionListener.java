/*
 * The one-time injection step of the three couple screens (3 CoupleActivity, 4
 * CoupleBackgroundListActivity, 5 CoupleListActivity): when the context becomes available, the
 * activity's Hilt_ base flags itself injected and checks its component is the couple marker paired
 * with it. Kinds 3 to 5 moved unchanged out of the merged com.garnozo.mobile.room.ActivityInjectionListener,
 * same constructor.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class CoupleInjectionListener implements OnContextAvailableListener {

          public final AppCompatActivity activity;

          public CoupleInjectionListener(AppCompatActivity activity,int index) {
                    this.activity = activity;
                    this.index=index;
          }

          // Injects the activity chosen by index once, when its context becomes available;
          // the components have no members to inject, so only their presence is checked.
          @Override
          public final void onContextAvailable(Context context) {
                    switch (index){
                              // Indices 3 to 5 cover CoupleActivity, CoupleBackgroundListActivity
                              // and CoupleListActivity, in that order.
                              case 3:
                                        {
                                                  Hilt_CoupleActivity localActivity = (Hilt_CoupleActivity) activity;
                                                  // If the flag is already true, the whole block is
                                                  // skipped and control goes to the break below.
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // CoupleActivity's component is expected to
                                                            // implement CoupleEntryMarker.
                                                            CoupleEntryMarker component = (CoupleEntryMarker) localActivity.generatedComponent();
                                                            CoupleActivity target = (CoupleActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 4 is CoupleBackgroundListActivity, whose component is
                              // checked against CoupleListComponent.
                              case 4:
                                        {
                                                  Hilt_CoupleBackgroundListActivity localActivity = (Hilt_CoupleBackgroundListActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            // Each case keeps its own interface pairing. Moving
                                                            // a case to another index means moving the cast
                                                            // types with it, not just the activity class.
                                                            CoupleListComponent component = (CoupleListComponent) localActivity.generatedComponent();
                                                            CoupleBackgroundListActivity target = (CoupleBackgroundListActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                              // Index 5 is CoupleListActivity, whose component is cast to
                              // CoupleBackgroundAddComponent.
                              case 5:
                                        {
                                                  Hilt_CoupleListActivity localActivity = (Hilt_CoupleListActivity) activity;
                                                  if (!localActivity.injected) {
                                                            localActivity.injected = true;
                                                            CoupleBackgroundAddComponent component = (CoupleBackgroundAddComponent) localActivity.generatedComponent();
                                                            // This acts as a check that the activity is a
                                                            // CoupleListActivity.
                                                            CoupleListActivity target = (CoupleListActivity) localActivity;
                                                            component.getClass();
                                                  }
                                        }
                                        break;
                    }

          }

          public final int index;
}
