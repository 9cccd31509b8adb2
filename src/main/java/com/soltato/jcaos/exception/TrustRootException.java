/*
 * Checked exception whose constructor stores the message and sends it to DebugLog2 at ERROR level
 * whenever logging is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * TrustRootException호출 여부 신뢰하는 인증서의 조회 실패 처리
 *
 */
public class TrustRootException extends Exception {
    private static final long serialVersionUID = -7216039060273451538L;

    public TrustRootException(String strError) {
        super(strError);

        // Because the tag comes from getClass(), any subclass appears in the log under its own
        // simple name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
