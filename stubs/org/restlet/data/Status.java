// Stand-in for org.restlet.data.Status (Restlet framework; no registry here serves org.restlet).
package org.restlet.data;

public class Status {
    private final int code;
    private final String reason;

    public Status(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return code + (reason == null ? "" : " " + reason);
    }
}
