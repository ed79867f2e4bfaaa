/*
 * Shows a bottom dialog with the rewards from a planting round and a button to plant again.
 * onViewCreated fills a four-column grid from the serializable "KEY_LIST" and picks the replant
 * button's background and text from "KEY_TYPE". When beanDialog is assigned from outside, its
 * target is a PlantBeanDialog. Tapping replant asks that dialog's presenter for another round,
 * guarded by its lotteryRunning flag. Dismissing clears the target's resultDialog field.
 */
package com.garnozo.mobile.room.egg.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.DialogPlantResultListBinding;
import app.decoration2.GridSpacingItemDecoration;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment;
import com.garnozo.mobile.presenter.egg.PlantBeanPresenter;
import com.garnozo.mobile.room.egg.PlantBeanDialog;
import com.garnozo.mobile.room.egg.adapter.PlantRewardRecordAdapter;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import java.util.List;

import util.CollectionUtils;

public class PlantResultDialog extends BaseTransparentDialogFragment {
    public DialogPlantResultListBinding binding;
    public PlantRewardRecordAdapter adapter;

    /**
     * Holder whose target is cast to PlantBeanDialog. While it is null, replant taps do nothing
     * and dismissal leaves no other dialog's state touched.
     */
    public PlantBeanDialogHolder beanDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_plant_result_list;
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
            binding = DialogPlantResultListBinding.bind(view);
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

            List list = (List) arguments.getSerializable("KEY_LIST");
            // A missing or empty list leaves the grid without a layout manager or adapter, so no
            // rewards are shown.
            if (CollectionUtils.isNotEmpty(list)) {
                binding.rvReward.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.rvReward.addItemDecoration(new GridSpacingItemDecoration(ScreenUtils.dpToPx(requireContext(), 62.0F), ScreenUtils.dpToPx(requireContext(), 8.0F),
                        ScreenUtils.dpToPx(requireContext(), 311.0F), false));
                // Declares that the grid's own size does not change with adapter contents, so
                // RecyclerView can skip relayout of the grid on data changes.
                binding.rvReward.setHasFixedSize(true);
                adapter = new PlantRewardRecordAdapter(R.layout.item_plant_bean_reward_record, list);
                binding.rvReward.setAdapter(adapter);
            }

            // 1, 2, 4, 5: one, ten, fifty and a hundred plantings
            int lotteryType = arguments.getInt("KEY_TYPE");

            int id;
            switch (lotteryType) {
                case 1:
                    id = R.drawable.bg_plant_bean_nutrition_once;
                    binding.ivNutrition.setText(R.string.plant_1_times);
                    break;
                case 2:
                    id = R.drawable.bg_plant_bean_nutrition_10_times;
                    binding.ivNutrition.setText(R.string.plant_10_times);
                    break;
                case 4:
                    id = R.drawable.bg_plant_bean_nutrition_50_times;
                    binding.ivNutrition.setText(R.string.plant_50_times);
                    break;
                case 5:
                    id = R.drawable.bg_plant_bean_nutrition_100_times;
                    binding.ivNutrition.setText(R.string.plant_100_times);
                    break;
                // Type 3 or any unlisted value falls back to the single-planting background and
                // keeps the button text from the layout.
                default:
                    id = R.drawable.bg_plant_bean_nutrition_once;
                    break;
            }
            binding.ivNutrition.setBackgroundResource(id);
        }
        binding.ivConfirm.setOnClickListener(v -> dismiss());
        // The replant button routes through onButtonClick, which can also handle iv_confirm by id.
        binding.ivNutrition.setOnClickListener(this::onButtonClick);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the target's resultDialog field so it no longer points at this dismissed dialog.
        if (beanDialog != null) {
            ((PlantBeanDialog) beanDialog.target).resultDialog = null;
        }
    }

    public final void onButtonClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_confirm) {
            dismiss();
        } else if (viewId == R.id.iv_nutrition) {
            if (beanDialog != null) {
                PlantBeanDialog target = (PlantBeanDialog) beanDialog.target;
                // A round is already in progress, so a waiting toast is shown instead and repeated
                // taps send no duplicate request.
                if (target.lotteryRunning) {
                    SingleToastUtil.showShortToast(target.getString(R.string.waiting));
                    return;
                }

                // The flag is set before the request, so a tap arriving while it is pending hits
                // the guard above. The target's own lotteryType and uid are passed unchanged, with
                // false as the third argument.
                target.lotteryRunning = true;
                ((PlantBeanPresenter) target.presenterProxy.getPresenter()).getPoundEggFreeReward(target.lotteryType, target.uid, false);
            }
        }
    }
}
