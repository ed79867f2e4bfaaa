/*
 * Callback for selection, change and addition of store items; changes and additions also report
 * the list position.
 */
package app.syvinex;

import store.syvinex.UIStoreItemData;

public interface SyviNexItemListener {
    
    void onItemSelected(UIStoreItemData storeItemData, boolean selected);
    
    void onItemChanged(int position, UIStoreItemData storeItemData);
    
    void onItemAdded(int position, UIStoreItemData storeItemData);
    
}
