package cn.leo.paging_ktx.adapter;

/**
 * Empty common supertype extended by the item type classes.
 */
public abstract class BaseItemType {
}
