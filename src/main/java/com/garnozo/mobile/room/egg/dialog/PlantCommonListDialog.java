/*
 * Shows a bottom-anchored transparent dialog whose title and single embedded list fragment are
 * chosen by the integer under "KEY_TYPE" in the arguments. onCreateView binds the layout.
 * onViewCreated reads the type, sets the title and creates one of four content fragments, then
 * passes it through the child fragment manager into the fl_container slot. The close button
 * dismisses the dialog. The binding is valid only between onCreateView and onDestroyView.
 */
package com.garnozo.mobile.room.egg.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.PlantCommonListBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment;
import com.garnozo.mobile.room.egg.fragment.MyPlantRewordFragment;
import com.garnozo.mobile.room.egg.fragment.PlantRankListFragment;
import com.garnozo.mobile.room.egg.fragment.PlantRewardListFragment;
import com.garnozo.mobile.room.egg.fragment.PlantRuleListFragment;

public class PlantCommonListDialog extends BaseTransparentDialogFragment {
    /**
     * Null before onCreateView gets a view and again after onDestroyView; every later step reads
     * views through it.
     */
    public PlantCommonListBinding binding;
    public BaseMvpFragment contentFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_plant_common_list;
    }

    @Override
    public final int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getWindowAnimationStyle() {
        return R.style.WindowBottomAnimationStyle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            binding = PlantCommonListBinding.bind(view);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 0: rewards, 1: ranking, 2: own records, 3: rules
            int type = arguments.getInt("KEY_TYPE");
            switch (type) {
                case 0:
                    binding.ivTitle.setText(R.string.plant_reword);
                    contentFragment = new PlantRewardListFragment();
                    break;
                case 1:
                    binding.ivTitle.setText(R.string.plant_rank);
                    contentFragment = new PlantRankListFragment();
                    break;
                case 2:
                    binding.ivTitle.setText(R.string.plant_record);
                    contentFragment = new MyPlantRewordFragment();
                    break;
                case 3:
                    binding.ivTitle.setText(R.string.plant_rule);
                    contentFragment = new PlantRuleListFragment();
                    break;
                // Any other type leaves contentFragment null and the title as laid out, so no
                // content is attached.
                default:
                    break;
            }

            // Attaches only when a type matched. Using the child fragment manager ties the content
            // fragment's lifecycle to this dialog.
            if (contentFragment != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fl_container, contentFragment, null);
                transaction.commitAllowingStateLoss();
            }
        }
        // Set after the arguments branch, so the close button is wired even when no arguments were
        // supplied.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
