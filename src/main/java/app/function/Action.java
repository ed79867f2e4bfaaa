/*
 * Kotlin function marker interface that declares no invoke method of its own.
 */
package app.function;

public interface Action extends kotlin.Function {
}
