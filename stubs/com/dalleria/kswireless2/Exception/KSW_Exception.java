// Stand-in for the KS wireless SDK's exception (com.dalleria.kswireless2.Exception.KSW_Exception).
package com.dalleria.kswireless2.Exception;

public class KSW_Exception extends Exception {
    public KSW_Exception(String message) { super(message); }

    /** The SDK's numeric error code (e.g. -4218), kept in errorCode and as the message. */
    public int errorCode;

    public KSW_Exception(int errorCode) { super(String.valueOf(errorCode)); this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
}
