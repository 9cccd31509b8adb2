package com.pririra.util;

import android.util.Log;

import com.pririra.launcher.CallQuestServiceInfo;

import ocs.StringDecoder;

/**
 * 약식 로그 클래스
 */
public final class PririraLog {
	
 	private static boolean enable = false;
	//강제 로그 출력 여부
	private static boolean forcedEnable = false;
	
	private static final String DEBUG_LAUNCHER_VERSION =
		CallQuestServiceInfo.decodeString("");

	//메시지 저장을 위한 StringBuffer, 필요한 시점에만 생성함
	private static StringBuffer debugBuffer;

	public static void i(String tag, String message) {
		i(enable, tag, message);
	}

	public static void i(boolean isAddDebugBuffer, String tag, String message){
		if(!isAddDebugBuffer) return;
		Log.i(tag, message);
	}

	public static void d(String tag, String message) {
		d(enable, tag, message);
	}

	public static void d(boolean isAddDebugBuffer, String tag, String message){
		if(!isAddDebugBuffer) return;
		Log.d(tag, message);
	}

	public static void e(String tag, String message) {
		e(enable, tag, message);
	}

	public static void e(boolean isAddDebugBuffer, String tag, String message){
		if(!isAddDebugBuffer) return;
		Log.e(tag, message);
	}
	
	public static void logVerbose(String message) {
		if(!enable) return;
		Log.v(StringDecoder.decode("")
				, new StringBuilder().insert(0, CallQuestServiceInfo.decodeString("")).append(getCallerInfo())
				.append(StringDecoder.decode("")).append(message).toString());
	}

	public static void printStackTrace(Exception message) {
		if(!enable) return;
		message.printStackTrace();
	}
	
	private static  String getCallerInfo() {
		StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
		StackTraceElement caller = stackTrace[2];
		String className = caller.getClassName();

		className = className.substring(className.lastIndexOf('.') + 1);

		return new StringBuilder().insert(0, className).append(CallQuestServiceInfo.decodeString("")).append(caller.getMethodName()).append(StringDecoder.decode("")).append(caller.getLineNumber()).toString();
	}

	//디버깅 메시지 관련 메소드
	/**
	 * 디버깅 로그 출력 여부를 결정함.
	 * setForcedEnable 메소드에 의해 강제 활성화 설정된 경우 무조건 디버깅 메시지가 출력되도록 처리함.
	 *
	 * @param enabled 디버깅 메시지 활성화(true)/비활성화(false) 플래그
	 */
	public synchronized static void debugOn(boolean enabled) {
		if(forcedEnable){
			enable = true;
			return;
		}
		enable = enabled;
	}

	/**
	 * 디버깅 로그 출력 여부를 강제로 활성화 여부를 설정한다.
	 * @param enabled 활성화 여부
	 *
	 */
	public synchronized static void setForcedEnable(boolean enabled){
		forcedEnable = enabled;
		debugOn(enabled);
	}

	/**
	 * 디버깅 메시지를 담아 둘 StringBuffer에 디버깅 메시지를 추가함
	 *
	 * @param message 추가할 라인 메시지
	 */
	public synchronized static void setDebuMessage(String message){
		if(debugBuffer == null)
			debugBuffer = new StringBuffer(StringDecoder.decode(""));

		debugBuffer.append(message);
	}

	/**
	 * StringBuffer 객체에 저장된 디버깅 메시지를 반환한다.
	 *
	 * @return 디버깅 메시지
	 */
	public synchronized static String getDebugMessage(){
		if(debugBuffer == null) return null;

		return debugBuffer.toString();
	}

	/**
	 * 저장된 디버깅 메시지를 제거함
	 */
	public synchronized static void clearDebugMessage(){
		debugBuffer = null;
	}
 }
