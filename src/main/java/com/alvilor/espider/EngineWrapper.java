/*
 * Loads the espiderwrapper native library once, when the class is first initialised, and keeps a
 * single process-wide wrapper that holds the application context. init() passes that context and
 * the device's primary ABI name to the native initialization and returns its int result unchanged;
 * InitalizeStatus gives names to int status values.
 */
package com.alvilor.espider;

import android.content.Context;
import android.os.Build;

public class EngineWrapper {
    static public class InitalizeStatus {
        static public final int HN_WRAPPER_STATUS_OK = 0x00;
        static public final int HN_WRAPPER_STATUS_ASSET_ERROR = 0x01; // asset폴더 복사 관련해서 생긴 에러
        static public final int HN_WRAPPER_STATUS_FAIL_CREATE_FILE = 0x02; // asset 파일을 내부로 생성할 수 없는 상황
        static public final int HN_WRAPPER_STATUS_FILE_CORRUPTION = 0x03; // asset 파일에 이상 발생(권한 설정, 다른 파일 생성 등)
        static public final int HN_WRAPPER_STATUS_PARAMETER_NULL = 0x04;
        static public final int HN_WRAPPER_STATUS_NOT_SUPPORT_ARCH = 0x05;
    }

    static {
        System.loadLibrary("espiderwrapper");
    }

    private Context _appContext;

    private static volatile EngineWrapper single;

    private EngineWrapper() {}

    /**
     * Double-checked locking on the volatile field creates the instance once, so the context
     * passed on any later call is ignored.
     */
    public static EngineWrapper getInstatnce(Context context) {
        if (single == null) {
            synchronized (EngineWrapper.class) {
                if (single == null) {
                    single = new EngineWrapper();
                    single._appContext = context.getApplicationContext();
                }
            }
        }
        return single;
    }

    public int init() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI; getInstatnce
        // must have run first so that _appContext is set.
        return initialization(_appContext, Build.SUPPORTED_ABIS[0]);
    }

    // native
    public native int initialization(Context context, String arch);
}
