/*
 * A Compose dialog that supplies a gravity of 80 and a dim amount of 0 to BaseComposeDialog. Its
 * content embeds an Android view through h_2.a, which receives a factory, a modifier and an update
 * function. All three are cached in the composer. The factory and the modifier's action both
 * capture this dialog, so they are rebuilt whenever the dialog instance changes. The update
 * function captures nothing from the dialog and is built only once.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

import androidx.compose.runtime.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.s_2;

import room.ait.AitTextWatcher;

import com.garnozo.mobile.compose.base.BaseComposeDialog;
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionHandler;
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher;

import composeutil.RememberHelper;

import app.dalvedex.SwitchedAction;

import app.room.events.InputMsgView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputMsgDialog extends BaseComposeDialog {
    public BaseRoomDetailFragment roomDetail;

    public InputMsgView inputState;

    public AitTextWatcher keyboardAction;
    public AitTextWatcher sendAction;

    public String draftText;

    @Override
    public final int getGravity() {
        return 80;
    }

    @Override
    public final float getDimAmount() {
        return 0.0f;
    }

    @Override
    public final void Content(Composer composer) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.Z(-1679316921);
        p_2 modifier = p_2.a;
        composerImpl.Z(-1484002765);
        // Each object is rebuilt when the dialog reports as changed or when the stored value
        // equals the empty marker i_2.a. Otherwise the same instance is reused on later
        // recompositions.
        boolean changed = composerImpl.i(this);
        Object remembered = composerImpl.N();
        u0_2 empty = i_2.a;
        if (changed || remembered == empty) {
            // The action holds a reference to this dialog, which is why it is keyed on this.
            remembered = new SwitchedAction(this, 18);
            composerImpl.k0(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.p(false);
        s_2 contentModifier = com.bumptech.glide.d_2.m(modifier, action);

        composerImpl.Z(-1484000963);
        boolean factoryChanged = composerImpl.i(this);
        Object rememberedFactory = composerImpl.N();
        if (factoryChanged || rememberedFactory == empty) {
            // The factory also captures the dialog and follows the same rule for rebuilding.
            rememberedFactory = new ComposeActionHandler(this, 24);
            composerImpl.k0(rememberedFactory);
        }
        Function1 factory = (Function1) rememberedFactory;
        Object rememberedUpdate = RememberHelper.nextRemembered(-1483981001, composerImpl, false);
        // Only the empty marker is checked here, because ActionDispatcher(15) does not depend on
        // the dialog instance.
        if (rememberedUpdate == empty) {
            rememberedUpdate = new ActionDispatcher(15);
            composerImpl.k0(rememberedUpdate);
        }
        Function1 update = (Function1) rememberedUpdate;
        composerImpl.p(false);
        androidx.compose.ui.viewinterop.h_2.a(factory, contentModifier, update, composerImpl, 384, 0);
        composerImpl.p(false);
    }

}
