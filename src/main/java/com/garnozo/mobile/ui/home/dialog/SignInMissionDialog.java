/*
 * Transparent dialog that lists sign-in mission entries in a four-column grid and reports either a
 * confirm or a plain dismissal to OnMissionActionListener. The list goes in through newInstance as
 * a parcelable list argument and is read back in onViewCreated to build a SignInMissionAdapter.
 * The confirmed flag separates the two outcomes: confirm sets it before dismissing, so onDismiss
 * calls the listener only when the dialog was closed some other way.
 */
package com.garnozo.mobile.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.DialogSignInMissionBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment;
import com.garnozo.mobile.ui.home.adpater.SignInMissionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignInMissionDialog extends BaseTransparentDialogFragment {

    private OnMissionActionListener listener;

    private DialogSignInMissionBinding binding;
    private boolean confirmed;

    /**
     * The raw List is cast to ArrayList for the bundle, so passing any other List type throws
     * ClassCastException.
     */
    public static SignInMissionDialog newInstance(List infos) {
        SignInMissionDialog dialog = new SignInMissionDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("KEY_LIST", (ArrayList) infos);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The base class supplies the root view; the binding is attached only when that view is
        // non-null.
        View v = super.onCreateView(inflater, parent, savedInstanceState);
        if (v != null) {
            binding = DialogSignInMissionBinding.bind(v);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed keeps the fragment from holding
        // references to dead views.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Example: tapping the confirm button gives onConfirm followed by no onDismiss, while a
        // back press or an outside tap gives onDismiss alone.
        if (listener != null && !confirmed) {
            listener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            ArrayList infos = getArguments().getParcelableArrayList("KEY_LIST");
            // Four entries per row, and setHasFixedSize tells the RecyclerView that item changes
            // won't alter its own size.
            binding.rvMission.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rvMission.setHasFixedSize(true);
            SignInMissionAdapter adapter = new SignInMissionAdapter(infos);
            binding.rvMission.setAdapter(adapter);
        }
        binding.btnConfirm.setOnClickListener(this::onButtonClick);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    private void onButtonClick(View v) {
        confirm();
    }

    /**
     * Public so callers can confirm from code; confirmed is set before dismiss so that the
     * onDismiss triggered by it skips listener.onDismiss.
     */
    public void confirm() {
        if (listener != null) {
            listener.onConfirm();
        }
        confirmed = true;
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_in_mission;
    }

    /**
     * Returns this so newInstance(...).setListener(...) can be chained before showing.
     */
    public SignInMissionDialog setListener(OnMissionActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnMissionActionListener {

        void onConfirm();

        void onDismiss();
    }
}
