/*
 * Checked exception holding a message, which is also logged at ERROR level by DebugLog2 when
 * enabled, at the time it is created.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * OCSP 호출 여부에 따른 처리
 *
 *
 */
public class OCSPException extends Exception {
    private static final long serialVersionUID = -1105399130065522041L;

    public OCSPException(String strError) {
        super(strError);

        // The tag strips the package prefix, so entries read "OCSPException" rather than the full
        // class name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
