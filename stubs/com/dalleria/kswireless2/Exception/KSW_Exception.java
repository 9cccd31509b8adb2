// Stand-in for the KS wireless SDK's exception (com.dalleria.kswireless2.Exception.KSW_Exception).
package com.dalleria.kswireless2.Exception;

public class KSW_Exception extends Exception {
    public KSW_Exception(String message) { super(message); }
}
