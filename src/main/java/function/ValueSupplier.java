/*
 * A value made on demand: invoke() takes no arguments and returns the value (a view, a stub, a
 * list). It is Kotlin's Function0, so a supplier can be passed where Kotlin code asks for a
 * () -> Any?, such as FragmentViewCache.obtain.
 */
package function;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
}
