/*
 * Checked exception whose message is recorded at ERROR level through DebugLog2 at construction,
 * provided logging is enabled at that moment.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * ConfirmPasswordException호출 여부 비밀번호 확인 실패 처리
 *
 */
public class ConfirmPasswordException extends Exception {
    private static final long serialVersionUID = 9123577851368185443L;

    public ConfirmPasswordException(String strError) {
        super(strError);

        // The log entry uses the simple class name as its tag and an empty string as the fourth
        // argument.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
