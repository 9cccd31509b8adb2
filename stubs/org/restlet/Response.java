// Stand-in for org.restlet.Response (Restlet framework; no registry here serves org.restlet): the status, attributes (headers under "org.restlet.http.headers")
// and entity of the last call.
package org.restlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.restlet.data.Status;
import org.restlet.representation.Representation;

public class Response {
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private Status status = new Status(1000, "Connector error");
    private Representation entity;

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Representation getEntity() {
        return entity;
    }

    public void setEntity(Representation entity) {
        this.entity = entity;
    }
}
