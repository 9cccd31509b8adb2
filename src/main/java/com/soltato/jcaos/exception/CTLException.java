/*
 * Checked exception that holds a message and, if DebugLog2 is enabled, logs it at ERROR level in
 * the constructor.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * CTL 호출 여부에 따른 처리
 *
 *
 */
public class CTLException extends Exception {
    private static final long serialVersionUID = 1914713988052518326L;

    public CTLException(String strError) {
        super(strError);

        // Both the class argument and the tag come from getClass(), so a subclass is logged under
        // its own name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
