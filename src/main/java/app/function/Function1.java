/*
 * Kotlin-compatible function type that takes one T1 argument and returns R.
 */
package app.function;

public interface Function1<T1, R> extends kotlin.Function {
    R invoke(T1 t1);
}
