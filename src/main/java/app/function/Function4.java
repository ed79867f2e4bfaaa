/*
 * Four-argument Kotlin-compatible function type that takes T1 to T4 and returns R.
 */
package app.function;

public interface Function4<T1, T2, T3, T4, R> extends kotlin.Function {
    R invoke(T1 t1, T2 t2, T3 t3, T4 t4);
}
