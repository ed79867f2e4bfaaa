/*
 * One Function0 class serves several RoomFrameActivity actions, chosen by index. Index 0 inflates
 * a RoomActivityBinding from the activity's layout inflater and returns it. Every other index,
 * named or not, finishes the activity and returns Unit.
 */
package com.garnozo.mobile.room;

import app.binding.RoomActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomFrameLazyAction implements Function0 {
@Override
public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (index){
        case 0:
            return RoomActivityBinding.inflate(activity.getLayoutInflater());
        case 1:
            activity.finish();
            return unit;
        case 2:
            activity.finish();
            return unit;
        default:
            activity.finish();
            return unit;
    }

}
public final int index;
     public final RoomFrameActivity activity;
          
         public  RoomFrameLazyAction(RoomFrameActivity activity,int index) {
                    this.index=index;
                    this.activity = activity;

          }
}
