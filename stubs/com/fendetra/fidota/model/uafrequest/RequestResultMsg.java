// Stand-in for the fidota SDK's RequestResultMsg (the FIDO server's answer, read by Gson).
package com.fendetra.fidota.model.uafrequest;

public class RequestResultMsg {
    private int statusCode;
    private String description;
    private String transactionSerialCode;
    private String postData;
    private String uafRequest;

    public int getStatusCode() { return statusCode; }
    public String getDescription() { return description; }
    public String getTransactionSerialCode() { return transactionSerialCode; }
    public String getPostData() { return postData; }
    public String getUafRequest() { return uafRequest; }
}
