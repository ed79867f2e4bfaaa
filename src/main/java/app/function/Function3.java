/*
 * Three-argument Kotlin-compatible function type that takes T1 to T3 and returns R.
 */
package app.function;

public interface Function3<T1, T2, T3, R> extends kotlin.Function {
    R invoke(T1 t1, T2 t2, T3 t3);
}
