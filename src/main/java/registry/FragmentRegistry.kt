/*
 * Shared state of the rank pages: the one countdown timer the rank screen starts, the rank list
 * pages that listen to it, and the lazy rank item pages with a live view. As the timer's listener
 * it passes each tick, finish and cancel on to every registered page.
 */
package registry

import countdown.CountdownCallback
import countdown.CountdownTimer

object FragmentRegistry : CountdownCallback {
    @JvmField
    var timer: CountdownTimer? = null

    @JvmField
    val listeners: MutableSet<CountdownCallback> = LinkedHashSet()

    @JvmField
    val fragments: MutableSet<CountdownCallback> = LinkedHashSet()

    // Copies are walked, so a page may leave the registry from inside its own callback.
    private fun each(action: (CountdownCallback) -> Unit) {
        (listeners.toList() + fragments.toList()).forEach(action)
    }

    override fun onTick(millis: Long) = each { it.onTick(millis) }

    override fun onFinish() = each { it.onFinish() }

    override fun onCancel() = each { it.onCancel() }
}
