/*
 * A Compose dialog that supplies a gravity of 80 and a dim amount of 0 to BaseComposeDialog. Its
 * content embeds an Android view through h_2.a, which receives a factory, a modifier and an update
 * function. All three are cached in the composer. The factory and the modifier's action both
 * capture this dialog, so they are rebuilt whenever the dialog instance changes. The update
 * function captures nothing from the dialog and is built only once.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import room.ait.AitTextWatcher;

import com.garnozo.mobile.compose.base.BaseComposeDialog;
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;

import app.room.background.ComposeLambdaCache;


import app.room.events.InputMsgView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputMsgDialog extends BaseComposeDialog {
    public BaseRoomDetailFragment inputListener;

    public InputMsgView inputState;

    public AitTextWatcher inputBinder;
    public AitTextWatcher aitTextWatcher;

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
    public final void Content(Composer composer, int $changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1679316921);
        Modifier modifier = Modifier.Companion;
        composerImpl.startReplaceGroup(-1484002765);
        // Each object is rebuilt when the dialog reports as changed or when the stored value
        // equals the empty marker Composer.Companion.getEmpty(). Otherwise the same instance is reused on later
        // recompositions.
        boolean changed = composerImpl.changedInstance(this);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            // The action holds a reference to this dialog, which is why it is keyed on this.
            remembered = new InputMsgDismissAction(this, 18);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.endReplaceGroup();
        Modifier contentModifier = com.garnozo.mobile.room.roomlevel.dialog.ClickableWithoutRippleKt.clickableWithoutRipple(modifier, action);

        composerImpl.startReplaceGroup(-1484000963);
        boolean factoryChanged = composerImpl.changedInstance(this);
        Object rememberedFactory = composerImpl.rememberedValue();
        if (factoryChanged || rememberedFactory == empty) {
            // The factory also captures the dialog and follows the same rule for rebuilding.
            rememberedFactory = new InputMsgViewFactory(this, 24);
            composerImpl.updateRememberedValue(rememberedFactory);
        }
        Function1 factory = (Function1) rememberedFactory;
        Object rememberedUpdate = ComposeLambdaCache.nextRememberedValue(-1483981001, composerImpl, false);
        // Only the empty marker is checked here, because InputMsgViewUpdate(15) does not depend on
        // the dialog instance.
        if (rememberedUpdate == empty) {
            rememberedUpdate = new InputMsgViewUpdate(15);
            composerImpl.updateRememberedValue(rememberedUpdate);
        }
        Function1 update = (Function1) rememberedUpdate;
        composerImpl.endReplaceGroup();
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, contentModifier, update, composerImpl, 384, 0);
        composerImpl.endReplaceGroup();
    }

}
