/*
 * Checked exception that stores its message and logs it at ERROR level via DebugLog2 during
 * construction when logging is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * IdentifyException호출 여부 사용자 신원 인증 실패 처리
 *
 */
public class IdentifyException extends Exception {
    private static final long serialVersionUID = -2378805962740722279L;

    public IdentifyException(String strError) {
        super(strError);

        // The tag is cut from the full class name after its last dot, giving "IdentifyException"
        // here.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
