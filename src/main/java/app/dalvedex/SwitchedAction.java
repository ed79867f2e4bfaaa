/*
 * Maps a fixed integer mode to one of many unrelated actions or factories, each of which casts the
 * stored target to the type that mode expects. Calling invoke runs that branch once. Side-effect
 * branches run a stored runnable, dismiss a dialog, start an activity, update view-model state or
 * hide the keyboard, then return Kotlin's Unit. Builder branches return a configured animator,
 * adapter, view binding, tab list or context. Mode and target are fixed at construction, so a
 * mismatched pair only fails, with a ClassCastException, when invoke runs.
 */
package app.dalvedex;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.compose.base.BaseComposeActivity;
import com.garnozo.mobile.compose.base.BaseComposeDialog;
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity;
import com.garnozo.mobile.room.audio.activity.LocalMusicListActivity;
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgBuyTipsDialog;
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgTipsDialog;
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgUpdateDialog;
import com.garnozo.mobile.room.avroom.adapter.holder.MultiRoomInviteHolder;
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter;
import com.garnozo.mobile.room.avroom.adapter.multi.MultiContributeAdapter;
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView;
import com.garnozo.mobile.room.avroom.widget.msg.InputMsgDialog;
import com.garnozo.mobile.room.avroom.widget.multi.MultiContributeView;
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartFriendDialog;
import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog;
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity;
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType;
import com.garnozo.mobile.ui.home.activity.RankActivity;
import com.garnozo.mobile.ui.me.bills.activity.BeanBillActivity;
import com.garnozo.mobile.ui.me.bills.activity.BillActivity;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;
import com.garnozo.mobile.ui.web.js.BaseJsInterface;
import com.garnozo.mobile.ui.widget.minimize.MinimizeView;
import com.garnozo.mobile.view.blingview.BlingImageView;
import com.netease.nimlib.push.net.SwitchedCallback;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.ext.ViewExtKt;
import com.pelridor.xchat_core.home.TabInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.config.ConfigManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.ArrayList;

import app.holder.TypedHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.ActivityBillBinding;
import app.binding.ActivityRankBinding;
import app.binding.RankAvatarBinding;

import app.room.events.FilteredMessageView;

import function.ValueProvider;
import app.gift2.GiftUiHandler;
import combo.ComboAnimationListener;
import room.combo.ComboGiftView2;
import app.room.micro.MicSeatLayout;
import app.mall.backpack.BackpackTabBean;
import reward.RewardHeaderView;
import app.util5.CompatHelper;

import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioUiState;
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel;

import com.google.android.material.motion.MotionAnimatorUpdateListener;

