/*
 * Holds a result code, a second code, a server code and a server message as one unit. setErrorCode
 * replaces all four together, and MagicMRSv2.setError reads them back through the getters.
 */
package com.soltato.magicmrs;

public class MagicMRSErrorCode {
    private int returnCode;
    private int dsReturnCode;
    private int serverReturnCode;
    private String serverErrorMessage;

    public MagicMRSErrorCode() {
        returnCode = 0;
        dsReturnCode = 0;
        return;
    }

    public int getnRv() {
        return returnCode;
    }

    public int getnDSRv() {
        return dsReturnCode;
    }

    public int getnServerRv() {
        return serverReturnCode;
    }

    public String getserverErrorMsg() {
        return serverErrorMessage;
    }

    /**
     * Overwrites every field, including the message, which may be set to null.
     */
    public void setErrorCode(int returnCode1, int dsReturnCode1, int serverReturnCode1, String serverErrorMessage1) {
        returnCode = returnCode1;
        dsReturnCode = dsReturnCode1;
        serverReturnCode = serverReturnCode1;
        serverErrorMessage = serverErrorMessage1;
        return;
    }
}
