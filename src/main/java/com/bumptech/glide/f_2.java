/*
 * Small view helpers: isRtl tells whether the context lays out right to left (slide animations
 * start from the other side then), and setCheckedIfChanged sets a switch's checked state from a
 * bound value, touching it only when the value differs. newBanDialog builds the ban sheet a room
 * screen shows for its anchor: the BanType reasons as options, the choice going to callback.
 * faceResultAnimation and matchNumberAnimation build the frame animations a mic seat plays: the
 * result frames of a received face (null when the face is unknown or has no result), and one
 * match-number icon per drawn number.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;

import com.garnozo.mobile.ui.me.user.dialog.BanDialogParams;
import com.garnozo.mobile.ui.me.user.dialog.OuterTubeBanUserSelectBottomDialog;
import com.garnozo.mobile.ui.me.user.enumeric.BanType;
import com.pelridor.xchat_core.room.face.FaceInfo;
import com.pelridor.xchat_core.room.face.FaceReceiveInfo;
import com.pelridor.xchat_core.room.face.IFaceCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.List;

import match.icon.MatchIcons;

import dialogs.ReportRuleCallback;

public final class f_2 {
    private f_2() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The options are the BanType reasons in enum order (the sheet reads a picked row as that BanType). */
    public static OuterTubeBanUserSelectBottomDialog newBanDialog(ReportRuleCallback callback) {
        BanDialogParams params = new BanDialogParams();
        BanType[] types = BanType.values();
        params.banTypes = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            params.banTypes[i] = types[i].getResId();
        }
        params.callback = callback;
        OuterTubeBanUserSelectBottomDialog dialog = new OuterTubeBanUserSelectBottomDialog();
        dialog.setPopupData(params);
        return dialog;
    }

    public static void setCheckedIfChanged(CompoundButton button, boolean checked) {
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    /** Each result frame of the face (folder/id/n.png), at width x height, together as long as a sent face is shown (3 s). */
    public static AnimationDrawable faceResultAnimation(FaceReceiveInfo info, Context context, int width, int height) {
        FaceInfo faceInfo = CoreManager.getCore(IFaceCore.class).findFaceInfoById(info.getFaceId());
        if (faceInfo == null || info.getResultIndexes().isEmpty()) {
            return null;
        }
        AnimationDrawable animation = new AnimationDrawable();
        int frameMs = 3000 / info.getResultIndexes().size();
        for (int index : info.getResultIndexes()) {
            Bitmap bitmap = BitmapFactory.decodeFile(faceInfo.getFacePath(index));
            if (bitmap != null) {
                if (width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                animation.addFrame(new BitmapDrawable(context.getResources(), bitmap), frameMs);
            }
        }
        return animation.getNumberOfFrames() == 0 ? null : animation;
    }

    /** One frame per drawn number, each held durationMs: its number icon when shown, else the question mark (the seat image scales it). */
    public static AnimationDrawable matchNumberAnimation(List<Integer> numbers, Context context, int width, int height, boolean shown, int durationMs) {
        AnimationDrawable animation = new AnimationDrawable();
        for (int number : numbers) {
            animation.addFrame(context.getDrawable(MatchIcons.getMatchNumberIcon(shown ? number : 0)), durationMs);
        }
        return animation;
    }
}
