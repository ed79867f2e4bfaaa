/*
 * Two-argument Kotlin-compatible function type, invoked with T1 and T2 and returning R.
 */
package app.function;

public interface Function2<T1, T2, R> extends kotlin.Function {
    R invoke(T1 t1, T2 t2);
}
