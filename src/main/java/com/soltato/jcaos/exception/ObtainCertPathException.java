/*
 * Checked exception that records its message and logs it through DebugLog2 at ERROR level in the
 * constructor if logging is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * ObtainCertPathException호출 여부 인증서 경로 획득 실패 처리
 *
 *
 */
public class ObtainCertPathException extends Exception {
    private static final long serialVersionUID = 8414272303770847946L;

    public ObtainCertPathException(String strError) {
        super(strError);

        // With logging disabled, nothing is written and only the message is stored; the tag
        // otherwise comes from the simple class name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
