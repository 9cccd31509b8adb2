/*
 * Checked exception whose constructor passes its message to DebugLog2 at ERROR level, but only
 * while DebugLog2 is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * NotForUserException호출 여부 사용자 인증서가 아닐 경우 처리
 *
 */
public class NotForUserException extends Exception {
    private static final long serialVersionUID = -5224096721959050479L;

    public NotForUserException(String strError) {
        super(strError);

        // getClass() is evaluated at runtime, so subclasses are tagged with their own simple name,
        // not "NotForUserException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
