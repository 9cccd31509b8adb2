// Stand-in for org.restlet.representation.StringRepresentation (Restlet framework; no registry here serves org.restlet).
package org.restlet.representation;

import org.restlet.data.MediaType;

public class StringRepresentation extends Representation {
    private String text;

    public StringRepresentation(CharSequence text, MediaType mediaType) {
        super(mediaType);
        this.text = text == null ? null : text.toString();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void release() {
        text = null;
    }
}
