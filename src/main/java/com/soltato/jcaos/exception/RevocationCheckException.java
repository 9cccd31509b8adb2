/*
 * Checked exception carrying a message, which its constructor writes at ERROR level to DebugLog2
 * when that log is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * RevocationCheckException호출 여부 주어진 인증서의 상태 검증에 실패할 경우 처리
 *
 */
public class RevocationCheckException extends Exception {
    private static final long serialVersionUID = 7695207792662640962L;

    public RevocationCheckException(String strError) {
        super(strError);

        // Creation, not throwing, triggers the log entry, tagged with the simple class name taken
        // from getClass().
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
