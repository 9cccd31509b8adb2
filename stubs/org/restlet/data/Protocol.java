// Stand-in for org.restlet.data.Protocol (Restlet framework; no registry here serves org.restlet).
package org.restlet.data;

public class Protocol {
    public static final Protocol HTTP = new Protocol("http");
    public static final Protocol HTTPS = new Protocol("https");

    private final String schemeName;

    public Protocol(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeName() {
        return schemeName;
    }
}
