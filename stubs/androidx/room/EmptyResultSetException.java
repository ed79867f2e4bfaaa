/*
 * Stands in for EmptyResultSetException of androidx.room:room-rxjava2, which no registry here
 * serves: the error a Room query returning a single row reports when no row matched.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
