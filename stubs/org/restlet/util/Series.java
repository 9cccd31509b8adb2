// Stand-in for org.restlet.util.Series (Restlet framework; no registry here serves org.restlet): an ordered list of named entries.
package org.restlet.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import org.restlet.data.Parameter;

public class Series<T extends Series.NamedValue> extends ArrayList<T> {
    public interface NamedValue {
        String getName();

        String getValue();
    }

    private final Class<T> entryClass;

    public Series(Class<T> entryClass) {
        this.entryClass = entryClass;
    }

    public Class<T> getEntryClass() {
        return entryClass;
    }

    public Set<String> getNames() {
        Set<String> names = new LinkedHashSet<>();
        for (T e : this) {
            names.add(e.getName());
        }
        return names;
    }

    /** The values of the entries with this name (case-insensitive), joined with ", "; null when none. */
    public String getValues(String name) {
        StringBuilder sb = null;
        for (T e : this) {
            if (e.getName().equalsIgnoreCase(name)) {
                if (sb == null) {
                    sb = new StringBuilder(String.valueOf(e.getValue()));
                } else {
                    sb.append(", ").append(e.getValue());
                }
            }
        }
        return sb == null ? null : sb.toString();
    }

    public String getFirstValue(String name) {
        for (T e : this) {
            if (e.getName().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }
}
