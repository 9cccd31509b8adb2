// Stand-in for the fidota SDK's RequestDeRegistration (a FIDO server request, sent as JSON by Gson).
package com.fendetra.fidota.model.uafrequest;

public class RequestDeRegistration {
    private String op;
    private String previousRequest;
    private RequestDeRegistrationContext context;

    public String getOp() { return op; }
    public void setOp(String op) { this.op = op; }
    public String getPreviousRequest() { return previousRequest; }
    public void setPreviousRequest(String previousRequest) { this.previousRequest = previousRequest; }
    public RequestDeRegistrationContext getContext() { return context; }
    public void setContext(RequestDeRegistrationContext context) { this.context = context; }
}
