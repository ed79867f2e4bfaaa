/*
 * Holds one shared composable lambda, built once at class load around ScreenWidthSpacer.INSTANCE.
 */
package app.rank;

public abstract class ComposeHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1078156638, false, ScreenWidthSpacer.INSTANCE);
}
