package cn.leo.paging_ktx.adapter;

/**
 * Singleton item type whose instance is built in a static initializer.
 */
public final class ItemTypeA extends BaseItemType {
    public static final ItemTypeA INSTANCE;

    static {
        INSTANCE = new ItemTypeA();
    }
}
