// Stand-in for the fidota SDK's RequestAuth (a FIDO server request, sent as JSON by Gson).
package com.fendetra.fidota.model.uafrequest;

public class RequestAuth {
    private String op;
    private String previousRequest;
    private RequestAuthContext context;
    private String extData;
    public String getExtData() { return extData; }
    public void setExtData(String extData) { this.extData = extData; }

    public String getOp() { return op; }
    public void setOp(String op) { this.op = op; }
    public String getPreviousRequest() { return previousRequest; }
    public void setPreviousRequest(String previousRequest) { this.previousRequest = previousRequest; }
    public RequestAuthContext getContext() { return context; }
    public void setContext(RequestAuthContext context) { this.context = context; }
}
