/*
 * Checked exception that keeps its message and logs it through DebugLog2 at ERROR level on
 * construction if logging is on.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * ValidateCRLException호출 여부 CRL에 대한 검증 실패했을 경우 처리
 *
 *
 */
public class ValidateCRLException extends Exception {
    private static final long serialVersionUID = -7166640227776503293L;

    public ValidateCRLException(String strError) {
        super(strError);

        // The tag is the text after the last dot of the runtime class name, such as
        // "ValidateCRLException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
