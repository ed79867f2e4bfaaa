/*
 * Screen opened from BaseCertMvpActivity when the user-info check reports valid. It builds its
 * layout from a lazily created binding, renders Compose content into it and wires the confirm
 * button. Back presses are ignored. A user-info update event logs the chosen gender, reports
 * registration, opens MainActivity and finishes; an update error only dismisses the dialog and
 * shows the message.
 */
package com.garnozo.mobile.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.presenter.login.ILoginMvpView;
import com.garnozo.mobile.presenter.login.LoginPresenter;
import com.garnozo.mobile.ui.MainActivity;
import com.pelridor.xchat_core.manager.branch.BranchTrackManager;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_core.user.IUserClient;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreEvent;

import app.compose.content.ComposeContentLambda;
import app.binding.CompleteInfoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import mvp.PresenterBinding;

@PresenterBinding(LoginPresenter.class)
public final class CompleteInfoActivity extends BaseMvpActivity<ILoginMvpView, LoginPresenter> implements ILoginMvpView {
    public static final int UNSET_VALUE;
    /**
     * Compose int state starting at 1; onRequestUserInfoUpdate treats 1 as male and any other
     * value as female.
     */
    public final MutableIntState genderState = SnapshotIntStateKt.mutableIntStateOf(1);
    /**
     * kotlin.Lazy, so the binding is created on the first getValue in onCreate and that same
     * instance is returned by every later access.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> CompleteInfoBinding.inflate(getLayoutInflater()));

    static {
        UNSET_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged on every onCreate, so it fires again if the activity is recreated.
        FirebaseStatisticManager.onFirebaseEvent("access_choose_gender");
        // The binding's root becomes the content view, so the toolbar, Compose view and button
        // configured next are the ones on screen.
        setContentView(((CompleteInfoBinding) this.bindingLazy.getValue()).root);
        ((CompleteInfoBinding) this.bindingLazy.getValue()).toolbar.setLeftImageVisibility(View.GONE);
        ((CompleteInfoBinding) this.bindingLazy.getValue()).composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ((CompleteInfoBinding) this.bindingLazy.getValue()).composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(669138508, true, new ComposeContentLambda(this, 10)));
        ((CompleteInfoBinding) this.bindingLazy.getValue()).dtvConfirm.setOnClickListener(v -> {
            // The update sends a fresh UserInfo that carries only gender, uid and the new-register
            // flag; uid falls back to 0 when there is no presenter.
            UserInfo userInfo = new UserInfo();
            userInfo.setGender(genderState.getIntValue());
            userInfo.setUid(getMvpPresenter() != null ? getMvpPresenter().getCurrentUserId() : 0L);
            userInfo.setNewRegister(true);
            CoreManager.getCore(IUserCore.class).requestUpdateUserInfo(userInfo);
        });
    }

    /**
     * Empty override that does not call super, so the system back action does nothing here.
     */
    @Override
    public final void onBackPressed() {
    }

    @CoreEvent(coreClientClass = IUserClient.class)
    public final void onRequestUserInfoUpdate(UserInfo entity) {
        // Example: a state of 1 logs choose_gender_male; 2 or 0 logs choose_gender_female.
        FirebaseStatisticManager.onFirebaseEvent(this.genderState.getIntValue() == 1 ? "choose_gender_male" : "choose_gender_female");
        BranchTrackManager.completeRegistration(entity);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The dialog is dismissed after MainActivity is started and before this screen finishes.
        dismissDialog();
        finish();
    }

    @CoreEvent(coreClientClass = IUserClient.class)
    public final void onRequestUserInfoUpdateError(String err) {
        dismissDialog();
        toast(err);
    }
}
