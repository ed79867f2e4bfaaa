/*
 * Abstract class with an empty body; it holds no state.
 */
package com.garnozo.mobile;

public abstract class RepositoryMarker {
}
