package com.alvilor.espider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Java front for the native espider library. Every method except setInterface and the two private
 * helpers is native, so the library must be loaded before any of them is called.
 */
public class Engine {

    /**
     * Job stage codes run from 0x0 to 0xF in one unbroken sequence. SE_ENGINE_JOB_END is the
     * highest value, and the RESERVED entries keep the numbering without gaps.
     */
    static public class JobStatus {
        static public final int SE_ENGINE_JOB_PREPARE = 0x0;
        static public final int SE_ENGINE_JOB_INIT = 0x1;
        static public final int SE_ENGINE_JOB_RESERVED0 = 0x2;
        static public final int SE_ENGINE_JOB_GETPARAM = 0x3;
        static public final int SE_ENGINE_JOB_SSO_RELOCATION = 0x4;
        static public final int SE_ENGINE_JOB_LOGIN = 0x5;
        static public final int SE_ENGINE_JOB_RESERVED2 = 0x6;
        static public final int SE_ENGINE_JOB_GETDATA = 0x7;
        static public final int SE_ENGINE_JOB_RESERVED3 = 0x8;
        static public final int SE_ENGINE_JOB_CONVERT = 0x9;

        static public final int SE_ENGINE_JOB_RESERVED4 = 0xA;
        static public final int SE_ENGINE_JOB_SETRESULT = 0xB;
        static public final int SE_ENGINE_JOB_RESERVED5 = 0xC;
        static public final int SE_ENGINE_JOB_RESERVED6 = 0xD;

        static public final int SE_ENGINE_JOB_RESERVED7 = 0xE;

        // 끝이다
        static public final int SE_ENGINE_JOB_END = 0xF;
    }

    /**
     * Engine state codes, numbered 0x0 to 0x6 in the order the comments below describe.
     */
    static public class Status {
        // 노는 중
        static public final int SE_ENGINE_STATUS_IDLE = 0x0;
        // 초기화 됨
        static public final int SE_ENGINE_STATUS_INITIALIZED = 0x1;
        // 엔진이 동작 중
        static public final int SE_ENGINE_STATUS_RUNNING = 0x2;
        // 중지 명령어를 받음
        static public final int SE_ENGINE_STATUS_SUSPENDING = 0x3;
        // 강제로 중지 됨
        static public final int SE_ENGINE_STATUS_SUSPENDED = 0x4;
        // 중지 명령어 완료 됨
        static public final int SE_ENGINE_STATUS_CANCEL = 0x5;
        // 작업을 완료됨
        static public final int SE_ENGINE_STATUS_DONE = 0x6;
    }

    /**
     * Result codes named for clearCache. 0 is success, and each non-zero value names a reason the
     * cache was not cleared.
     */
    static public class ClearCacheError {
        // ClearCache function을 성공적으로 수행
        static public final int SE_CLEARCACHE_SUCCESS = 0;
        // Espider Engine이 동작하고 있기 때문에 실행 불가.
        static public final int SE_CLEARCACHE_ENGINE_RUNNING = 1;
        // 라이센스가 적합하지 않은 경우
        static public final int SE_CLEARCACHE_LICENSE_INVALID = 2;
        // 지정한 디렉토리에 대한 삭제가 적합하지 않은 경우
        static public final int SE_CLEARCACHE_DELETE_DENY = 3;
        // 전체 계정 정보에 대한 삭제를 수행할 권한이 없는 경우
        static public final int SE_CLEARCACHE_ALLDELETE_DENY = 4;
    }

    /**
     * Digest selectors 0 to 6. SE_DIGEST_SHA and SE_DIGEST_SHA1 are separate codes.
     */
    static public class HashAlgorism {
        static public final int SE_DIGEST_SHA = 0;
        static public final int SE_DIGEST_SHA1 = 1;
        static public final int SE_DIGEST_SHA224 = 2;
        static public final int SE_DIGEST_SHA256 = 3;
        static public final int SE_DIGEST_SHA384 = 4;
        static public final int SE_DIGEST_SHA512 = 5;
        static public final int SE_DIGEST_MD5 = 6;
    }

    static public class CipherDataType {
        // Base64 String을 referncing, encrypting, decrypting 에 사용하는 경우
        static public final int SE_CIPHER_TYPE_BASE64 = 0;
        // HexString을 referncing, encrypting, decrypting 에 사용하는 경우
        static public final int SE_CIPHER_TYPE_HEXSTRING = 1;
    }

