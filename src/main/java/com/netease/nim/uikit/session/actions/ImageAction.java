/*
 * The chat panel's image button: the user picks one or more images from the album and each is
 * sent to the peer as an image message.
 */
package com.netease.nim.uikit.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ImageAction extends PickImageAction {

    public ImageAction() {
        super(R.drawable.ic_full_notice_img, R.string.local_album, true);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        sendMessage(message);
    }
}
