/*
 * Checked exception whose message is written to DebugLog2 at ERROR level by the constructor
 * whenever that log is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * ValidateCertPathException호출 여부 인증서 경로 검증 실패 처리
 *
 *
 */
public class ValidateCertPathException extends Exception {
    private static final long serialVersionUID = 2660360232500233219L;

    public ValidateCertPathException(String strError) {
        super(strError);

        // Nothing is logged when DebugLog2 is disabled; otherwise the tag is the simple name
        // derived from getClass().
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
