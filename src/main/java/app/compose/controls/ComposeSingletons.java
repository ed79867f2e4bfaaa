/*
 * Wraps the shared empty-content lambda once, at class load, in a single a_2 with a fixed integer
 * key.
 */
package app.compose.controls;

public abstract class ComposeSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContentLambda;

    static {
        EmptyContentLambda content = EmptyContentLambda.INSTANCE;
        emptyContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1179978935, false, content);
    }
}
