/*
 * Routes an image file chosen through SendImageHelper back to a PickImageAction. Mode 0 hands the
 * file and flag to the static PickImageAction.a, and every other mode hands them to
 * PickImageAction.b. The stored action is always passed as the first argument, and the mode is
 * fixed when the callback is built.
 */
package app.chat.image;

import com.netease.nim.uikit.session.actions.PickImageAction;
import com.netease.nim.uikit.session.helper.SendImageHelper;

import java.io.File;

public final class ImageSendCallback implements SendImageHelper.Callback {
    public final int mode;
    public final PickImageAction action;

    public ImageSendCallback(PickImageAction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // com.netease.nim.uikit.session.helper.SendImageHelper.Callback
    public final void sendImage(File file, boolean isOrig) {
        PickImageAction pickImageAction = this.action;
        switch (this.mode) {
            case 0:
                PickImageAction.a(pickImageAction, file, isOrig);
                return;
            default:
                PickImageAction.b(pickImageAction, file, isOrig);
                return;
        }
    }
}
