// Stand-in for org.restlet.engine.header.Header (Restlet framework; no registry here serves org.restlet).
package org.restlet.engine.header;

import org.restlet.util.Series;

public class Header implements Series.NamedValue {
    private final String name;
    private final String value;

    public Header(String name, String value) {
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