    /**
     * Each code is mode times ten plus key variant. Tens are 1 CBC, 2 ECB, 3 CFB and 4 OFB; units
     * are 0 SEED, 1 AES-128 and 2 AES-256. For example, 31 is AES-128 in CFB mode and 42 is
     * AES-256 in OFB mode. Only the CBC and ECB codes use padding.
     */
    static public class CipherAlgorism2 {
        // SEED alogorism, CBC mode, PKCS5 padding method
        static public final int SE_CIPHER2_SEED_CBC = 10;
        // AES 128 bit alogorism, CBC mode PKCS5 padding method
        static public final int SE_CIPHER2_AES128_CBC = 11;
        // AES 256 bit alogorism, CBC mode PKCS5 padding method
        static public final int SE_CIPHER2_AES256_CBC = 12;
        // SEED alogorism, ECB mode, PKCS5 padding method
        static public final int SE_CIPHER2_SEED_ECB = 20;
        // AES 128 bit alogorism, ECB mode, PKCS5 padding method
        static public final int SE_CIPHER2_AES128_ECB = 21;
        // AES 256 bit alogorism, ECB mode, PKCS5 padding method
        static public final int SE_CIPHER2_AES256_ECB = 22;
        // SEED alogorism, CFB mode, no padding method
        static public final int SE_CIPHER2_SEED_CFB = 30;
        // AES 128 bit alogorism, CFB mode, no padding method
        static public final int SE_CIPHER2_AES128_CFB = 31;
        // AES 256 bit alogorism, CFB mode, no padding method
        static public final int SE_CIPHER2_AES256_CFB = 32;
        // SEED alogorism, OFB mode, no padding method
        static public final int SE_CIPHER2_SEED_OFB = 40;
        // AES 128 bit alogorism, OFB mode, no padding method
        static public final int SE_CIPHER2_AES128_OFB = 41;
        // AES 256 bit alogorism, OFB mode, no padding method
        static public final int SE_CIPHER2_AES256_OFB = 42;
    }

    /**
     * Its two values are the same numbers as SE_CIPHER2_SEED_CBC and SE_CIPHER2_AES128_CBC.
     */
    static public class CipherAlgorism {
        // SEED alogorism, CBC mode, PKCS5 padding method
        static public final int SE_CIPHER_SEED_CBC = 10;
        // AES 128 bit alogorism, CBC mode PKCS5 padding method
        static public final int SE_CIPHER_AES128_CBC = 11;
    }

    /**
     * Device information keys. The string values are what code receives, so renaming a value
     * changes the key, not just the constant.
     */
    static public final String ENGINE_DEVICE_UUID = "deviceUUID";
    static public final String ENGINE_DEVICE_UNIQUE_ID = "deviceId";
    static public final String ENGINE_DEVICE_USER_NAME = "deviceName";
    static public final String ENGINE_DEVICE_LOCALE_NAME = "deviceLocale";
    static public final String ENGINE_DEVICE_MANUFACTURER = "deviceManufacturer";
    static public final String ENGINE_DEVICE_MODEL = "deviceModel";
    static public final String ENGINE_DEVICE_OS_NAME = "osName";
    static public final String ENGINE_DEVICE_OS_VERSION = "osVersion";
    static public final String ENGINE_DEVICE_PLATFORM_NAME = "platformName";
    static public final String ENGINE_DEVICE_PLATFORM = "platform";
    static public final String ENGINE_DEVICE_APP_VERSION = "appVersion";
    static public final String ENGINE_DEVICE_APP_ID = "appId";

    /**
     * Job parameter keys, kept as literal strings. The same rule applies: the value is the key.
     */
    static public final String ENGINE_JOB_MODULECODE_KEY = "code";
    static public final String ENGINE_JOB_MODULE_KEY = "module";
    static public final String ENGINE_JOB_COUNTRY_KEY = "country";
    static public final String ENGINE_JOB_ORGANIZATION_KEY = "organization";
    static public final String ENGINE_JOB_SUBORGANIZATION_KEY = "suborganization";
    static public final String ENGINE_JOB_PARAM_INFO_KEY = "paramInfo";
    static public final String ENGINE_JOB_PARAM_LOGIN_KEY = "loginInfo";
    static public final String ENGINE_JOB_PARAMEXT_INFO_KEY = "paramExtInfo";

