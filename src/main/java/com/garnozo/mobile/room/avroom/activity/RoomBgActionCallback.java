/*
 * The upload behind RoomCustomBgUpdateDialog's confirm on CustomRoomBackgroundActivityV2 (type 1,
 * moved unchanged out of RoomBgActionFunction): shows progress and hands the chosen File to the
 * file core, whose onUpload / onUploadFail core events reach the activity. Returns Unit.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomBgActionCallback implements Function0 {
    public final int type;
    public final Object target;
    public final Object payload;

    public RoomBgActionCallback(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        Object object   = this.payload;
        Object object2  = this.target;
        switch (this.type) {
            case 1: {
                int n1      = CustomRoomBackgroundActivityV2.initialIndex;
                ((CustomRoomBackgroundActivityV2) object2).getDialogManager().showProgress();
                CoreManager.getCore(IFileCore.class).upload((File) object);
                return unit;
            }
        }
        return unit;
    }
}
