/*
 * Holds an item's title, its MigrationContainer config and a QueueViewListener handler.
 */
package app.data;

import app.common.MigrationContainer;

public final class ItemData {
    
    public String title;
    public MigrationContainer config;
    public QueueViewListener handler;
    
}
