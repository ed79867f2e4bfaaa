/*
 * Compose runtime helpers the app's hand-written composables call by this short name. C sets a
 * property on the node being built (only when it is new or the value changed), G turns a caller's
 * changed flags into the ones a restarted call passes on, and the rest make state: x a mutable
 * state, p a derived state, k and l a state that follows a flow, m the composition's coroutine
 * scope; a provides a composition local around content and h runs an effect after each pass.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    /** Sets value on the current node through block when the node is new or value changed. */
    public static <T, V> void C(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The changed flags a restarted composable passes on. */
    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A new mutable state holding value. */
    public static <T> MutableState<T> x(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A state computed by calculation and kept up to date with the states it reads. */
    public static <T> State<T> p(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The coroutine scope tied to this point of the composition. */
    public static CoroutineScope m(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** A state that holds the latest value of flow, starting from initial. */
    @SuppressWarnings("unchecked")
    public static <T extends R, R> MutableState<R> k(Flow<? extends T> flow, R initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return (MutableState<R>) SnapshotStateKt.collectAsState(flow, initial,
                context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    /** A state that holds the latest value of a state flow. */
    public static <T> State<T> l(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** Shows content with the provided composition local value. */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Runs effect after every successful composition. */
    public static void h(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
