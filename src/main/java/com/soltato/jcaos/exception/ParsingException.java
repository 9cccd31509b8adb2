/*
 * Checked exception that stores a message and, when DebugLog2 is enabled, logs it at ERROR level
 * during construction.
 */
package com.soltato.jcaos.exception;

import com.soltato.jcaos.DebugLog2;

/*****************************************************************************
 * <p/>
 * 파싱 에러 발생 여부 처리
 *
 *
 */
public class ParsingException extends Exception {

	public static int parseCount;
	private static final long serialVersionUID = 1009538349394573692L;

	public ParsingException(String strError) {
		super(strError);

		// The tag is the part of the class name after its last dot, here "ParsingException".
		if (DebugLog2.isEnabled())
			DebugLog2.log(DebugLog2.ERROR, getClass(), getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1), "", strError);
	}
}
