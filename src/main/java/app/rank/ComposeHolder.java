/*
 * Holds one shared composable lambda, built once at class load around ScreenWidthSpacer.INSTANCE.
 */
package app.rank;

public abstract class ComposeHolder {
    public static final androidx.compose.runtime.internal.a_2 composableLambda = new androidx.compose.runtime.internal.a_2(1078156638, ScreenWidthSpacer.INSTANCE, false);
}
