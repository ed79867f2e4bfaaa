/*
 * Runs a bean-planting lottery as a bottom dialog backed by an MVP presenter. It mirrors the
 * user's gold balance from wallet events and asks the presenter to run draws. The presenter
 * answers through the view callbacks: showPoundEggReward, refreshGold, showRechargeDialog and
 * showPoundEggErrorAndToast. The lotteryRunning flag blocks a second draw until finishLottery
 * clears it on each ending path. The lotteryType of the current draw decides the gold deducted and
 * whether rewards are animated or listed. The animation preference is read from shared preferences
 * on start and written back when the view is destroyed.
 */
package com.garnozo.mobile.room.egg;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpDialogFragment;
import com.garnozo.mobile.presenter.egg.IPlantBeanView;
import com.garnozo.mobile.presenter.egg.PlantBeanPresenter;
import com.garnozo.mobile.room.egg.dialog.PlantCommonListDialog;
import com.garnozo.mobile.room.egg.dialog.PlantResultDialog;
import com.opensource.svgaplayer.e;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import com.pelridor.xchat_core.pay.IPayCore;
import com.pelridor.xchat_core.pay.IPayCoreClient;
import com.pelridor.xchat_core.pay.bean.WalletInfo;
import com.pelridor.xchat_core.room.bean.DrawCfg;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import java.io.Serializable;
import java.util.List;

import app.binding.DialogPlantBeanBinding;

import mvp.PresenterBinding;
import mvp.PresenterProvider;

import com.garnozo.mobile.room.egg.dialog.PlantBeanDialogHolder;

import utils.CollectionUtils;

import app.egg.PlantBeanAnimListener;



import prefs.SpUtils;

@PresenterBinding(PlantBeanPresenter.class)
public class PlantBeanDialog extends BaseMvpDialogFragment<IPlantBeanView, PlantBeanPresenter> implements IPlantBeanView {
    /**
     * Local copy of the balance; wallet events overwrite it, and refreshGold subtracts from it
     * without waiting for the server.
     */
    public double gold;
    /**
     * Created on the first listed result and reused afterwards; later results only replace its
     * adapter data.
     */
    public PlantResultDialog resultDialog;
    /**
     * Read from preferences in initiate (default true), sent with every draw request, and saved
     * again in onDestroyView.
     */
    public boolean animEnabled;
    public DialogPlantBeanBinding binding;
    public long uid;
    /** Log tag of the draw messages. */
    public final String TAG = "PlantBeanDialog";
    /**
     * Price of one draw; refreshGold multiplies it by the draw count.
     */
    public double baseCost;
    /**
     * Type of the draw in progress, read later by refreshGold, showPoundEggReward and showResult.
     */
    public int lotteryType;
    /**
     * True from startLottery until finishLottery; while set, further draw requests only show a
     * toast.
     */
    public boolean lotteryRunning;

    public PlantBeanDialog() {
        this.baseCost = 350.0d;
        this.lotteryType = 0;
        this.lotteryRunning = false;
    }

