package cn.leo.paging_ktx.ext;

/**
 * Marker interface with no methods, implemented by RecyclerBinder.
 */
public interface ViewBinder {
}
