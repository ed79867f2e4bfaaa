/*
 * The kind of view a MagicIndicator hosts as its navigator: a tab strip that follows a pager.
 * Callers reach the strip's page callbacks through the navigator class itself.
 */
package app.ui.navigator;

public interface PageScrollListener {
}
