/*
 * Checked exception carrying a message, logged at ERROR level by DebugLog2 in the constructor when
 * DebugLog2 is enabled.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * UseOrderException호출 여부 라이브러리의 메서드 호출 순서를 지키지 않았을 경우 처리
 *
 */
public class UseOrderException extends Exception {
    private static final long serialVersionUID = -7257353112044160190L;

    public UseOrderException(String strError) {
        super(strError);

        // An instance that is created but never thrown still writes this ERROR entry, tagged
        // "UseOrderException".
        if (DebugLog2.isEnabled())
            DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
    }
}
