/*
 * Factory that ignores both arguments and always returns the shared NoTransition instance.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public final class NoTransitionFactory
  implements TransitionFactory
{
  @Override
public final Transition build(DataSource dataSource, boolean isFirstResource) {
    return NoTransition.NO_TRANSITION;
  }
}
