/*
 * Stands in for DifferData of the paging_ktx library, which no registry here serves: a list item that
 * can tell whether another item is the same entry, whether its content is unchanged, and what
 * partial-change payload to bind when it is not.
 */
package cn.leo.paging_ktx.adapter;

public interface DifferData {
    boolean areItemsTheSame(DifferData data);

    boolean areContentsTheSame(DifferData data);

    Object getChangePayload(DifferData data);
}
