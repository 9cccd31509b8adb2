// Stand-in for org.restlet.resource.ResourceException (Restlet framework; no registry here serves org.restlet): a failed call, with its status.
package org.restlet.resource;

import org.restlet.data.Status;

public class ResourceException extends RuntimeException {
    private final Status status;

    public ResourceException(Status status, Throwable cause) {
        super(status.toString(), cause);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
