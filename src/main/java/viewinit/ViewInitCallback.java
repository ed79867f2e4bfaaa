/*
 * The view set-up steps a fragment goes through: find its views, set their listeners, then
 * initiate once everything is ready. Each step does nothing by default; a screen overrides the
 * ones it needs.
 */
package viewinit;

public interface ViewInitCallback {
    default void onFindViews() {
    }

    default void onSetListener() {
    }

    default void initiate() {
    }
}
