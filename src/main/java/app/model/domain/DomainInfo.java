/*
 * Record of a DomainType with its domains and exclusions, exposed as read-only lists.
 */
package app.model.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.DomainType;

public final class DomainInfo {

    public DomainInfo(DomainType domainType, ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        this.domainType = domainType;
        this.domains = Collections.unmodifiableList(arrayList);
        // A null exclusions argument becomes an empty list, so exclusions is never null; a null
        // domains argument makes unmodifiableList throw NullPointerException.
        this.exclusions = Collections.unmodifiableList(arrayList2 == null ? Collections.EMPTY_LIST : arrayList2);
    }

    public final DomainType domainType;
    public final List<String> domains;
    public final List<String> exclusions;
}
