/*
 * Carries the outcome of a FIDO operation: a numeric error code and message, plus an optional auth
 * token, post data and extension bytes. Each constructor sets the fields it takes, leaves the rest
 * null and always creates an empty resultSparse. readObject recreates that map after
 * deserialization. FidoResultKey lists six message kinds valued 1 to 6.
 */
package com.fendetra.fidota.error;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class FidoResult implements Serializable {
    public int errCode;
    public String errMessage;
    /**
     * Raw, untyped map that serialization skips, so anything stored in it is lost in a serialize
     * and deserialize round trip.
     */
    public transient SparseArray resultSparse;
    public String authToken;
    public String postData;
    /**
     * Stored and returned as the same array reference, so changes a caller makes to the array from
     * getExtension() show up in this object.
     */
    public byte[] extension;

    public FidoResult(int errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        resultSparse = new SparseArray();
    }

    /**
     * defaultReadObject must run first to restore the non-transient fields; without the
     * reassignment after it, resultSparse would be null after deserialization because transient
     * fields are not restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        resultSparse = new SparseArray();
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public byte[] getExtension() {
        return extension;
    }

    public String getPostData() {
        return postData;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    @Override
    public String toString() {
        // Builds JSON-style text by plain concatenation with no escaping: errCode is quoted like a
        // string, a null field prints as "null" in quotes, and extension and resultSparse are left
        // out.
        return "{" +
                "\"errCode\":\"" + errCode + '\"' +
                ", \"errMessage\":\"" + errMessage + '\"' +
                ", \"authToken\":\"" + authToken + '\"' +
                ", \"postData\":\"" + postData + '\"' +
                '}';
    }

    public FidoResult(int errCode, String errMessage, String authToken) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        resultSparse = new SparseArray();
    }

    public FidoResult(int errCode, String errMessage, String authToken, String postData) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        this.postData = postData;
        resultSparse = new SparseArray();
    }

    public FidoResult(int errCode, String errMessage, String authToken, byte[] extension) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        this.extension = extension;
        resultSparse = new SparseArray();
    }

    public FidoResult(int errCode, String errMessage, String authToken, String postData, byte[] extension) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.authToken = authToken;
        this.postData = postData;
        this.extension = extension;
        resultSparse = new SparseArray();
    }


    public enum FidoResultKey {

        REG_REQUEST_MSG(1),
        REG_RESPONSE_MSG(2),
        AUTH_REQUEST_MSG(3),
        AUTH_RESPONSE_MSG(4),
        TC_CONTENT_MSG(5),
        DEREG_REQUEST_MSG(6);

        private static FidoResultKey[] valuesCache = null;

        /**
         * Looks up by ordinal, which is one below the value: getDataFromOrdinal(0) returns
         * REG_REQUEST_MSG, whose value is 1, and an index of 6 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static FidoResultKey getDataFromOrdinal(int ordinal) {
            if (valuesCache == null) {
                valuesCache = values();
            }
            return valuesCache[ordinal];
        }

        public final int value;

        public int value() {
            return value;
        }

        FidoResultKey(int value) {
            this.value = value;
        }
    }
}
