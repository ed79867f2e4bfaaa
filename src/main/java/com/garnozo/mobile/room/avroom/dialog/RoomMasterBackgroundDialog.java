/*
 * Inflates the room master background layout and binds its confirm text once the views exist.
 * After the view is created, a tap on that text goes to an ActionClickListener built with this
 * dialog and action code 15. That listener decides what the tap does.
 */
package com.garnozo.mobile.room.avroom.dialog;

import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment;
import com.qualerix.androidx.widget.DrawableTextView;


/**
 * 房主背景弹窗
 */
public final class RoomMasterBackgroundDialog extends BaseCustomDialogFragment  {

    public DrawableTextView mConfirmText;


    @Override
    public final void initViews(View parent) {
        mConfirmText = parent != null ? (DrawableTextView) parent.findViewById(R.id.dt_confirm) : null;

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_layout_room_master_background;
    }


    @Override
    public final void afterViewCreated() {
        // The lookup in initViews leaves the field null when the parent or view is missing, so the
        // listener is attached only when the view was found.
        if (mConfirmText != null) {
            mConfirmText.setOnClickListener(new BackgroundDialogCloseListener(this, 15));
        }

    }
}
