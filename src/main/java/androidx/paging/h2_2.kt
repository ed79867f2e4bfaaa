/*
 * Load-state listener that ignores its first call, then waits for a call whose d.a is r0_2; on
 * that call it allows state restoration unless the adapter's flag a is set, removes itself, and
 * once no listeners remain detaches the listener held in differ.i.
 */
package androidx.paging

import androidx.recyclerview.widget.RecyclerView

class h2_2(
    @JvmField val adapter: cn.leo.paging_ktx.adapter.e
) : (p_2) -> Unit {

    @JvmField
    var isFirstLoad = true

    override fun invoke(combinedLoadStates: p_2) {
        // Only the first call is skipped; every later call is checked.
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        if (combinedLoadStates.d.a is r0_2) {
            adapter.apply {
                if (stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !a) {
                    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
                }
            }
            val differ = adapter.b
            val listeners = differ.j
            listeners.remove(this)
            if (listeners.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val listener = differ.i.get() as ((p_2) -> Unit)?
                if (listener != null) {
                    differ.g.e.a.remove(listener)
                }
            }
        }
    }
}
