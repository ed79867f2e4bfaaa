/*
 * Lets an item compare itself with another for identity and content, and produce a change payload.
 */
package cn.leo.paging_ktx.adapter;

public interface DiffCallback {

    boolean areContentsTheSame(DiffCallback other);

    boolean areItemsTheSame(DiffCallback other);

    Object getChangePayload(DiffCallback other);

}
