// Stand-in for org.restlet.Context (Restlet framework; no registry here serves org.restlet): the attributes and parameters of a client.
package org.restlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.restlet.data.Parameter;
import org.restlet.util.Series;

public class Context {
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private Series<Parameter> parameters = new Series<>(Parameter.class);

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes.clear();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                this.attributes.put(e.getKey(), e.getValue());
            }
        }
    }

    public Series<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(Series<Parameter> parameters) {
        this.parameters = parameters;
    }
}