    @Override
    public final void onFindViews() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // action 23 of the shared click listener routes every button of this dialog
        binding.ivRechargeBg.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivNutritionOnce.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivNutrition10Times.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivSeed.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivRule.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivRecord.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivRank.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivReward.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivNutrition50Times.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivNutrition100Times.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.ivClose.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.tvAnimSetting.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.tvRecord.setOnClickListener(new PlantBeanClickListener(this, 23));
        binding.tvRule.setOnClickListener(new PlantBeanClickListener(this, 23));
    }

    @CoreEvent(coreClientClass = IPayCoreClient.class)
    public void onGetWalletInfo(WalletInfo walletInfo) {
        updateGold(walletInfo);
    }

    @CoreEvent(coreClientClass = IPayCoreClient.class)
    public void onWalletInfoUpdate(WalletInfo walletInfo) {
        updateGold(walletInfo);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed as parent only so
        // layout params resolve, and attachToRoot is false.
        View inflate = inflater.inflate(R.layout.dialog_plant_bean, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent window background, so only the inflated layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowBottomAnimationStyle);
        window.setGravity(Gravity.BOTTOM);
        // The binding must be set here, because onViewCreated and initiate dereference it straight
        // away.
        this.binding = DialogPlantBeanBinding.bind(inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The preference is saved before the binding is released, so the choice survives the
        // dialog.
        SpUtils.put("KEY_PLANT_BEAN_ANIM", this.animEnabled);
        DialogPlantBeanBinding dialogPlantBeanBinding = this.binding;
        dialogPlantBeanBinding.svgaSeed.m();
        dialogPlantBeanBinding = this.binding;
        // Clearing the callback drops the animation listener that holds this dialog and the reward
        // list.
        dialogPlantBeanBinding.svgaSeed.setCallback(null);
        // After this no method that touches views may run, since they read binding without a null
        // check.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CoreManager.getCore(IPayCore.class).getWalletInfo(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    @Override
    public final void initiate() {
        CoreManager.getCore(IPayCore.class).getWalletInfo(CoreManager.getCore(IAuthCore.class).getCurrentUid());
        // The cached wallet is shown at once while the request above is still pending.
        WalletInfo currentWalletInfo = CoreManager.getCore(IPayCore.class).getCurrentWalletInfo();
        if (currentWalletInfo != null) {
            this.gold = currentWalletInfo.getGoldNum();
            DialogPlantBeanBinding dialogPlantBeanBinding = this.binding;
            dialogPlantBeanBinding.tvGold.setText(getString(R.string.gold_num_text_mantissa_0, Double.valueOf(this.gold)));
        }
        this.animEnabled = SpUtils.get(Boolean.valueOf(true), "KEY_PLANT_BEAN_ANIM").booleanValue();
        DialogPlantBeanBinding dialogPlantBeanBinding2 = this.binding;
        TextView textView = dialogPlantBeanBinding2.tvAnimSetting;
        // The setting label is selected when animations are off, so its selected state means
        // "disabled".
        textView.setSelected(!this.animEnabled);
        ((PlantBeanPresenter) presenterProxy.getPresenter()).getPoundCfg();
    }

    public final void startLottery(int type) {
        // Prevents overlapping draws; a tap during a running draw leaves lotteryType unchanged.
        if (this.lotteryRunning) {
            SingleToastUtil.showShortToast(getString(R.string.waiting));
            return;
        }
        this.lotteryRunning = true;
        this.lotteryType = type;
        long uid = this.uid;
        PresenterProvider provider = this.presenterProxy;
        // Type 3 goes to poundEggFree, with the arguments in a different order. Every other type
        // is passed on to getPoundEggFreeReward.
        if (type == 3) {
            ((PlantBeanPresenter) provider.getPresenter()).poundEggFree(this.animEnabled, uid);
            return;
        }
        ((PlantBeanPresenter) provider.getPresenter()).getPoundEggFreeReward(type, uid, this.animEnabled);
    }

    /**
     * The single place that ends a draw: result shown, animation skipped, empty reward, no money
     * or error.
     */
    public final void finishLottery() {
        this.lotteryRunning = false;
        String str = this.TAG;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onLotterySuccess: ");
        stringBuilder.append("finishLottery");
        Log.d(str, stringBuilder.toString());
    }

    public final void showCommonList(int type) {
        PlantCommonListDialog plantCommonListDialog = new PlantCommonListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE", type);
        plantCommonListDialog.setArguments(bundle);
        plantCommonListDialog.show(getChildFragmentManager(), null);
    }

    public final void showResult(List<EggGiftInfo> rewardList) {
        // The draw is marked finished before the result dialog is shown, so the user can draw
        // again behind it.
        finishLottery();
        int type = this.lotteryType;
        PlantResultDialog plantResultDialog = this.resultDialog;
        if (plantResultDialog == null) {
            PlantResultDialog plantResultDialog2 = new PlantResultDialog();
            Bundle bundle = new Bundle();
            // The cast only works if the list passed in is itself Serializable.
            bundle.putSerializable("KEY_LIST", (Serializable) rewardList);
            bundle.putInt("KEY_TYPE", type);
            plantResultDialog2.setArguments(bundle);
            plantResultDialog2.beanDialog = new PlantBeanDialogHolder(this);
            this.resultDialog = plantResultDialog2;
            plantResultDialog2.show(getChildFragmentManager(), null);
        } else if (CollectionUtils.isNotEmpty(rewardList)) {
            plantResultDialog.adapter.setNewData(rewardList);
        }
    }

    public final void playRewardAnim(List<EggGiftInfo> rewardList, boolean loop) {
        // An empty list or a first gift with id 0 means there is nothing to animate, so the draw
        // simply ends.
        if (rewardList.isEmpty() || rewardList.get(0).getGiftId() == 0) {
            finishLottery();
            return;
        }
        DialogPlantBeanBinding dialogPlantBeanBinding = this.binding;
        dialogPlantBeanBinding.svgaSeed.setVisibility(View.VISIBLE);
        dialogPlantBeanBinding = this.binding;
        // The listener receives the same reward list as the one passed to the loader below.
        dialogPlantBeanBinding.svgaSeed.setCallback(new PlantBeanAnimListener(this, rewardList));
        DialogPlantBeanBinding dialogPlantBeanBinding2 = this.binding;
        e svgaOptions = new e(0, 0, 1, false, false, false);
        // loop is passed on to PlantSeedSvgaFunction together with the reward list.
        dialogPlantBeanBinding2.svgaSeed.e("svga/plantbean.svga", svgaOptions, null, new PlantSeedSvgaFunction(this, rewardList, loop));
    }

    /**
     * A null wallet is ignored. The text comes from the application context, so no attached
     * fragment is needed, but binding must still be non-null.
     */
    public final void updateGold(WalletInfo walletInfo) {
        if (walletInfo != null) {
            this.gold = walletInfo.getGoldNum();
            TextView goldView = this.binding.tvGold;
            if (goldView != null) {
                goldView.setText(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.gold_num_text_mantissa_0, Double.valueOf(this.gold)));
            }
        }
    }

    @Override
    public final void refreshCfg(DrawCfg drawCfg) {
    }

    @Override
    public final void showPoundEggFreeBtn(boolean isShow) {
    }

    @Override
    public final void showPoundEggFreeTimes(int times) {
    }

    @Override
    public final void refreshGold() {
        // Worked cost for a base of 350: type 1 keeps 350; type 2 gives 350×10 = 3500; type 4
        // gives 17500; type 5 gives 35000; any other type, including the free type 3, multiplies
        // by 0 and deducts nothing.
        double cost = this.baseCost;
        double multiplier;
        int type = this.lotteryType;
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 5) {
                        multiplier = 0.0d;
                    } else {
                        multiplier = 100.0d;
                    }
                } else {
                    multiplier = 50.0d;
                }
            } else {
                multiplier = 10.0d;
            }
            cost *= multiplier;
        }
        // Both the local copy and the pay core's balance are reduced, so they stay equal until the
        // next wallet event.
        this.gold -= cost;
        CoreManager.getCore(IPayCore.class).minusGold(cost);
        TextView goldView = this.binding.tvGold;
        goldView.setText(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.gold_num_text_mantissa_0, Double.valueOf(this.gold)));
    }

    @Override
    public final void showRechargeDialog() {
        finishLottery();
        // The current dialog is dismissed before the confirm prompt; PlantBeanRechargeAction action 5
        // handles the answer.
        getDialogManager().dismissDialog();
        getDialogManager().showOkCancelDialog(getString(R.string.no_money_tip), true, new PlantBeanRechargeAction(this, 5));
    }

    @Override
    public final void dismissDialog() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void showPoundEggReward(List<EggGiftInfo> rewardList, boolean isFree) {
        // When the fragment is detached the result is dropped and lotteryRunning is not reset.
        if (getContext() == null) {
            return;
        }
        if (CollectionUtils.isEmpty(rewardList)) {
            finishLottery();
        } else if (isFree) {
            playRewardAnim(rewardList, true);
        } else {
            int i = this.lotteryType;
            if (i == 3 || i == 1) {
                playRewardAnim(rewardList, false);
            } else {
                showResult(rewardList);
            }
        }
    }

    @Override
    public final void showPoundEggErrorAndToast(String error) {
        // The guard is cleared even when the fragment is detached; only the toast depends on a
        // context.
        finishLottery();
        if (getContext() != null) {
            SingleToastUtil.showShortToast(error);
        }
    }

    /**
     * Unlike the no-arg constructor, this one sets no defaults, so baseCost is 0.0 and refreshGold
     * deducts nothing for any type.
     */
    public PlantBeanDialog(int i) {
    }
}
