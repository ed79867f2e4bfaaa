/*
 * Shows the current room's title, topic and notice in a small dialog, read once from
 * AvRoomDataManager. onCreateView only inflates the layout and shapes the window. onViewCreated
 * then fills the three texts, using fallback strings when there is no room or a field is empty.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseDialogFragment;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class RoomTopicDialog extends BaseDialogFragment {

    public TextView topicContent;
    public TextView roomTitle;
    public TextView topicTitle;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content view is passed only as the layout parent, so the root's layout parameters
        // apply. attachToRoot is false, and the fragment attaches the view itself.
        ViewGroup decorView = (ViewGroup) getDialog().getWindow().findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_room_topic, decorView, false);
        Window window = getDialog().getWindow();
        // A transparent window background and wrap-content size let the layout's own shape and
        // size show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The dialog can be closed with back or an outside tap.
        setCancelable(true);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        roomTitle = view.findViewById(R.id.tv_room_title);
        topicTitle = view.findViewById(R.id.tv_topic_title);
        topicContent = view.findViewById(R.id.tv_topic_content);

        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // An empty notice falls back to has_no_room_content and an empty description to
        // has_no_room_topic. The same fallbacks apply when no room info exists.
        topicContent.setText((roomInfo != null && !StringUtils.isEmpty(roomInfo.getRoomNotice()))?roomInfo.getRoomNotice():getString(R.string.has_no_room_content));
        topicTitle.setText((roomInfo != null && !StringUtils.isEmpty(roomInfo.getRoomDesc()))?roomInfo.getRoomDesc():getString(R.string.has_no_room_topic));
        // An absent title is formatted into room_title as an empty string, rather than replaced by
        // a fallback message.
        roomTitle.setText(getString(R.string.room_title,(roomInfo != null && !StringUtils.isEmpty(roomInfo.getTitle()))?roomInfo.getTitle():""));
    }

    @Override
    public final int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(0, this, tag);

        transaction.disallowAddToBackStack();
        return transaction.commitAllowingStateLoss();
    }
}
