// Stand-in for the KS wireless SDK's network exception (com.dalleria.kswireless2.Exception.KSW_NetException).
package com.dalleria.kswireless2.Exception;

public class KSW_NetException extends Exception {
    public KSW_NetException(String message) { super(message); }
}
