package cn.leo.paging_ktx.adapter;

/**
 * Singleton item type created when the class is initialized.
 */
public final class ItemTypeB extends BaseItemType {
    public static final ItemTypeB INSTANCE = new ItemTypeB();
}
