/*
 * Runs a dialog for starting a timed contest between members picked from the room's mic queue.
 * onCreateView builds the view and gives every button a CPKClickListener with a case index. Those
 * listeners call back into selectTime and bindQueueItem and use the public fields here. Picking a
 * member in the person popup lands in onClick, which adds to selectedItems and pushes that list to
 * the adapter. Picking a duration sets selectedMinutes. updateConfirmButton must run after either
 * change, because only it decides whether confirm is usable.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import java.util.ArrayList;

import app.binding.CpkLaunchDialogBinding;
import popup.PopupContentHost;
import util.CollectionUtils;

public class LaunchCPKDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Members picked so far. The adapter is handed this same list, and each row's cancel icon
     * removes from it.
     */
    public final ArrayList<RoomQueueInfo> selectedItems = new ArrayList<>();
    /**
     * Chosen duration in minutes. 0 means none has been chosen, which keeps the confirm button
     * disabled.
     */
    public int selectedMinutes = 0;
    public CPKAdapter adapter;
    /**
     * Provides the default request parameters and the current user id for the confirm request that
     * CPKClickListener case 0 sends.
     */
    public final com.garnozo.mobile.room.model.RoomOperationModel model = new com.garnozo.mobile.room.model.RoomOperationModel();
    public CpkLaunchDialogBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_cpk_launch, container);
        binding = CpkLaunchDialogBinding.bind(rootView);
        // selected members list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvJoinIn.setLayoutManager(linearLayoutManager);
        adapter = new CPKAdapter();
        binding.rvJoinIn.setAdapter(adapter);

        // time selection popup
        PopupContentHost popup = new PopupContentHost(getContext());
        popup.contentView = null;
        popup.layoutId = R.layout.dialog_cpk_sel_time;
        popup.height = ScreenUtils.dpToPx(getContext(), 225.0F);
        popup.focusable = true;
        popup.create();
        // Kept in a field so selectTime can dismiss it and CPKClickListener case 2 can show it.
        // The four time rows map to cases 4 to 7.
        this.timePopup = popup;
        timePopup.getView(R.id.ll_time_1).setOnClickListener(new CPKClickListener(this, 4));
        timePopup.getView(R.id.ll_time_2).setOnClickListener(new CPKClickListener(this, 5));
        timePopup.getView(R.id.ll_time_3).setOnClickListener(new CPKClickListener(this, 6));
        timePopup.getView(R.id.ll_time_4).setOnClickListener(new CPKClickListener(this, 7));

        // Case 1 builds a fresh member-picker popup on each tap, or shows a toast when the mic
        // queue is empty.
        binding.rlJoinIn.setOnClickListener(new CPKClickListener(this, 1));

        // time selection
        binding.rlTimeSel.setOnClickListener(new CPKClickListener(this ,2));

        binding.tvConfirm.setOnClickListener(new CPKClickListener(this, 0));
        // This must come after setOnClickListener, which makes a view clickable. The button stays
        // disabled until updateConfirmButton sees both members and a duration.
        binding.tvConfirm.setClickable(false);
        // Case 3 dismisses the whole dialog when the surrounding layout is tapped.
        binding.containerLayout.setOnClickListener(new CPKClickListener(this, 3));
        return rootView;
    }

    /**
     * mic personal popup window for selecting
     */
    public PopupContentHost personPopup;
    /**
     * Built once in onCreateView. personPopup, by contrast, is replaced by CPKClickListener every
     * time the member picker opens.
     */
    public PopupContentHost timePopup;

    @Override
    public void onClick(View v) {
        // Only the eight member slots of the person popup reach this method, because bindQueueItem
        // sets this dialog as their listener. Any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.pup_0:
            case R.id.pup_1:
            case R.id.pup_2:
            case R.id.pup_3:
            case R.id.pup_4:
            case R.id.pup_5:
            case R.id.pup_6:
            case R.id.pup_7:
                // personPopup dismiss
                if (personPopup.popupWindow != null) {
                    personPopup.popupWindow.dismiss();
                }

                // select the specific queue item
                RoomQueueInfo info = (RoomQueueInfo) v.getTag();
                if (info != null) {
                    boolean has = false;
                    // Duplicates are detected by mic position, not by object identity, so tapping
                    // the same seat twice adds it only once.
                    for (RoomQueueInfo selectedItem : selectedItems) {
                        if (selectedItem.mRoomMicInfo.getPosition() == info.mRoomMicInfo.getPosition()) {
                            has = true;
                            break;
                        }
                    }
                    if (!has) {
                        selectedItems.add(info);
                        adapter.setNewData(selectedItems);
                    }
                }
                // Runs even when nothing was added, so the button always matches the current data.
                updateConfirmButton();
                break;
            default:
                break;
        }
    }

    public final void updateConfirmButton() {
        // Both conditions are required. For example, two listed members with selectedMinutes 0
        // still leave confirm disabled. The check reads the adapter's data, not selectedItems.
        if (!CollectionUtils.isEmpty(adapter.getData()) && selectedMinutes != 0) {
            binding.tvConfirm.setBackgroundResource(R.mipmap.ic_cpk_confirm_enable);
            binding.tvConfirm.setClickable(true);
        } else {
            binding.tvConfirm.setBackgroundResource(R.mipmap.ic_cpk_confirm_disable);
            binding.tvConfirm.setClickable(false);
        }
    }


    /**
     * Called by CPKClickListener for each occupied queue index. The slot is made visible and
     * clickable, with the entry as its tag, even when it has no member; in that case the name text
     * is not set here.
     */
    public final void bindQueueItem(LinearLayout root, TextView tv, RoomQueueInfo info) {
        root.setOnClickListener(this);
        root.setVisibility(View.VISIBLE);
        root.setTag(info);

        if (info.mChatRoomMember == null) {
            return;
        }
        tv.setText(info.mChatRoomMember.getNick());
    }

    public final void selectTime(int minutes, String text) {
        // select the specific time item
        if (timePopup.popupWindow != null) {
            timePopup.popupWindow.dismiss();
        }
        Context context = getContext();
        // Without a context the text color cannot be resolved. A toast is shown and
        // selectedMinutes stays unchanged.
        if (context == null) {
            SingleToastUtil.showToast("\u51fa\u73b0\u5f02\u5e38\u60c5\u51b5", 0);
            return;
        }
        binding.tvJoinTime.setTextColor(context.getResources().getColor(R.color.color_383950));
        binding.tvJoinTime.setText(text);

        // Recorded only after the label is updated. updateConfirmButton then reads it.
        selectedMinutes = minutes;

        updateConfirmButton();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.transFullScreenDialog);
    }

    /**
     * queue item
     */
    public class CPKAdapter extends BaseQuickAdapter<RoomQueueInfo, BaseViewHolder> {

        /**
         * Each selected member is drawn with the list_item_cpk_sel row layout in the horizontal
         * list.
         */
        public CPKAdapter() {
            super(R.layout.list_item_cpk_sel);
        }

        @Override
        public final void convert(BaseViewHolder helper, RoomQueueInfo item) {
            // Rows with no item, member or mic info are left unbound, and their cancel icon gets
            // no listener.
            if (null == item) {
                return;
            }
            if (item.mChatRoomMember == null) {
                return;
            }
            if (item.mRoomMicInfo == null) {
                return;
            }
            String nick = item.mChatRoomMember.getNick();

            TextView tvNick = helper.getView(R.id.tv_nick);
            ImageView ivCancel = helper.getView(R.id.iv_cancel);

            // Removes the item by object from the shared list, then resets the adapter's data to
            // that list.
            ivCancel.setOnClickListener(v -> {
                selectedItems.remove(item);
                adapter.setNewData(selectedItems);
                updateConfirmButton();
            });

            if (nick == null) {
                return;
            }
            // Names longer than five characters are cut and given an ellipsis, so "abcdefg"
            // becomes "abcde...".
            if (nick.length() > 5) {
                nick = nick.substring(0, 5) + "...";
            }
            tvNick.setText(nick);
        }
    }
}
