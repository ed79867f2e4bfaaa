/*
 * Holds one shared, initially empty static HashMap with raw key and value types.
 */
package app.resource;

import java.util.HashMap;

public abstract class ResourceCache {
    public static final HashMap registry = new HashMap<>(0);

}