public final class SwitchedAction implements ValueProvider {
    /**
     * Chooses the branch in invoke. Values 0 to 27 have their own case, and every other value,
     * negatives included, falls to the default branch, which expects a RankActivity.
     */
    public final int mode;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that mode casts to,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, then mode. Nothing is checked here, so a wrong pairing stays
     * hidden until invoke is called.
     */
    public SwitchedAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // function.ValueProvider
    public final Object invoke() {
        // Side-effect branches return this shared Unit, so callers that expect a Kotlin Unit
        // function get a non-null result. Case 6 is the exception and returns null.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                FloatingScreenView floatingScreenView = (FloatingScreenView) obj;
                // Runs the view's stored runnable synchronously on whatever thread calls invoke.
                floatingScreenView.runnable.run();
                return unit;
            case 1:
                int giftLazyViewMode = GiftLazyView.DEFAULT_MODE;
                return new GiftUiHandler((GiftLazyView) obj);
            case 2:
                GiftHallNameplateDialog giftHallNameplateDialog = (GiftHallNameplateDialog) obj;
                // When the dialog was given no owner id, the current room's owner uid is used
                // instead. If there is no current room, String.valueOf of the null Long yields the
                // text "null". That never equals a numeric uid, so the result is false rather than
                // an exception.
                String ownerId = giftHallNameplateDialog.roomOwnerId;
                if (ownerId == null) {
                    RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                    ownerId = String.valueOf(roomInfo != null ? Long.valueOf(roomInfo.getUid()) : null);
                }
                // Compares both ids as strings, so an owner of 123 and a current uid of 123 give
                // true.
                return Boolean.valueOf(ownerId.equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid())));
            case 3:
                // Pivot type 1 is relative to self at 0.5, so the view shrinks about its centre
                // from 140% to 80% over 200 ms. The anticipate-overshoot interpolator makes it
                // swing past its end scale and settle back.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 0.8f, 1.4f, 0.8f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(200);
                scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
                // The combo view's listener, with mode 1, receives this animation's start, repeat
                // and end callbacks.
                scaleAnimation.setAnimationListener(new ComboAnimationListener((ComboGiftView2) obj, 1));
                return scaleAnimation;
            case 4:
                int comboGiftViewMode = ComboGiftView.DEFAULT_MODE;
                return new SwitchedCallback((ComboGiftView) obj, 18);
            case 5:
                return LiveEventsBean.createReservedState((LiveEventsBean) obj);
            case 6:
                int requestCode = AddMusicListActivity.REQUEST_CODE;
                AddMusicListActivity addMusicListActivity = (AddMusicListActivity) obj;
                // Opens the local music list on top of the current activity. No result is
                // requested, so nothing is delivered back to onActivityResult.
                Intent intent = new Intent(addMusicListActivity, LocalMusicListActivity.class);
                addMusicListActivity.startActivity(intent);
                return null;
            case 7:
                // Spins the binding's rotateTarget through one full turn every 10 seconds. A
                // repeat count of -1 means infinite and repeat mode 1 means restart, so each turn
                // jumps from 360 back to 0, which looks identical. The caller must start the
                // animator and later cancel it.
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(((MinimizeView) obj).binding.rotateTarget, "rotation", 0.0f, 360.0f);
                rotateAnimator.setDuration(10000);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(-1);
                rotateAnimator.setRepeatMode(1);
                return rotateAnimator;
            case 8:
                BelleRioViewModel belleRioViewModel = (BelleRioViewModel) obj;
                MutableStateFlow stateFlow;
                Object value;
                // Retry until the state update is applied atomically.
                do {
                    // The flow is read again on every pass, so each retry builds its copy from the
                    // newest state.
                    stateFlow = belleRioViewModel.uiStateFlow;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BelleRioUiState.copy((BelleRioUiState) value, null, true, false, 5)));
                // isNow is read after the update has landed, so refresh sees the state just
                // written or any later one.
                belleRioViewModel.refresh(((BelleRioUiState) ((MutableStateFlow) belleRioViewModel.uiState.flow).getValue()).isNow);
                return unit;
            case 9:
                ((RoomCustomBgBuyTipsDialog) obj).dismiss();
                return unit;
            case 10:
                ((RoomCustomBgTipsDialog) obj).dismiss();
                return unit;
            case 11:
                ((RoomCustomBgUpdateDialog) obj).dismiss();
                return unit;
            case 12:
                int inviteHolderMode = MultiRoomInviteHolder.DEFAULT_MODE;
                return new SwitchedCallback((MultiRoomInviteHolder) obj, 21);
            case 13:
                int broadcastInviteChat = BroadCastActivity.invite_chat;
                BroadCastActivity broadCastActivity = (BroadCastActivity) obj;
                // ALL and BIG_GIFT always come first, and BOMB and RED_PACKET always follow, in
                // this order.
                ArrayList tabList = CollectionsKt.arrayListOf(new TabInfo(BroadCastType.ALL.getType(), broadCastActivity.getString(R.string.broadcast_tab_title1)), new TabInfo(BroadCastType.BIG_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title2)));
                // The crazy-gift tab sits inside the lucky-gift check, so it appears only when
                // both entrances are enabled. With every flag on, the tabs are ALL, BIG_GIFT,
                // LUCKY_GIFT, CRAZY_GIFT, BOMB, GAME and RED_PACKET. With every flag off, only
                // ALL, BIG_GIFT, BOMB and RED_PACKET remain.
                if (ConfigManager.showLuckGiftEntrance()) {
                    tabList.add(new TabInfo(BroadCastType.LUCKY_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title3)));
                    if (ConfigManager.INSTANCE.showMagicGiftEntrance()) {
                        tabList.add(new TabInfo(BroadCastType.CRAZY_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title9)));
                    }
                }
                tabList.add(new TabInfo(BroadCastType.BOMB.getType(), broadCastActivity.getString(R.string.broadcast_tab_title4)));
                if (ConfigManager.showGameEntrance()) {
                    tabList.add(new TabInfo(BroadCastType.GAME.getType(), broadCastActivity.getString(R.string.broadcast_tab_title7)));
                }
                tabList.add(new TabInfo(BroadCastType.RED_PACKET.getType(), broadCastActivity.getString(R.string.broadcast_tab_title8)));
                return tabList;
            case 14:
                // The amplitude is 5 dp, converted with the system display density and rounded. At
                // density 3.0 that gives a range of -15 to 15 pixels. Repeat mode 2 reverses
                // direction, so the value bobs up and down endlessly, taking 1.5 s each way.
                ValueAnimator floatAnimator = ValueAnimator.ofFloat(-(float) CompatHelper.roundToInt(5 * Resources.getSystem().getDisplayMetrics().density), CompatHelper.roundToInt(5 * Resources.getSystem().getDisplayMetrics().density));
                floatAnimator.setDuration(1500);
                floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                floatAnimator.setRepeatCount(-1);
                floatAnimator.setRepeatMode(2);
                // Every animation frame is passed to the mic seat layout through a listener built
                // with mode 2.
                floatAnimator.addUpdateListener(new MotionAnimatorUpdateListener((MicSeatLayout) obj, 2));
                return floatAnimator;
            case 15:
                int beanBillPosition = BeanBillActivity.INITIAL_POSITION;
                // Inflates with no parent. The caller must set the binding's root as the content
                // view before using any of its views.
                return ActivityBillBinding.inflate(((BeanBillActivity) obj).getLayoutInflater());
            case 16:
                int billPosition = BillActivity.INITIAL_POSITION;
                // Both bill activities use the same binding layout and differ only in which
                // activity's inflater is used.
                return ActivityBillBinding.inflate(((BillActivity) obj).getLayoutInflater());
            case 17:
                BlingImageView blingImageView = (BlingImageView) obj;
                blingImageView.runnable.run();
                return unit;
            case 18:
                ((InputMsgDialog) obj).dismiss();
                return unit;
            case 19:
                MessageAdapter messageAdapter = new MessageAdapter();
                // The adapter shows everything only when the view's filterType is 0. Any other
                // filter value turns showAll off.
                messageAdapter.showAll = ((FilteredMessageView) obj).filterType == 0;
                messageAdapter.setOnItemClickListener((FilteredMessageView) obj);
                // The same view serves as the click listener and is also wrapped, with mode 14, as
                // the adapter's item callback.
                messageAdapter.itemCallback = new TypedHolder((FilteredMessageView) obj, 14);
                return messageAdapter;
            case 20:
                // Binds to child views that already exist inside the header instead of inflating
                // new ones.
                RankAvatarBinding binding = RankAvatarBinding.bind(((RewardHeaderView) obj));
                return binding;
            case 21:
                int contributeViewMode = MultiContributeView.DEFAULT_MODE;
                BaseQuickAdapter<ContributeInfo, BaseViewHolder> multiContributeAdapter = new MultiContributeAdapter();
                // Item clicks go to the contribute view itself.
                multiContributeAdapter.setOnItemClickListener((MultiContributeView) obj);
                return multiContributeAdapter;
            // Case 22 (the mic dialog's tabs) moved to room/avroom/dialog/apply/MultiMicroApplyTabsFactory.
            case 23:
                BaseJsInterface baseJsInterface = (BaseJsInterface) obj;
                Object context = baseJsInterface.activity;
                // The activity takes precedence. The fragment's context is used only when there is
                // no activity, and requireContext throws IllegalStateException if the fragment is
                // not attached.
                if (context == null && (context = baseJsInterface.fragment) != null) {
                    context = ((Fragment) context).requireContext();
                }
                if (context == null) {
                    // When neither an activity nor a fragment is present, the application context
                    // is used.
                    context = BasicConfig.INSTANCE.getAppContext();
                }
                return context;
            case 24:
                int composeFlags = BaseComposeActivity.DEFAULT_FLAGS;
                ((BaseComposeActivity) obj).onBackPressed();
                return unit;
            case 25:
                Dialog dialog = ((BaseComposeDialog) obj).getDialog();
                Window window;
                // If the dialog, its window or a focused view is missing, the chain yields null
                // and the keyboard is left unchanged.
                View currentFocus = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getCurrentFocus();
                if (currentFocus != null) {
                    ViewExtKt.hideSoftInput(currentFocus);
                }
                return unit;
            case 26:
                // Returns the current value of the tab bean's state holder.
                return androidx.compose.runtime.RuntimeHelper.readValue(((BackpackTabBean) obj).state);
            case 27:
                PkPreparedStartFriendDialog pkPreparedStartFriendDialog = (PkPreparedStartFriendDialog) obj;
                ArrayList pkTabList = new ArrayList(2);
                // Tab id 1 is friends and id 2 is agency, the same 1 and 2 numbering that mode 22
                // uses.
                pkTabList.add(new TabInfo(1, pkPreparedStartFriendDialog.getString(R.string.pk_friends)));
                pkTabList.add(new TabInfo(2, pkPreparedStartFriendDialog.getString(R.string.pk_agency)));
                return pkTabList;
            default:
                // Any mode outside 0 to 27 lands here and inflates the rank screen's binding, so
                // an out-of-range mode paired with a different target fails on this cast.
                int rankPageIndex = RankActivity.DEFAULT_PAGE_INDEX;
                return ActivityRankBinding.inflate(((RankActivity) obj).getLayoutInflater());
        }
    }
}
