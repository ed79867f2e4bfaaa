/*
 * Transparent dialog that shows one CheckInMissionInfo reward, its coin amount as text and its
 * picture, and reports confirm or plain dismissal to OnRewardActionListener. The info is passed
 * through newInstance as a parcelable argument and read back in onViewCreated. Because confirm
 * sets confirmed before dismissing, onDismiss notifies the listener only when the dialog closed
 * without confirming.
 */
package com.garnozo.mobile.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SignInRewardDialogBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment;
import image.ImageLoadUtils;
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo;

public class SignInRewardDialog extends BaseTransparentDialogFragment {

    private OnRewardActionListener listener;

    private SignInRewardDialogBinding binding;
    private boolean confirmed;

    public static SignInRewardDialog newInstance(CheckInMissionInfo info) {
        SignInRewardDialog dialog = new SignInRewardDialog();
        Bundle args = new Bundle();
        args.putParcelable("KEY_INFO", info);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, parent, savedInstanceState);
        // The binding is attached only when the base class returned a view.
        if (v != null) {
            binding = SignInRewardDialogBinding.bind(v);
        }
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Confirmed dismissals already sent onConfirm, so only other closes reach onDismiss here.
        if (listener != null && !confirmed) {
            listener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            CheckInMissionInfo info = getArguments().getParcelable("KEY_INFO");
            // A missing info leaves the gold text and reward image as the layout defines them;
            // otherwise the coin count is formatted into the add_beans_gold string.
            if (info != null) {
                binding.tvGold.setText(getContext().getResources().getString(R.string.add_beans_gold, info.getMcoinNum()));
                ImageLoadUtils.loadImage(binding.ivReward, info.getPicUrl());
            }
        }
        binding.dtvConfirm.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        confirm();
    }

    /**
     * Order: listener first, then the flag, then dismiss, so the dismiss callback sees confirmed
     * as true.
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
        return R.layout.dialog_sign_in_reward;
    }

    /**
     * Returns this for chaining after newInstance.
     */
    public SignInRewardDialog setListener(OnRewardActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnRewardActionListener {

        void onConfirm();

        void onDismiss();
    }
}
