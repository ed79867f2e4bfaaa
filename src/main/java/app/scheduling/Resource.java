/*
 * Combines Lifecycle with Closeable so one object can be both managed and closed.
 */
package app.scheduling;

import java.io.Closeable;

public interface Resource extends Closeable, Lifecycle {
}
