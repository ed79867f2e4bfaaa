/*
 * Dialog fragment that inflates the shared ok/cancel layout, clears its message text and sends
 * clicks on both buttons to its own onClick.
 */
package com.garnozo.mobile.im.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.garnozo.mobile.R;

public class ChargeDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    public TextView okButton;
    public TextView cancelButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ok_cancel_dialog, container, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.message)).setText(null);
        // The message view gets null text before the buttons are looked up, so the dialog shows no
        // message. The button fields stay null until this method has run.
        cancelButton = view.findViewById(R.id.btn_cancel);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
