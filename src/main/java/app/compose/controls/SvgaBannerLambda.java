/*
 * Holds the arguments of a call to kotlin.reflect.w_2.e and replays it with a Composer whenever
 * the runtime invokes it. The arguments are a modifier, an SVGA bean, an index, a visibility flag,
 * a spec and three callbacks. All values are final, so repeated invocations always pass the same
 * bean and callbacks.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean;

import kotlin.Unit;

public final class SvgaBannerLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final CustomizeSvgaBean svgaBean;
    public final int index;
    public final boolean visible;
    public final gi.b_2 animationSpec;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onFinish;
    /**
     * Invoke ORs bit 1 into this mask before it is passed on; for example, 4 goes out as 5.
     */
    public final int changed;
    public final int defaults;

    public SvgaBannerLambda(androidx.compose.ui.Modifier modifier, CustomizeSvgaBean customizeSvgaBean, int index, boolean visible, gi.b_2 animationSpec, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, int changed, int defaults) {
        this.modifier = modifier;
        this.svgaBean = customizeSvgaBean;
        this.index = index;
        this.visible = visible;
        this.animationSpec = animationSpec;
        this.onClick = onClick;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composable = (Composer) obj;
        // The second invoke argument is never read. Only the stored change and default masks reach
        // the call.
        kotlin.reflect.w_2.e(this.modifier, this.svgaBean, this.index, this.visible, this.animationSpec, this.onClick, this.onStart, this.onFinish, composable, b_2.G(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
