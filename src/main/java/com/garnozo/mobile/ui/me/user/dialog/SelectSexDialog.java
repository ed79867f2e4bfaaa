/*
 * Shows a dialog at the centre of the screen, as wide as the screen, with a male option, a female
 * option and a confirm button. The starting choice comes from the sex argument set by newInstance.
 * Tapping an option stores 1 or 2 and updates the highlight. Confirming passes the confirm
 * button's id and the stored value to the listener, if one is set, and then dismisses the dialog.
 */
package com.garnozo.mobile.ui.me.user.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;

import app.binding.DialogSelectSexBinding;

public class SelectSexDialog extends BaseDialogFragment {

    /**
     * The value goes into the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static SelectSexDialog newInstance(int sex) {
        SelectSexDialog selectSexDialog = new SelectSexDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        selectSexDialog.setArguments(bundle);
        return selectSexDialog;
    }

    /**
     * The current choice is 0 until an argument or a tap sets it. The male option sets 1 and the
     * female option sets 2.
     */
    private int sex = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private DialogSelectSexBinding binding;
    private OnSexSelectedListener listener;


    public void setOnSexSelectedListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog must already exist here. Its window is sized to full width and wrapped
        // height, given a transparent background and centred.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_select_sex, window.findViewById(android.R.id.content), false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        binding = DialogSelectSexBinding.bind(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            sex = getArguments().getInt("sex");
            // Any positive value highlights an option, and updateSexViews treats every value other
            // than 1 as female, so 2 or 3 both highlight the female option. A value of 0 leaves
            // both options as the layout defines them.
            if (sex > 0) {
                updateSexViews(sex);
            }
        }
        binding.sexManLl.setOnClickListener(this::onMaleClick);
        binding.sexWomLl.setOnClickListener(this::onFemaleClick);
        binding.sureBtn.setOnClickListener(this::onConfirmClick);
    }

    void onMaleClick(View view) {
        sex = 1;
        updateSexViews(sex);
    }

    void onFemaleClick(View view) {
        sex = 2;
        updateSexViews(sex);
    }

    void onConfirmClick(View view) {
        if (listener != null) {
            // If no option was tapped and no positive argument was given, sex is still 0 and 0 is
            // what the listener receives.
            listener.onSexSelected(view.getId(), sex);
        }
        dismiss();
    }

    /**
     * Both options are always set together, so exactly one shows its pressed image with dark text
     * and the other shows its normal image with grey text.
     */
    private void updateSexViews(int sex) {
        if (sex == 1) {
            binding.sexManIv.setImageResource(R.mipmap.icon_sex_man_pressed);
            binding.sexManTv.setTextColor(getResources().getColor(R.color.color_383950));
            binding.sexWomIv.setImageResource(R.mipmap.icon_sex_wom_normal);
            binding.sexWomTv.setTextColor(getResources().getColor(R.color.color_A8A8A8));
        } else {
            binding.sexManIv.setImageResource(R.mipmap.icon_sex_man_normal);
            binding.sexManTv.setTextColor(getResources().getColor(R.color.color_A8A8A8));
            binding.sexWomIv.setImageResource(R.mipmap.icon_sex_wom_pressed);
            binding.sexWomTv.setTextColor(getResources().getColor(R.color.color_383950));
        }
    }


    public interface OnSexSelectedListener {
        void onSexSelected(int viewId, int sex);
    }
}
