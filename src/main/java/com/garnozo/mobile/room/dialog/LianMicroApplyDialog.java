/*
 * Bottom-anchored dialog with a video button, an audio button and a line showing the connect count
 * from statusInfo. Each button gets a LianMicroApplyClickListener that holds this dialog and an
 * action code, 0 for video and 1 for audio. That listener runs the permission check and then
 * MicroApplyAction, which reads roomFragment back from this dialog to reach the room's presenter.
 * The caller passes status_info in the arguments and sets roomFragment before the dialog is shown.
 */
package com.garnozo.mobile.room.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveListener;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;

/**
 * 申请连麦弹窗
 */
public class LianMicroApplyDialog extends BaseDialogFragment {


    /**
     * Route from the apply actions back to the room; nothing here sets it, and while it is null a
     * granted permission leads to no apply call.
     */
    public VideoRoomSlaveListener roomFragment;
    public LianMicroStatusInfo statusInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Filled only when arguments exist; without them statusInfo stays null.
            statusInfo = (LianMicroStatusInfo) bundle.getSerializable("status_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        ViewGroup parentView = window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_lian_micro_apply, parentView, false);
        // Full width, content height, transparent window background, bottom animation and bottom
        // gravity make the dialog sit along the lower screen edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowBottomAnimationStyle);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);

        view.findViewById(R.id.btn_room_lian_micro_video).setOnClickListener(new LianMicroApplyClickListener(this, 0));
        view.findViewById(R.id.btn_room_lian_micro_audio).setOnClickListener(new LianMicroApplyClickListener(this, 1));
        TextView tvOnlineNum = view.findViewById(R.id.tv_room_lian_micro_online_num);
        // Needs statusInfo to be non-null, because it is read here without a check, so the
        // status_info argument is required.
        tvOnlineNum.setText(getString(R.string.current_apply_count, statusInfo.getConnectNum()));
        return view;
    }


    @Override
    public void onDestroyView() {
        // Cleared before teardown so a permission result that arrives later finds null in
        // MicroApplyAction and does nothing.
        roomFragment = null;
        super.onDestroyView();
    }
}
