/*
 * Holds one detected app's record in public fields, set through the thirteen-argument constructor
 * or directly, and renders it as JSON in two shapes: toJson for the detection result and
 * toJsonReport for the report with version, installer and permission CRCs. Category ids resolve
 * through THREAT_CATEGORY_MAP to a bit flag and a display name, and toBeIncluded tests that flag
 * against a caller's bitmask. Entries of permissionList are indexes into MDTIPermission's table,
 * so that table must be filled before serializing for names or CRCs to appear. The app type
 * decides whether the apk path and the install and update times are emitted or blanked.
 */
package com.telsarix.enginesdk.mdti;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreatAppInfo {

    /**
     * JSON keys shared by both serializers; only the report form uses VERSION, INSTALLER and
     * APK_PATH_REPORT, while toJson writes the path under "path".
     */
    private static final String PKG_NAME = "name";
    private static final String VERSION = "version";
    private static final String CERT_CRC = "certHash";
    private static final String CERT_SHA1 = "certSha1";
    private static final String CERT_SHA2 = "certSha256";
    private static final String DIGEST = "digest";
    private static final String LABEL = "appName";
    private static final String INSTALLED_TIME = "installedTime";
    private static final String UPDATED_TIME = "updatedTime";
    private static final String DETECTED_TIME = "detectedTime";
    private static final String SEVERITY = "severity"; // Threat Severity
    private static final String INSTALLED_STATUS = "status";
    private static final String APK_PATH = "path";
    private static final String APK_PATH_REPORT = "apkPath";
    private static final String INSTALLER = "installer";
    private static final String PERMISSIONS = "permissions";

    public String packageName = null;
    public int category = 0; // THREAT_CATEGORY
    public int versionCode = -1; // 패키지의 versionCode
    public String installer = null; // 설치경로
    public long ruleId = -1L;
    public int detectType = 0; // THREAT_DETECT_TYPE 언노운 설치파일 등 탐지 형식
    public int appType = -1; // THREAT_DETECT_APP_TYPE 설치형, 다운로드형, 둘다
    public String apkPath = null; // 다운로드형, 혼합형 apk 파일 위치
    /**
     * Indexes into MDTIPermission's table; toJson iterates it for special-permission category 5,
     * and toJsonReport always does, so it must be non-null when they run.
     */
    public int permissionList[] = null; // 특수 권한 위험앱
    /**
     * Written as at least 8 hex digits by toJson but 16 digits by toString.
     */
    public long certHash = 0L; // 인증서 CRC
    public String certSha1 = null; // 인증서 SHA1
    public String certSha256 = null; // 인증서 SHA2
    public long digest = 0L; // Apk Digest
    public long lastUpdateTime = 0L; // 설치형의 경우 패키지가 업데이트 된 시간
    public long firstInstallTime = 0L; // 최초 설치한 시간
    public String label = null; // 패키지의 Label값
    /**
     * Read and written only through isExcluded and setExcluded; it shows in toString but is never
     * serialized to JSON.
     */
    private boolean excluded = false; // 제외 처리 여부
    public int severity = 0; // Threat Severity
    public long detectedTime = 0L; // 탐지된 시간
    public String ruleVersion = null; // 탐지에 사용된 Rule의 버전

    /**
     * Unknown ids and categories whose flag is zero give false; otherwise the category's single
     * bit is tested against the mask, e.g. category 12 has flag 0x100, and a mask of 0x3E7 leaves
     * 0x100 > 0, so true.
     */
    public static boolean toBeIncluded(int ThreatReportCategories, int category_id) {
        boolean included = false;
        ThreatCategory category = THREAT_CATEGORY_MAP.get(category_id);

        if (category != null){
            if (category.flag != THREAT_CATEGORY.CATEGORY_NONE) {
                if ((ThreatReportCategories & category.flag) > THREAT_CATEGORY_FLAG.NONE) {
                    included = true;
                }
            }
        }

        return included;
    }

    /**
     * One bit per category, combined into the masks passed to toBeIncluded and hasThreatCategory.
     */
    public static class THREAT_CATEGORY_FLAG {
        public static final int NONE = 0x00000000;
        public static final int FORCE_CALL = 0x00000001;
        public static final int REMOTE_CONTROL = 0x00000002;
        public static final int ROOTING = 0x00000004;
        public static final int UNIDENTIFIED_INSTALLER = 0x00000008;
        public static final int SPECIAL_PERMISSION = 0x00000010;
        public static final int PHISHING = 0x00000020;
        public static final int TAMPERING = 0x00000040;
        public static final int NETWORK = 0x00000080;
        public static final int MALWARE = 0x00000100;
        public static final int PUP = 0x00000200;
        /**
         * Works out to 0x3E7, and ALL to 0x3F7.
         */
        public static final int ESSENTIAL = (FORCE_CALL | REMOTE_CONTROL | ROOTING | PHISHING | TAMPERING | NETWORK | MALWARE | PUP);
        public static final int ALL = (ESSENTIAL | SPECIAL_PERMISSION);
    }

    /**
     * Plain ids held in the category field and used as keys of THREAT_CATEGORY_MAP; they are not
     * bit flags.
     */
    public static class THREAT_CATEGORY {
        public static final int CATEGORY_NONE = 0;
        public static final int CATEGORY_FORCE_CALL = 1;
        public static final int CATEGORY_REMOTE_CONTROL = 2;
        public static final int CATEGORY_ROOTING = 3;
        public static final int CATEGORY_UNIDENTIFIED_INSTALLER = 4;
        public static final int CATEGORY_SPECIAL_PERMISSION = 5;
        public static final int CATEGORY_SPECIAL_PERMISSION_REPORT = 6;
        public static final int CATEGORY_PHISHING = 7;
        /**
         * Ids 8 and 9 map to flag NONE and name "none", so toBeIncluded is false for them and
         * getCategoryName returns "none".
         */
        public static final int CATEGORY_BLIND_DETECTION = 8; // 블라인드 탐지 목록에 들어 있음
        public static final int CATEGORY_BLIND_DETECTION_FILE_SUBMISSION = 9; // Malware로 의심되는 파일
        public static final int CATEGORY_TAMPERING = 10;
        public static final int CATEGORY_NETWORK = 11;
        public static final int CATEGORY_MALWARE = 12;
        public static final int CATEGORY_PUP = 13;
    }

    public static class THREAT_CATEGORY_NAME {
        /**
         * 위험 행동 없음 0
         */
        public static final String NONE = "none";

        /**
         * 강제전화 무단 사용 위험앱 1
         */
        public static final String FORCE_CALL = "forceCall";

        /**
         * 원격제어 무단 사용 위험앱 2
         */
        public static final String REMOTE_CONTROL = "remoteControl";

        /**
         * 루팅이 필요한 위험앱 3
         */
        public static final String ROOTING = "rooting";

        /**
         * 미인증 설치파일 설치 위험앱 파일 4
         */
        public static final String UNIDENTIFIED_INSTALLER = "unIdentifiedInstaller";

        /**
         * 특수권한 위험 앱 5
         */
        public static final String SPECIAL_PERMISSION = "specialPermission";

        /**
         * 특수권한 위험 앱 (리포트) 6
         */
        public static final String SPECIAL_PERMISSION_REPORT = "specialPermissionReport";

        /**
         * 피싱 위험앱 7
         */
        public static final String PHISHING = "phishing";

        /**
         * 변조위험 앱 10
         */
        public static final String TAMPERING = "tampering";

        /**
         * 네트워크 위험앱 11
         */
        public static final String NETWORK = "network";

        /**
         * 악성코드 위험앱 12
         */
        public static final String MALWARE = "malware";

        /**
         * 잠재적 유해앱 13
         */
        public static final String PUP = "pup";
    }

    /**
     * Values getSeverityString turns into text; anything other than 1, 2 or 3 becomes "none".
     */
    public static class THREAT_SEVERITY {
        public static final int NONE = 0x00000000;
        public static final int LOW = 0x00000001;
        public static final int MEDIUM = 0x00000002;
        public static final int HIGH = 0x00000003;
    }

    public static class THREAT_DETECT_TYPE {
        public static final int DETECT_TYPE_NONE = 0x00000000;
        public static final int DETECT_TYPE_DETECT = 0x00000001;
        public static final int DETECT_TYPE_REPORT = 0x00000002;
        public static final int DETECT_TYPE_UNKNOWN_HARMFUL = 0x00000003;
    }

    /**
     * APP_TYPE_COUNT sizes APP_TYPES and bounds getAppTypeString, and the three non-negative types
     * are positions in that list.
     */
    public static class THREAT_DETECT_APP_TYPE {
        public static final int APP_TYPE_COUNT = 3;

        public static final int APP_TYPE_NONE = -1;
        public static final int APP_TYPE_INSTALLED = 0;
        public static final int APP_TYPE_DOWNLOADED = 1;
        public static final int APP_TYPE_DOWN_AND_INSTALLED = 2;
    }

    /**
     * An anonymous HashMap subclass filled in its instance initializer; ids 6, 8 and 9 carry flag
     * NONE, so no mask makes them pass toBeIncluded.
     */
    public static final Map<Integer, ThreatCategory> THREAT_CATEGORY_MAP = new HashMap<Integer, ThreatCategory>() {{
        put(THREAT_CATEGORY.CATEGORY_NONE, new ThreatCategory(THREAT_CATEGORY.CATEGORY_NONE, THREAT_CATEGORY_FLAG.NONE, THREAT_CATEGORY_NAME.NONE));
        put(THREAT_CATEGORY.CATEGORY_FORCE_CALL, new ThreatCategory(THREAT_CATEGORY.CATEGORY_FORCE_CALL, THREAT_CATEGORY_FLAG.FORCE_CALL, THREAT_CATEGORY_NAME.FORCE_CALL));
        put(THREAT_CATEGORY.CATEGORY_REMOTE_CONTROL, new ThreatCategory(THREAT_CATEGORY.CATEGORY_REMOTE_CONTROL, THREAT_CATEGORY_FLAG.REMOTE_CONTROL, THREAT_CATEGORY_NAME.REMOTE_CONTROL));
        put(THREAT_CATEGORY.CATEGORY_ROOTING, new ThreatCategory(THREAT_CATEGORY.CATEGORY_ROOTING, THREAT_CATEGORY_FLAG.ROOTING, THREAT_CATEGORY_NAME.ROOTING));
        put(THREAT_CATEGORY.CATEGORY_UNIDENTIFIED_INSTALLER, new ThreatCategory(THREAT_CATEGORY.CATEGORY_UNIDENTIFIED_INSTALLER, THREAT_CATEGORY_FLAG.UNIDENTIFIED_INSTALLER, THREAT_CATEGORY_NAME.UNIDENTIFIED_INSTALLER));
        put(THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION, new ThreatCategory(THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION, THREAT_CATEGORY_FLAG.SPECIAL_PERMISSION, THREAT_CATEGORY_NAME.SPECIAL_PERMISSION));
        put(THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION_REPORT, new ThreatCategory(THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION_REPORT, THREAT_CATEGORY_FLAG.NONE, THREAT_CATEGORY_NAME.SPECIAL_PERMISSION_REPORT));
        put(THREAT_CATEGORY.CATEGORY_PHISHING, new ThreatCategory(THREAT_CATEGORY.CATEGORY_PHISHING, THREAT_CATEGORY_FLAG.PHISHING, THREAT_CATEGORY_NAME.PHISHING));
        put(THREAT_CATEGORY.CATEGORY_BLIND_DETECTION, new ThreatCategory(THREAT_CATEGORY.CATEGORY_BLIND_DETECTION, THREAT_CATEGORY_FLAG.NONE, THREAT_CATEGORY_NAME.NONE));
        put(THREAT_CATEGORY.CATEGORY_BLIND_DETECTION_FILE_SUBMISSION, new ThreatCategory(THREAT_CATEGORY.CATEGORY_BLIND_DETECTION_FILE_SUBMISSION, THREAT_CATEGORY_FLAG.NONE, THREAT_CATEGORY_NAME.NONE));
        put(THREAT_CATEGORY.CATEGORY_TAMPERING, new ThreatCategory(THREAT_CATEGORY.CATEGORY_TAMPERING, THREAT_CATEGORY_FLAG.TAMPERING, THREAT_CATEGORY_NAME.TAMPERING));
        put(THREAT_CATEGORY.CATEGORY_NETWORK, new ThreatCategory(THREAT_CATEGORY.CATEGORY_NETWORK, THREAT_CATEGORY_FLAG.NETWORK, THREAT_CATEGORY_NAME.NETWORK));
        put(THREAT_CATEGORY.CATEGORY_MALWARE, new ThreatCategory(THREAT_CATEGORY.CATEGORY_MALWARE, THREAT_CATEGORY_FLAG.MALWARE, THREAT_CATEGORY_NAME.MALWARE));
        put(THREAT_CATEGORY.CATEGORY_PUP, new ThreatCategory(THREAT_CATEGORY.CATEGORY_PUP, THREAT_CATEGORY_FLAG.PUP, THREAT_CATEGORY_NAME.PUP));
    }};

    public static class ThreatCategory {
        public int id;
        public int flag;
        public String name;

        public ThreatCategory(int i, int f, String n) {
            id = i;
            flag = f;
            name = n;
        }
    }

    /**
     * add(index, element) is called in order 0, 1, 2, so each app type value equals its string's
     * position; the list is then wrapped as unmodifiable.
     */
    private static final List<String> APP_TYPES = Collections.unmodifiableList(new ArrayList<String>(THREAT_DETECT_APP_TYPE.APP_TYPE_COUNT) {
        {
            add(THREAT_DETECT_APP_TYPE.APP_TYPE_INSTALLED, "installed");
            add(THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED, "downloaded");
            add(THREAT_DETECT_APP_TYPE.APP_TYPE_DOWN_AND_INSTALLED, "installed_and_downloaded");
        }
    });

    /**
     * Only downloaded (1) and both (2) keep the path; installed (0), none (-1) or a null path give
     * "", e.g. type 2 with "/a/b.apk" returns "/a/b.apk".
     */
    private String getApkPath() {
        if (apkPath == null) {
            return "";
        } else if (appType > THREAT_DETECT_APP_TYPE.APP_TYPE_INSTALLED) {
            return apkPath;
        } else {
            return "";
        }
    }

    /**
     * Looks the type up in APP_TYPES, e.g. 1 gives "downloaded", while -1 and 3 give "".
     */
    private String getAppTypeString() {
        if (appType < THREAT_DETECT_APP_TYPE.APP_TYPE_COUNT && appType != THREAT_DETECT_APP_TYPE.APP_TYPE_NONE) {
            return APP_TYPES.get(appType);
        } else {
            return "";
        }
    }

    /**
     * Falls back to the package name, which is itself null if never set.
     */
    private String getLabel() {
        if (label == null) {
            return packageName;
        } else {
            return label;
        }
    }


    /** 다운로드형인 경우 무조건 0 */
    private long getLastUpdateTime() {
        // Only type 1 is zeroed; installed (0) and both (2) report the stored value.
        if (appType == THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED) {
            return 0L;
        } else {
            return lastUpdateTime;
        }
    }

    /** 다운로드형인 경우 무조건 0 */
    private long getFirstInstallTime() {
        // Same rule as getLastUpdateTime: only type 1 is forced to 0.
        if (appType == THREAT_DETECT_APP_TYPE.APP_TYPE_DOWNLOADED) {
            return 0L;
        } else {
            return firstInstallTime;
        }
    }

    /**
     * Names are built only for category 5, and every other category, report category 6 included,
     * gets an empty array. An out-of-range index yields "" from MDTIPermission and is dropped by
     * the blank check, so the result can be shorter than permissionList.
     */
    private JSONArray getPermissionsJsonArray() {
        if (category == THREAT_CATEGORY.CATEGORY_SPECIAL_PERMISSION) {
            ArrayList<String> permissions = new ArrayList<>();
            for (int permission : permissionList) {
                String name;
                name = MDTIPermission.getPermissionName(permission);
                if (name != null && (name.trim().length() != 0)) {
                    permissions.add(name);
                }
            }
            return new JSONArray(permissions);
        } else {
            return new JSONArray();
        }
    }
    
	/**
	 * Runs whatever the category, and adds CRC strings unfiltered, so an out-of-range index leaves
	 * "" in its slot and the array keeps permissionList's length and order.
	 */
	private JSONArray getPermissionsJsonArrayReport() {
		ArrayList<String> permissions = new ArrayList<>();
		for (int permission : permissionList) {
			String crc64;
			crc64 = MDTIPermission.getPermissionCrc64(permission);
			permissions.add(crc64);
		}
		return new JSONArray(permissions);
	}
    
    /**
     * The array reference is stored as given, and label, the SHA fields, the install and update
     * times and ruleVersion keep their defaults until assigned directly.
     */
    public ThreatAppInfo(
            String pkgName,
            int pkgCategory,
            int pkgVersionCode,
            String pkgInstaller,
            long pkgRuleId,
            int pkgDetectType,
            int pkgAppType,
            String pkgApkPath,
            long pkgCertHash,
            long pkgDigest,
            int pkgSeverity,
            long pkgDetectedTime,
            int pkgPermissionList[]
    ) {
        packageName = pkgName;
        category = pkgCategory;
        versionCode = pkgVersionCode;
        installer = pkgInstaller;
        ruleId = pkgRuleId;
        detectType = pkgDetectType;
        appType = pkgAppType;
        apkPath = pkgApkPath;
        certHash = pkgCertHash;
        digest = pkgDigest;
        severity = pkgSeverity;
        detectedTime = pkgDetectedTime;
        permissionList = pkgPermissionList;
    }

    /**
     * Every field keeps its declared default, e.g. appType -1 and versionCode -1.
     */
    public ThreatAppInfo() {
        // Do nothing.
    }

    public String getPackageName() {
        return packageName;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Applies toBeIncluded to this record's own category id.
     */
    public boolean hasThreatCategory(int reportCategories) {
        return toBeIncluded(reportCategories, category);
    }

    public String getInstaller() {
        return installer;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /**
     * With org.json, putting a null value leaves that key out, so a null certSha1, certSha256 or a
     * fallback label that is still null is absent from the object rather than written as null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jtai = new JSONObject();
        // {"name":"com.telsarix.TestApk001","appName":"Test1","path" : "", "status" : "installed", "updatedTime" : 123456, "installedTime" : 123456, "detectedTime" : 123456, "certHash": "2c3f1333", "digest":"ffffffffffffffff", "severity" : "high" },

        jtai.put(PKG_NAME, getPackageName());
        jtai.put(LABEL, getLabel());
        jtai.put(APK_PATH, getApkPath());
        jtai.put(INSTALLED_STATUS, getAppTypeString());
        jtai.put(UPDATED_TIME, getLastUpdateTime());
        jtai.put(INSTALLED_TIME, getFirstInstallTime());
        jtai.put(DETECTED_TIME, detectedTime);
        // Pads to at least 8 digits, e.g. 0x1F gives "0000001f"; a value over 32 bits or a
        // negative long prints more digits.
        jtai.put(CERT_CRC, String.format("%08x", certHash));
        jtai.put(CERT_SHA1, certSha1);
        jtai.put(CERT_SHA2, certSha256);
        // Always 16 digits for a long, e.g. -1 gives "ffffffffffffffff".
        jtai.put(DIGEST, String.format("%016x", digest));
        jtai.put(SEVERITY, getSeverityString());

        JSONArray permissions = getPermissionsJsonArray();
        jtai.put(PERMISSIONS, permissions);

        return jtai;
    }

    /**
     * Writes packageName raw, with no label fallback, and masks the path by app type as getApkPath
     * does.
     */
    public JSONObject toJsonReport() throws JSONException {
		JSONObject jtai = new JSONObject();
		// {"name":"com.telsarix.TestApk001","version":395841, "installer":"123456",
		// "apkPath":"/aa/bb.apk","permissions" :["com.android.m",
		// "com.android.m"] },

		jtai.put(PKG_NAME, packageName);
		jtai.put(VERSION, versionCode);
		jtai.put(INSTALLER, installer);
		jtai.put(APK_PATH_REPORT, getApkPath());

		jtai.put(PERMISSIONS, getPermissionsJsonArrayReport());

		return jtai;
	}

    @Override
    public String toString() {
        // format on a long treats it as epoch milliseconds in the default time zone, so an unset 0
        // prints the epoch instant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.KOREA);

        return "packageName: " + packageName +
                ", label: " + label +
                ", ruleId: " + ruleId +
                ", category: " + category +
                ", versionCode: " + versionCode +
                ", installer: " + installer +
                ", detectType: " + detectType +
                ", appType: " + appType +
                ", apkPath: " + apkPath +
                ", certHash: " + String.format("%016x", certHash) +
                ", certSha1: " + certSha1 +
                ", certSha256: " + certSha256 +
                ", digest: " + String.format("%016x", digest) +
                ", severity: " + severity +
                ", detectedTime: " + sdf.format(detectedTime) + "(" + detectedTime +
                "), lastUpdateTime: " + sdf.format(lastUpdateTime) + "(" + lastUpdateTime +
                "), firstInstallTime: " + sdf.format(firstInstallTime) + "(" + firstInstallTime +
                "), permissionList: " + Arrays.toString(permissionList) +
                ", excluded: " + excluded;
    }

    /**
     * Hashes the string concatenation of six fields, so versionCode, digest and apkPath do not
     * affect it, and a null packageName or label contributes the text "null".
     */
    public int pkgHash() {
        return (packageName + label + category + certHash + severity + detectType).hashCode();
    }

    /**
     * 1, 2 and 3 give "low", "medium" and "high"; 0 and any other value keep the default "none".
     */
    private String getSeverityString() {
        String severityName = "none";
        switch (this.severity) {
            case ThreatAppInfo.THREAT_SEVERITY.LOW: {
                severityName = "low";
                break;
            }

            case ThreatAppInfo.THREAT_SEVERITY.MEDIUM: {
                severityName = "medium";
                break;
            }

            case ThreatAppInfo.THREAT_SEVERITY.HIGH: {
                severityName = "high";
                break;
            }

            default: {
                break;
            }
        }

        return severityName;
    }

    /**
     * An unknown id gives "", while ids 8 and 9 give "none" from their map entries.
     */
    public static String getCategoryName(int category_id) {
        String name = "";
        ThreatCategory category = THREAT_CATEGORY_MAP.get(category_id);
        if (category != null) {
            name = category.name;
        }

        return name;
    }
}