    private Context _appContext;
    private EngineInterface _callBack;
    private PackageManager _packageManager;

    /**
     * volatile so that the unlocked null test in getInstatnce sees an instance written under the
     * lock.
     */
    private static volatile Engine single;


    private Engine() { }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument. The library path comes from the package name: package "a.b" gives
     * /data/data/a.b/files/espiderlib/libespider.so, so the file must already exist there.
     */
    public static Engine getInstatnce(Context context) {
        if (single == null) {
            synchronized (Engine.class) {
                String soPath = "/data/data/" + context.getPackageName() + "/files/espiderlib/libespider.so";

                // Loaded before initialization runs, because initialization is itself a native
                // method.
                System.load(soPath);

                // The second check inside the lock stops two threads that both saw null from
                // creating two engines.
                if (single == null) {
                    single = new Engine();
                    Context appContext = context.getApplicationContext();
                    single._packageManager = appContext.getPackageManager();
                    single._appContext = appContext;
                    single.initialization(appContext);
                }
            }
        }
        return single;
    }

    private native void initialization(Context context);

    // native
    public native String getVersion();

    // native
    public native String getDeviceInfo(String pKey);

    // native
    public native String getLicenseKey();

    // native
    public native void setLicenseKey(String pLicenseKey);

    // native
    public native void setParamData(int nJobId, int nType, String pParamData);

    // native
    public native int getThreadCount();

    // native
    public native void setThreadCount(int nThreadCount);

    // native
    public native boolean startJob();

    // native
    public native boolean cancelJobThread(int nJobId);

    // native
    public native boolean startEngine();

    // native
    public native boolean resume();

    // native
    public native boolean suspend();

    // native
    public native boolean cancelAll();

    // native
    public native boolean cancelAllForce();

    // native
    public native boolean stopEngine();

    // native
    public native int getStatus();

    // native
    public native boolean getAutoStop();

    // native
    public native void setAutoStop(boolean pAutoStop);

    // native
    public native int clearCache(int pClearType);

    // native
    public native boolean setOptions(boolean pUseProxy, String pServerIP, int pServerPort, int authType, String pUserAccount,
                                     int pSizeOfAccount, String pUserCredential, boolean pProxyCache, int pProxyCacheFileSize);

    // native
    public native boolean setOptionsEversafe(boolean pDebug, String pServerAddr, String pLicense, boolean pDeviceInfo,
                                             int pUseProxy, int pProxyPort);

    // native
    public native boolean setOptionsRaon(boolean pDebug, String pServerAddr, String pLicense, boolean pDeviceInfo,
                                         int pUseProxy, int pProxyPort);

    // native
    public native boolean setOptionsNFilter(boolean pDebug, String pServerAddr, String pLicense, int pUseProxy, boolean pDeviceInfo,
                                            int pProxyPort);

    // native
    public native boolean setOptionsNFilter2(boolean pDebug, String pServerAddr, String pLicense, int pServerPort, int pUseProxy
            , boolean pDeviceInfo, int pProxyPort);

    // native
    private native void setDelegate(Object obj) throws Exception;

    /**
     * The callback field is set even when it is null, but null is never passed to setDelegate. Any
     * exception from setDelegate is discarded, so the caller gets no sign that registration
     * failed.
     */
    public void setInterface(EngineInterface pCallBack) {
        _callBack = pCallBack;
        if (pCallBack != null) {
            try {
                setDelegate(pCallBack);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the app's versionName, or an empty string when the package is not found or the name
     * is empty.
     */
    private String getPackageVersionName() {
        try {
            PackageInfo pInfo = _packageManager.getPackageInfo(_appContext.getPackageName(), 0);
            String sVersion = pInfo.versionName;
            if (sVersion.length() > 0) {
                return sVersion;
            }
        } catch (PackageManager.NameNotFoundException ne) {
            ne.printStackTrace();
        }

        return "";
    }

    /**
     * Two-letter language code of the app's current configuration locale, such as "ko".
     */
    private String getLocalLanguage() {
        return _appContext.getResources().getConfiguration().locale.getLanguage();
    }
}
