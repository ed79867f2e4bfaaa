/*
 * A marker type with no members; it carries no behavior of its own.
 */
package com.garnozo.mobile.ui.search.compose;

public interface ComposeSearchMarker {
}
