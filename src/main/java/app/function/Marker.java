/*
 * Empty interface that only marks a type as a kotlin.Function.
 */
package app.function;

public interface Marker extends kotlin.Function {
}
