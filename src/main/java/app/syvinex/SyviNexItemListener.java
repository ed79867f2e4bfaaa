/*
 * Callback for selection, change and addition of store items; changes and additions also report
 * the list position.
 */
package app.syvinex;

import store.syvinex.StoreItemData;

public interface SyviNexItemListener {
    
    void onItemSelected(StoreItemData storeItemData, boolean selected);
    
    void onItemChanged(int position, StoreItemData storeItemData);
    
    void onItemAdded(int position, StoreItemData storeItemData);
    
}
