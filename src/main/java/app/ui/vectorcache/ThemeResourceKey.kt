/*
 * Identifies a themed resource; two keys are equal only when theme and id both match.
 */
package app.ui.vectorcache

import android.content.res.Resources

data class Key(
  val theme: Resources.Theme,
  val id: Int,
)
