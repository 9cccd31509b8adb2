// Stand-in for org.restlet.representation.Representation (Restlet framework; no registry here serves org.restlet): a message body with its media type.
package org.restlet.representation;

import java.io.IOException;
import org.restlet.data.MediaType;

public abstract class Representation {
    private MediaType mediaType;

    protected Representation(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public abstract String getText() throws IOException;

    public void release() {
    }
}
