/*
 * Single-method contract that takes the current object and a ViewAdapter and returns a boolean.
 */
package app.transition;

import app.target.ViewAdapter;

public interface Transition {
  boolean transition(Object current, ViewAdapter adapter);
}
