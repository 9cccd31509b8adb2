/*
 * Shared constants for the launcher package. Server and sender strings and intent action names are
 * resolved once when the class loads. Integer result codes are passed to
 * LauncherListener.recvLauncherResult: zero means no error, 1 marks another kind of push, and
 * failures are negative, grouped roughly by hundreds (-101 to -107, -201 to -245, and -300).
 */
package com.pririra.launcher;

public final class PririraConstants {
	
	/**
	 * These fields are computed during class initialization, so the decode calls run when
	 * PririraConstants is first used. They are not compile-time constants, so callers read them at
	 * run time instead of inlining a copy.
	 */
	public final static String	PRIRIRA_PRODUCTION_SERVER = ocs.ServerStrings.decode ("");;
	public final static String	PRIRIRA_DEVELOPMENT_SERVER = ocs.ConstantStrings.decode ("");


	public final static String	PRIRIRA_SENDER_ID = ocs.ServerStrings.decode ("");

    public final static int 	PRIRIRA_RESULT_CODE_NONE = 0;							// 에러 없음(정상) 
    public final static int 	PRIRIRA_RESULT_CODE_OTHER_PAYLOAD = 1;					// 다른 종류의 푸시들 
    public final static int 	PRIRIRA_RESULT_CODE_SERVICE_FAIL = -101;				// 서비스 실패 
    /**
     * FCCIntentService reports this code when LauncherState refuses registration.
     */
    public static final int 	PRIRIRA_RESULT_CODE_REGISTRATION_FAIL = -102;
    	
    public static final int 	PRIRIRA_RESULT_CODE_CANNOT_REGISTRATION = -107;		// 재 등록 불허
    
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_LAUNCHERID = -206;		// 잘못된 launcher ID
    public static final int 	PRIRIRA_RESULT_CODE_NO_MDN = -207;
    
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_MDN = -208;			// 잘못된 전화번호
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_OS  = -209;			// 잘못된 단말기 OS
    
    public static final int 	PRIRIRA_RESULT_CODE_PUSH_UPDATE = -240;

    public static final int PRIRIRA_RESULT_CODE_DEVICE_HAS_HARDWARE_KEYBOARD = -242;	// 하드웨어 키보드 있음
    
    public static final int PRIRIRA_RESULT_CODE_NO_SUPPORT_OS_VERSION = -243;			// 지원하지 않는 OS 버전입니다.
    
    public static final int PRIRIRA_RESULT_CODE_SERVICE_AGREEMENT_DENIED = -244;		// 서비스 동의하지 않음
    public static final int PRIRIRA_RESULT_CODE_IGNORE_CONNECTION_BECAUSE_OF_DELAY = -245;
    
    public static final int PRIRIRA_RESULT_CODE_DENIED_READ_PHONE_STATE = -300;	// 핸드셋 상태 확인 권한 없음
    
    public static final int PRIRIRA_RESULT_CODE_NETWORK = -201;					// 네트워크 에러


    public static final int 	PRIRIRA_RESULT_CODE_BAD_PARAM = -214;
    public static final int 	PRIRIRA_RESULT_CODE_VALID_CHECK_FAIL = -215;

    public static final int PRIRIRA_RESULT_CODE_CANNOT_FILE_INIT = -211;
    public static final int PRIRIRA_RESULT_CODE_INVALID_PAYLOAD_DEST = -212;
    public static final int PRIRIRA_RESULT_CODE_ACK_FAIL = -213;			// ACK 실패
    
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_PAYLOAD_VERSION = -216;
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_PAYLOAD_DATA = -217;
    
    /**
     * FCCIntentService sends -219 when a registration intent carries its error extra and -218 when
     * it carries its unregistered extra.
     */
    public static final int PRIRIRA_RESULT_CODE_GOOGLE_UNREGISTERED = -218;
    public static final int 	PRIRIRA_RESULT_CODE_GOOGLE_REGISTRATION_ERROR = -219;
    
    public static final int PRIRIRA_RESULT_CODE_UNKNOWN = -220;					// UNKNOWN
    
    public static final int 	PRIRIRA_RESULT_CODE_NOT_FOUND_USER = -104;			// 가입자를 찾을 수 없음
    public static final int 	PRIRIRA_RESULT_CODE_STOP_SERVICE = -105;			// 서비스가 차단함
    public static final int 	PRIRIRA_RESULT_CODE_RESET_LAUNCHER_DATA = -106;
    
    public static final int 	PRIRIRA_RESULT_CODE_ROOTING_DEVICE = -230;	// 루팅된 단말
    
    public static final int 	PRIRIRA_RESULT_CODE_BAD_PARAM_LAUNCHER_ID = -231;
    
    public static final int 	PRIRIRA_RESULT_CODE_BAD_PARAM_SENDER_ID = -232;	// sender ID 가 잘못되었습니다.
    /**
     * This is a request code, not a result code, and being positive it cannot be mistaken for any
     * failure value in this class.
     */
    public static final int PRIRIRA_SYSTEM_OVERLAY_REQUEST_CODE = 5292170;			// overlay 권한에서 사용됨
    public static final int 	PRIRIRA_RESULT_CODE_INVALID_DEVICE_INFO = -241;			// 단말정보가 정확하지 않음	
    
    /**
     * Action names for the token broadcast, push registration and push update; like the server
     * fields, they come from decode calls at class load time.
     */
    public static final String	PRIRIRA_ACTION_BROADCAST_TOKEN = ocs.ConstantStrings.decode ("");
    public static final String	PRIRIRA_ACTION_PUSH_REGISTRATION = ocs.ServerStrings.decode ("");
    public static final String	PRIRIRA_ACTION_PUSH_UPDATE = ocs.ConstantStrings.decode ("");

}
