// Stand-in for com.fendetra.fidota.model.uafresponse.ResponseResult (Fendetra FIDO/security toolkit SDK, not on any public registry): the server's answer to a UAF response
// (filled from JSON by Gson).
package com.fendetra.fidota.model.uafresponse;

public class ResponseResult {
    private int statusCode;
    private String description;
    private String transactionSerialCode;
    private String postData;
    private String signedDataP1;
    private String signedDataP7;
    private String signedDataP7withP9;

    public int getStatusCode() { return statusCode; }
    public String getDescription() { return description; }
    public String getTransactionSerialCode() { return transactionSerialCode; }
    public String getPostData() { return postData; }
    public String getSignedDataP1() { return signedDataP1; }
    public String getSignedDataP7() { return signedDataP7; }
    public String getSignedDataP7withP9() { return signedDataP7withP9; }
}
