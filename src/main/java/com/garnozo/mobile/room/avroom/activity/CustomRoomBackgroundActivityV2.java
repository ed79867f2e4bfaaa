/*
 * Lets the user pick a photo, preview it, and upload it as a custom room background with a chosen
 * expiry option. The photo flow ends in takeSuccess, which stores the picked file and opens an
 * ImagePreviewDialog. The uploaded file's address comes back through the onUpload core event.
 * onUpload then posts it, along with the current room id and the selected expire type, through the
 * presenter's model. The presenter's callback leads to uploadCustomRoomSuccess, which shows the
 * result dialog. While imageFile is set, leaving the screen first asks for confirmation.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import com.garnozo.mobile.room.avroom.dialog.background.ImagePreviewDialog;
import com.garnozo.mobile.room.avroom.dialog.background.UploadCustomRoomBackgroundDialog;
import com.garnozo.mobile.room.model.RoomBackgroundModel;
import com.garnozo.mobile.room.presenter.audio.CustomRoomBackgroundPresenter;
import com.jph.takephoto.app.TakePhotoMvpActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.ext.ViewVisibleExtKt;
import com.pelridor.xchat_core.file.IFileCoreClient;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

@mvp.PresenterBinding(CustomRoomBackgroundPresenter.class)
public final class CustomRoomBackgroundActivityV2 extends TakePhotoMvpActivity<roombackground.CoupleBackgroundView, CustomRoomBackgroundPresenter> implements roombackground.CoupleBackgroundView {
    public static final int initialIndex = 0;

    /**
     * Set only in takeSuccess and never reset in this class; once it is non-null, every back press
     * shows the exit confirmation.
     */
    public File imageFile;
    /**
     * Uses the default synchronized lazy; getBinding casts its value on every call.
     */
    public final kotlin.Lazy bindingLazy = kotlin.LazyKt.lazy(new CustomRoomBackgroundV2Action(this, 1));
    /**
     * Holds the selected index into expireOptions, starting at 0; onUpload sends this index plus
     * one.
     */
    public final MutableIntState expireTypeState = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * The order matters because the position becomes the expire type, so the entries at indexes 0,
     * 1 and 2 are sent as types 1, 2 and 3.
     */
    public final List expireOptions = kotlin.collections.CollectionsKt.listOf(new Pair(15, 1500), new Pair(30, 2800), new Pair(-1, 150000));
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this value must only be first read from a
     * single thread.
     */
    public final kotlin.Lazy menuItems = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new CustomRoomBackgroundV2Action(this, 2));
    /**
     * Given to each ImagePreviewDialog as its imageSource and cleared in onDestroy.
     */
    public CustomBackgroundV2Callback previewListener = new CustomBackgroundV2Callback(this, 0);

    // Lets callbacks reach the base class back handling, bypassing the exit confirmation.
    public static void callSuperBackPressed(CustomRoomBackgroundActivityV2 activity) {
        activity.superOnBackPressed();
    }

    public final void showMenuDialog() {
        // The lazy value is cast to ArrayList, so it throws ClassCastException if the lazy returns
        // any other list type.
        getDialogManager().showItemListDialog(getString(com.garnozo.mobile.R.string.cancel), (ArrayList) this.menuItems.getValue());
    }

    public final app.binding.CustomRoomBackgroundBinding2 getBinding() {
        return (app.binding.CustomRoomBackgroundBinding2) this.bindingLazy.getValue();
    }

    @Override
    public final void backFinish(View view) {
        // Routes toolbar back through onBackPressed so it gets the same unsaved-image
        // confirmation.
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        if (this.imageFile != null) {
            // Leaving is left to the dialog's callback instead of calling super here, so
            // cancelling keeps the screen open.
            getDialogManager().showOkCancelDialog(getString(com.garnozo.mobile.R.string.room_custom_bg_exit_tips), getString(com.garnozo.mobile.R.string.confirm), getString(com.garnozo.mobile.R.string.cancel), true, new CustomBackgroundV2ActionCallback(this, 0));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding call runs the lazy, so the root is set before any bound view is
        // touched.
        setContentView(getBinding().root);
        ViewVisibleExtKt.visible(getBinding().clRule);
        ViewVisibleExtKt.visible(getBinding().tvRule);
        ViewVisibleExtKt.visible(getBinding().composeView);
        back(getBinding().toolbar);
        // All five listeners share one class and are told apart by the index 0 to 4.
        getBinding().ivUploadState.setOnClickListener(new CustomBackgroundV2ClickListener(this, 0));
        getBinding().tvUploadState.setOnClickListener(new CustomBackgroundV2ClickListener(this, 1));
        getBinding().ivReviewUpload.setOnClickListener(new CustomBackgroundV2ClickListener(this, 2));
        getBinding().viewCustomBackground.setOnClickListener(new CustomBackgroundV2ClickListener(this, 3));
        getBinding().tvUpload.setOnClickListener(new CustomBackgroundV2ClickListener(this, 4));
        getBinding().composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-942536601, true, new app.compose.content.ComposeContentLambda(this, 1)));
    }

    @Override
    public final void onDestroy() {
        this.previewListener = null;
        super.onDestroy();
    }

    @CoreEvent(coreClientClass = IFileCoreClient.class)
    public final void onUpload(String url) {
        // A null or empty result is treated as a failed upload.
        if (url != null && url.length() > 0) {
            CustomRoomBackgroundPresenter mvpPresenter = getMvpPresenter();
            // The selected option index maps to a 1-based expire type.
            int intValue = this.expireTypeState.getIntValue() + 1;
            Number roomId = null;
            // With no current room, roomId stays null and the roomId parameter is left out of the
            // request.
            RoomInfo currentRoomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
            if (currentRoomInfo != null) {
                roomId = currentRoomInfo.getRoomId();
            }
            // The presenter's model field holds a Lazy whose value is the RoomBackgroundModel.
            BaseMvpModel model = (RoomBackgroundModel) ((kotlin.Lazy) mvpPresenter.model).getValue();
            CustomRoomBackgroundPresenter.UploadCustomRoomBackgroundPathV2Callback callback = new CustomRoomBackgroundPresenter.UploadCustomRoomBackgroundPathV2Callback(mvpPresenter);
            Map<String, String> defaultParams = model.getDefaultParams();
            if (roomId != null) {
                // longValue keeps the id as a whole number in the request string whatever Number
                // subtype it is.
                defaultParams.put("roomId", String.valueOf(roomId.longValue()));
            }
            defaultParams.put("chart", url);
            // For example, with the third option selected the state is 2 and "3" is sent.
            defaultParams.put("expireType", String.valueOf(intValue));
            // The response goes to the presenter-built callback, not back into this method.
            model.postRequest(UriProvider.uploadCustomV2(), defaultParams, callback);
            return;
        }
        onUploadFail();
    }

    @CoreEvent(coreClientClass = IFileCoreClient.class)
    public final void onUploadFail() {
        // Closes whatever dialog the manager is showing before the failure toast.
        getDialogManager().dismissDialog();
        toast(com.garnozo.mobile.R.string.upload_failed);
    }

    @Override
    public final void takeFail(TResult tResult, String msg) {
        super.takeFail(tResult, msg);
        // The base failure handling always runs; the dialog appears only when there is a message
        // to show.
        if (msg != null) {
            getDialogManager().showTipDialog(msg, true, null);
        }
    }

    @Override
    public final void takeSuccess(TResult tResult) {
        super.takeSuccess(tResult);
        TImage image = tResult != null ? tResult.getImage() : null;
        // A null result, a missing image and an empty original path all end in the same error
        // toast.
        if (image != null && StringUtils.isNotEmpty(tResult.getImage().getOriginalPath())) {
            // Storing the file here turns on the exit confirmation in onBackPressed.
            this.imageFile = new File(tResult.getImage().getOriginalPath());
            LogUtil.i(this.TAG, "takeSuccess: " + tResult.getImage().getOriginalPath());
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
            imagePreviewDialog.imageSource = this.previewListener;
            showDialogFragment(imagePreviewDialog);
            return;
        }
        toast(com.garnozo.mobile.R.string.avatar_error);
    }

    @Override
    public final void uploadCustomRoomSuccess() {
        UploadCustomRoomBackgroundDialog uploadCustomRoomBackgroundDialog = new UploadCustomRoomBackgroundDialog();
        uploadCustomRoomBackgroundDialog.setDismissCallback((kotlin.jvm.functions.Function0) new CustomRoomBackgroundV2Action(this, 0));
        showDialogFragment(uploadCustomRoomBackgroundDialog);
    }

    /**
     * Lets the static helper reach super.onBackPressed, which outside code cannot call on an
     * instance.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
