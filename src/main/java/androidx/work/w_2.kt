/*
 * Base holder for an id, a u5.p_2 work spec, and tags.
 */
package androidx.work

import java.util.UUID

abstract class w_2(
    @JvmField val id: UUID,
    @JvmField val workSpec: androidx.work.impl.model.WorkSpec,
    @JvmField val tags: Set<String>
)
