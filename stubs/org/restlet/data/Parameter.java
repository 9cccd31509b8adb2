// Stand-in for org.restlet.data.Parameter (Restlet framework; no registry here serves org.restlet).
package org.restlet.data;

import org.restlet.util.Series;

public class Parameter implements Series.NamedValue {
    private final String name;
    private final String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
