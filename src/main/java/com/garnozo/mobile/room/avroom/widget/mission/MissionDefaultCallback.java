/*
 * The room mission float view's default click callback (RoomMissionFloatView.clickCallback until
 * the room sets its own): does nothing and returns Unit. Type 28 moved unchanged out of the merged
 * gift.hall.ProviderFactory, same constructor.
 */
package com.garnozo.mobile.room.avroom.widget.mission;

import kotlin.Unit;

public final class MissionDefaultCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so an instance always builds the same kind of object.
     */
    public final int type;

    public MissionDefaultCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 28:
            default: {
                int defaultValue = RoomMissionFloatView.DEFAULT_VALUE;
                // Returns Unit.INSTANCE, so the caller gets no object to use.
                return Unit.INSTANCE;
            }
        }
    }
}
