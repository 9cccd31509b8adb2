/*
 * Checked exception carrying a message, logged at ERROR level through DebugLog2 in the constructor
 * whenever that log is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * NoSuchModeException호출 여부 연산 방식을 찾지 못한 경우 처리
 *
 */
public class NoSuchModeException extends Exception {
    private static final long serialVersionUID = -1774315284617581185L;

    public NoSuchModeException(String strError) {
        super(strError);

        // Logging happens on creation, so an instance built but not thrown still produces an ERROR
        // entry.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
