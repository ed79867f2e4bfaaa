/*
 * Kotlin-compatible function type that takes no arguments and returns an R.
 */
package app.function;

public interface Function0<R> extends kotlin.Function {
    R invoke();
}
