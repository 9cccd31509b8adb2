/*
 * Checked exception that stores a message and logs it at ERROR level through DebugLog2 during
 * construction, provided logging is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * ValidateNameConstraintsException호출 여부 이름 제약조건 검증 실패 처리
 *
 *
 */
public class ValidateNameConstraintsException extends Exception {
    private static final long serialVersionUID = -32282989286133169L;

    public ValidateNameConstraintsException(String strError) {
        super(strError);

        // Cutting after the last dot yields "ValidateNameConstraintsException" as the tag, or a
        // subclass's own simple name.
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
