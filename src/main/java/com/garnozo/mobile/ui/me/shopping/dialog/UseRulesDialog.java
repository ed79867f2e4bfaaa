/*
 * Cancelable dialog that fills the screen with the shop rules layout and dismisses itself when the
 * dialog_true_tv view is tapped.
 */
package com.garnozo.mobile.ui.me.shopping.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;

public class UseRulesDialog extends BaseDialogFragment {

    public static UseRulesDialog newInstance() {
        return new UseRulesDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment has already created the dialog by the time this runs, so its window can
        // be styled before the view is returned.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background plus MATCH_PARENT size lets the inflated layout draw
            // the whole visible area itself.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        // Back presses and outside taps also dismiss the dialog, in addition to the close view.
        setCancelable(true);
        return inflater.inflate(R.layout.dialog_shop_use_rules, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here rather than in onCreateView because the view must be inflated
        // before findViewById can find the close view.
        view.findViewById(R.id.dialog_true_tv).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
