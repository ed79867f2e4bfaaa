/*
 * Dialog on a transparent base that shows the dialog_lack_of_candy layout and hooks its tv_mission
 * view to a LackOfCandyClickListener built with this dialog and the value 15.
 */
package com.garnozo.mobile.room.gift;

import android.os.Bundle;
import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment;

public class LackOfCandyDialog extends BaseTransparentDialogFragment {


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lack_of_candy;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the base dialog has finished its own view setup
        // before the listener is attached.
        view.findViewById(R.id.tv_mission).setOnClickListener(new LackOfCandyClickListener(this, 15));
    }
}
