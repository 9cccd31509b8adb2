/*
 * Checked exception carrying a message, which the constructor logs at ERROR level to DebugLog2
 * whenever that log is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * VerifyException 호출 여부 서명값을 검증 실패했을 경우 처리
 *
 *
 */
public class VerifyException extends Exception {
    private static final long serialVersionUID = -152463831804595802L;

    public VerifyException(String strError) {
        super(strError);

        // Logging happens on creation and is tagged with the simple class name, here
        // "VerifyException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
