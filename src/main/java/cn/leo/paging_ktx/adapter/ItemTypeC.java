package cn.leo.paging_ktx.adapter;

/**
 * Item type adding no members of its own to BaseItemType.
 */
public final class ItemTypeC extends BaseItemType {
}
