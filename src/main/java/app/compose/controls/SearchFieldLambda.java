/*
 * Composable body for a search box. It holds the query in a MutableState made from the hint field,
 * and builds a fixed text style and keyboard options. It caches two SearchKeyboardActions
 * callbacks tied to that state, then renders everything through AppUtils.SearchTextField. Each
 * cached value sits in the slot returned by ctx.rememberedValue(). It is replaced through ctx.k0 only when a
 * ctx.g check returns true or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty().
 */
package app.compose.controls;

import androidx.compose.foundation.layout.f2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.n0_2;

import app.function.Function1;
import app.function.Function2;
import app.search.ui.AppUtils;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.search.compose.SearchKeyboardActions;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import kotlin.Unit;

public final class SearchFieldLambda implements Function2 {

    public final String hint;
    public final Function1 onValueChange;
    public final Function1 onSubmit;
    public final String initialValue;

    public SearchFieldLambda(String hint, Function1 onValueChange, Function1 onSubmit, String initialValue) {
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer j_2Var = (Composer) obj;
        Composer skipCtx;
        // This is the same low-two-bits test as EmptyContentLambda. When (arg & 3) == 2 and B()
        // returns true, T() runs instead of all the building below.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipCtx = (Composer) j_2Var).getSkipping()) {
            skipCtx.skipToGroupEnd();
        } else {
            Composer ctx = (Composer) j_2Var;
            // Each Z call with a fixed integer is closed by a p(false) after the value it guards.
            // The three pairs below must stay balanced and in this order.
            ctx.startReplaceGroup(-1546560054);
            String hintStr = this.hint;
            boolean hintChanged = ctx.changed(hintStr);
            Object keyObj = ctx.rememberedValue();
            u0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // On the first run N() returns i_2.a, so a new state is made from hint and stored with
            // k0. Later runs with the same hint reuse that state and keep its current value. A
            // different hint string replaces the state.
            if (hintChanged || keyObj == empty) {
                keyObj = androidx.compose.runtime.b_2.x(hintStr);
                ctx.updateRememberedValue(keyObj);
            }

            MutableState c1Var = (MutableState) keyObj;
            ctx.endReplaceGroup();

            Modifier modifier = f2.h(
                f2.f(
                    androidx.compose.ui.Modifier.Companion,
                    1F
                ),
                36
            );

            Modifier rowModifier = modifier;

            String query = (String) c1Var.getValue();

            long fontColor = androidx.compose.ui.graphics.d0_2.e(4281545523L);
            n0_2 queryStyle = new n0_2(
                fontColor,
                ScreenUtils.packedSp(14),
                null,
                0L,
                null,
                0,
                0,
                0L,
                null,
                16777212
            );

            androidx.compose.foundation.text.c0_2 keyboard = new androidx.compose.foundation.text.c0_2(
                0,
                3,
                119
            );

            ctx.startReplaceGroup(-1546535817);
            boolean fnChanged = ctx.changed(this.onValueChange);
            boolean stateChanged = ctx.changed(c1Var);
            // A plain | is used instead of ||, so both g calls run every time, even when the first
            // already returned true.
            boolean changed = fnChanged | stateChanged;

            Object fnObj = ctx.rememberedValue();

            // The callback is rebuilt when onValueChange or the state object changes. It is built
            // with mode 2 and goes into the keyboard-actions object, not into the text field's
            // value callback.
            if (changed || fnObj == empty) {
                fnObj = new SearchKeyboardActions(
                    this.onValueChange,
                    c1Var,
                    2
                );
                ctx.updateRememberedValue(fnObj);
            }

            Function1 changeCb = (Function1) fnObj;
            ctx.endReplaceGroup();

            androidx.compose.foundation.text.b0_2 actionConn = new androidx.compose.foundation.text.b0_2(
                null,
                null,
                changeCb,
                47
            );

            ctx.startReplaceGroup(-1546543853);
            boolean genericFlag = ctx.changed(c1Var);
            // Both checks run here as well. The mode-3 callback built from the state and onSubmit
            // is what SearchTextField receives in its value-change position.
            boolean finalFlag = genericFlag | ctx.changed(this.onSubmit);

            Object fnMaybe = ctx.rememberedValue();
            if (finalFlag || fnMaybe == empty) {
                fnMaybe = new SearchKeyboardActions(c1Var, this.onSubmit, 3);
                ctx.updateRememberedValue(fnMaybe);
            }

            Function1 submitCb = (Function1) fnMaybe;
            ctx.endReplaceGroup();

            // initialValue fills SearchTextField's hint position, while the text shown comes from
            // the state made from the hint field.
            String hintText = this.initialValue;
            int iconRes = R.mipmap.icon_live_event_search;
            float altShape = 0F;
            boolean isSingleLine = false;

            // 0F lands in the icon-size position and false in the single-line position. The three
            // trailing integers are fixed changed and default masks passed straight through.
            AppUtils.SearchTextField(
                rowModifier,
                query,
                submitCb,
                hintText,
                iconRes,
                altShape,
                isSingleLine,
                0,
                queryStyle,
                0L,
                null,
                0L,
                keyboard,
                actionConn,
                null,
                null,
                ctx,
                805330950,
                3072,
                105952
            );
        }
        return Unit.INSTANCE;
    }
}
