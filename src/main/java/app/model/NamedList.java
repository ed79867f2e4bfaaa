/*
 * Pairs a fixed name with an ArrayList of items that can be replaced.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class NamedList {
    public final String name;
    public ArrayList items;

    public NamedList(String name, ArrayList items) {
        super();
        this.name = name;
        this.items = items;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }
}
