/*
 * Declares one method that takes an int code and a String reason and returns a boolean.
 */
package okhttp3;

public interface f0_2 {
    boolean d(int code, String reason);
}
