/*
 * Checked exception whose constructor stores the message and, when DebugLog2 is enabled, logs it
 * at ERROR level even if it is never thrown.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * 허용된 알고리즘이 아닌 경우 예외 처리
 *
 */
public class AlgorithmException extends Exception {
    private static final long serialVersionUID = -1447693594428469292L;

    public AlgorithmException(String strError) {
        super(strError);

        // The tag is the text after the last dot of the class name, here "AlgorithmException"; a
        // subclass logs under its own name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
