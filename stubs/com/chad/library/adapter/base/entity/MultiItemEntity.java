/*
 * Stands in for MultiItemEntity of the BRVAH 2.x list-adapter library, which no registry here serves.
 * An item that tells a multi-type adapter which of its row layouts it is shown with.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
