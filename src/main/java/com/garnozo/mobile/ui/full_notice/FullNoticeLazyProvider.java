/*
 * Supplies the activity's photo-picking pieces on demand. Kind 2 hands a kind-3 provider to the
 * add dialog; kind 3 shows an action sheet whose items are read from activity.lazyInit; kind 1
 * builds items whose clicks run PickOptionClickListener; and kind 0 builds the TakePhotoManager
 * whose results go to TakePhotoResultHandler.
 */
package com.garnozo.mobile.ui.full_notice;

import com.garnozo.mobile.R;
import com.jph.takephoto.uitl.TakePhotoManager;
import com.pelridor.xchat_core.ext.ActivityExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialog.DialogItem;

import java.util.ArrayList;

public final class FullNoticeLazyProvider implements Function0 {
    /**
     * 0 builds the TakePhotoManager, 1 the two sheet items, 2 opens the add dialog, and any other
     * value shows the action sheet.
     */
    public final int kind;
    public final FullNoticeActivity activity;

    public FullNoticeLazyProvider(FullNoticeActivity fullNoticeActivity, int i) {
        this.kind = i;
        this.activity = fullNoticeActivity;
    }

    // kind selects which lazy value or action of the activity is provided
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FullNoticeActivity fullNoticeActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = FullNoticeActivity.START_PAGE;
                // The result handler is bound to this same activity, so picked images go to its
                // view model.
                return new TakePhotoManager(fullNoticeActivity, new TakePhotoResultHandler(fullNoticeActivity));
            case 1:
                int i2 = FullNoticeActivity.START_PAGE;
                // Capacity 2 matches the two items; list order sets sheet order, with capture
                // (listener kind 0) first and album (listener kind 1) second.
                ArrayList arrayList = new ArrayList(2);
                arrayList.add(new DialogItem(fullNoticeActivity.getString(R.string.take_pic_upload), new PickOptionClickListener(fullNoticeActivity, 0)));
                arrayList.add(new DialogItem(fullNoticeActivity.getString(R.string.local_album), new PickOptionClickListener(fullNoticeActivity, 1)));
                return arrayList;
            case 2:
                int i3 = FullNoticeActivity.START_PAGE;
                fullNoticeActivity.getClass();
                ActivityExtKt.showDialogFragment(fullNoticeActivity, new FullNoticeAddDialog(new FullNoticeLazyProvider(fullNoticeActivity, 3)));
                return unit;
            default:
                int i4 = FullNoticeActivity.START_PAGE;
                fullNoticeActivity.getClass();
                // The value from lazyInit is cast to ArrayList, so whatever is stored there must
                // be an ArrayList of sheet items or this call fails with ClassCastException.
                fullNoticeActivity.getDialogManager().showActionDialog(fullNoticeActivity.getString(R.string.cancel), (ArrayList) fullNoticeActivity.lazyInit.getValue());
                return unit;
        }
    }
}
