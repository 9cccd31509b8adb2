/*
 * Checked exception that keeps a message and writes it to DebugLog2 at ERROR level on construction
 * when logging is turned on.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * NotExistSignerCertException호출 여부 서명자 인증서가 존재하지 않을 경우 처리
 *
 */
public class NotExistSignerCertException extends Exception {
    private static final long serialVersionUID = 2752197853729914705L;

    public NotExistSignerCertException(String strError) {
        super(strError);

        // The simple class name serves as the tag, taken from the characters after the last dot of
        // getName().
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
