/*
 * Checked exception carrying a message, which its constructor also writes to DebugLog2 at ERROR
 * level whenever DebugLog2 reports it is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * BuildCertPathException호출 여부 인증서 경로 생성 실패 처리
 *
 *
 */
public class BuildCertPathException extends Exception {
    private static final long serialVersionUID = 6731407551259040913L;

    public BuildCertPathException(String strError) {
        super(strError);

        // getName().lastIndexOf(".") + 1 strips the package, turning
        // "com.soltato.jcaos.exception.BuildCertPathException" into "BuildCertPathException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
