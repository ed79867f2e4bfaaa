/*
 * What a room background screen answers for CustomRoomBackgroundPresenter, besides the base toasts,
 * dialog and finish: the selectable backgrounds, the custom background info, and the end of a
 * custom background upload. Only a screen that asks the presenter for the list or the info gets
 * them (the upload screen asks for neither); onUploadSuccess leads to uploadCustomRoomSuccess.
 */
package roombackground;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo;
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;

import java.util.List;

public interface CoupleBackgroundView extends BaseView {

    default void showBackgroundList(List<ChatSelectBackgroundInfo> list) {
    }

    default void showCustomInfo(CustomBackgroundInfo info) {
    }

    default void onUploadSuccess() {
        uploadCustomRoomSuccess();
    }

    void uploadCustomRoomSuccess();
}
