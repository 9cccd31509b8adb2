/*
 * Checked exception that keeps its message and logs it at ERROR level through DebugLog2 when that
 * log is enabled, at construction rather than at throw.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * AlreadyExistSignerException호출 여부 서명자가 이미 존재하는 경우 처리
 *
 */
public class AlreadyExistSignerException extends Exception {
    private static final long serialVersionUID = 8751838748986184346L;

    public AlreadyExistSignerException(String strError) {
        super(strError);

        // With logging off, construction only stores the message; with it on, the tag is the
        // simple name from getClass().
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
