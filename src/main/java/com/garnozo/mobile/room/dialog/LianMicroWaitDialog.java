/*
 * Bottom dialog shown while a connection request is pending. It carries a cancel button, the
 * logged-in user's round avatar and a line naming the requested type. onCreate reads statusInfo
 * from the arguments, onCreateView styles the window, and onViewCreated fills the views. The
 * avatar comes from the user core's cached login info, so no network request for user data is made
 * here.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveListener;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.StringUtils;

/**
 * 连接中弹窗
 */
public class LianMicroWaitDialog extends BaseDialogFragment {

    /**
     * Set by the caller and cleared in onDestroyView; nothing in this class reads it.
     */
    public VideoRoomSlaveListener roomFragment;
    /**
     * Decides between the audio and the video wording in onViewCreated; null when status_info was
     * not passed.
     */
    public LianMicroStatusInfo statusInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            statusInfo = (LianMicroStatusInfo) bundle.getSerializable("status_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        ViewGroup parentView = window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_lian_micro_wait, parentView, false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowBottomAnimationStyle);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Dropped together with the view so the dialog stops pointing at the room once its view is
        // gone.
        roomFragment = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cancel button is handled by ActionClickListener with this dialog and action code 18.
        view.findViewById(R.id.btn_room_lian_micro_cancel).setOnClickListener(new LianMicroCancelClickListener(this, 18));

        IUserCore userCore = CoreManager.getCore(IUserCore.class);
        // Only cached data is used; with no cached user, the avatar keeps the layout's default
        // image.
        UserInfo userInfo = userCore.getCacheLoginUserInfo();
        if (userInfo != null) {
            String avatar = userInfo.getAvatar();
            ImageView ivAvatar = view.findViewById(R.id.iv_room_lian_micro_avatar);
            if (!StringUtils.isEmpty(avatar)) {
                StringBuilder stringBuilder = new StringBuilder(avatar);
                // 仅对自家图床的头像追加压缩参数
                if (avatar.contains("https://res.image-cdn.example/")) {
                    // The compression marker is added only when the URL has no query yet; the
                    // resize suffix is added either way, so "a.jpg" on that host becomes
                    // "a.jpg?imageslim|imageView2/0/w/200/h/200/format/webp".
                    if (avatar.contains("?")) {
                    } else {
                        stringBuilder.append("?imageslim");
                    }
                    stringBuilder.append("|imageView2/0/w/200/h/200/format/webp");
                }
                // URLs on other hosts are passed through unchanged; an empty avatar skips loading
                // altogether.
                UserHelper.loadCircleAvatar(getContext(), stringBuilder.toString(), ivAvatar);
            }
        }

        if (statusInfo != null) {
            TextView tvContent = view.findViewById(R.id.tv_content);
            // isAudioMicroType picks the audio label; every other status falls back to the video
            // label.
            String type = getString(statusInfo.isAudioMicroType() ? R.string.msg_type_audio : R.string.video);
            // Without statusInfo, tv_content keeps the text from the layout.
            tvContent.setText(getString(R.string.apply_connecting_micro, type));
        }
    }
}
