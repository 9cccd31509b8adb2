/*
 * Checked exception that holds its message and logs it at ERROR level through DebugLog2, during
 * construction, while logging is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * RevokedCertException호출 여부 폐지된 인증서일 경우 처리
 *
 *
 */
public class RevokedCertException extends Exception {
    private static final long serialVersionUID = -5283558857018640796L;

    public RevokedCertException(String strError) {
        super(strError);

        // lastIndexOf(".") + 1 drops the package, so the tag here is "RevokedCertException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
