/*
 * Transition that does nothing, with one shared instance and a factory that always hands back that
 * instance.
 */
package app.transition;

import app.target.ViewAdapter;

public final class NoTransition
  implements Transition
{
  public static final NoTransition NO_TRANSITION;
  public static final NoTransitionFactory FACTORY;

  static {
      NO_TRANSITION = new NoTransition();
      FACTORY = new NoTransitionFactory();

  }
@Override
public final boolean transition(Object path, ViewAdapter l) {
    // Always returns false and never touches the adapter.
    return false;
  }
}
