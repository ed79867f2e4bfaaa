/*
 * Listener type that ObservableScrollView.setScrollViewListener accepts for its scroll callbacks.
 * No caller invokes a method on it, so it declares none.
 */
package scroll;

public interface ScrollViewListener {
}
