/*
 * Stands in for PropContainer of the FaceUnity effects SDK, which no registry here serves: the list of
 * effects currently shown, in order.
 */
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.List;

public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    public synchronized boolean addProp(Prop prop) {
        if (prop == null || props.contains(prop)) return false;
        return props.add(prop);
    }

    /** Puts the new effect where the old one was (or at the end when the old one is not shown). */
    public synchronized boolean replaceProp(Prop oldProp, Prop newProp) {
        if (newProp == null) return false;
        int index = oldProp == null ? -1 : props.indexOf(oldProp);
        if (index < 0) return addProp(newProp);
        props.set(index, newProp);
        return true;
    }

    public synchronized void removeAllProps() {
        props.clear();
    }

    public synchronized List<Prop> getAllProps() {
        return new ArrayList<>(props);
    }
}
