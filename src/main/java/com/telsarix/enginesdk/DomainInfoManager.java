/*
 * Holds region and server-domain settings in static fields that the SDK reads through the getters.
 * initialize builds the region file path in the working directory and refreshes that file from
 * assets when the bundled copy is newer. It then loads region values with setRegionInfo and server
 * addresses with setMMSV. update reruns only those two load steps. initialize, update and every
 * getter use the same class lock, so a getter never reads while one of those entry points is
 * writing.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

public class DomainInfoManager {
    private static final String TAG = "DomainInfoManager";

    // Region Code
    private static final String REGION_INFO_FILE_NAME = "0srgn.scd";
    private static final String REGION_INFO_FILE_ASSETS_PATH = "telsarix/engine/" + REGION_INFO_FILE_NAME;
    /**
     * Empty until initialize sets it; setRegionInfo and getRegionInfoFilePath use it as stored.
     */
    static String region_info_file_path = "";

    private static final String REGION_INFO_SECTION_INFO = "info";
    private static final String REGION_INFO_KEY_DATE = "date";
    private static final String REGION_INFO_KEY_DESC = "desc";
    private static final String REGION_INFO_KEY_GMS = "gms";
    private static final String REGION_INFO_KEY_MFS = "mfs";
    private static final String REGION_INFO_KEY_SPKI = "pubkey.data_spki";
    private static final String REGION_INFO_KEY_VERSION = "pubkey.version";

    static int region_code;
    static String region_info_date;
    static String region_desc;
    static String gms;
    static String mfs;
    static String asd_spki;
    /**
     * -1 means no public key version has been loaded; setRegionInfo rejects a parsed -1 the same
     * way as a missing value.
     */
    static int asd_pk_version = -1;

    // MMSV
    static String atsc;
    static String ads_scan;
    static String ads_collect;
    static String device_info;
    static String tds;
    static String verify_tds;
    static String engine_log;
    static String ahnreport;

    DomainInfoManager() {}

    // Reads the region info file into outBuf; returns 0 on success
    private static native int bs(String filePath, StringBuffer outBuf);

    /**
     * Returns 0 on success and -5 when the file fails SDKVerify.verifyFiles. It returns -231 when
     * the native read fails, when the "info" section or the region's own section is absent, or
     * when a required key is missing.
     */
    static int setRegionInfo(Context context) {
        OptionElement optElem = OptionElement.INSTANCE;

        StringBuffer strBuf = new StringBuffer();
        INIParser iniParser = new INIParser();

        if (!new SDKVerify().verifyFiles(new String[]{region_info_file_path})) {
            return -5;
        }

        // region_code and, further down, region_info_date are stored before the checks that
        // follow. They can therefore change even when the call then returns -231.
        region_code = optElem.getRegionCode();

        if (bs(region_info_file_path, strBuf) != 0) {
            SDKLogger.normalLog(TAG, "Invalid region info file.");
            return -231;
        }

        HashMap<String, Properties> regionInfoMap;
        Properties props;

        // The text is re-encoded with the platform default charset and parsed into a map from
        // section name to that section's key/value properties.
        regionInfoMap = iniParser.parse(new ByteArrayInputStream(strBuf.toString().getBytes()));

        props = regionInfoMap.get(REGION_INFO_SECTION_INFO);
        if (props == null) {
            SDKLogger.normalLog(TAG, "Invalid region info data.");
            return -231;
        }
        region_info_date = props.getProperty(REGION_INFO_KEY_DATE);

        // Each region has its own section named by its decimal code; for example, code 82 looks up
        // the section "82".
        props = regionInfoMap.get(Integer.toString(region_code));
        if (props == null) {
            SDKLogger.normalLog(TAG, "Invalid region info data.");
            return -231;
        }
        String desc = props.getProperty(REGION_INFO_KEY_DESC);
        String gmsValue = props.getProperty(REGION_INFO_KEY_GMS);
        String mfsValue = props.getProperty(REGION_INFO_KEY_MFS);
        String spki = props.getProperty(REGION_INFO_KEY_SPKI);
        String version = props.getProperty(REGION_INFO_KEY_VERSION);
        // A non-numeric version makes Integer.parseInt throw NumberFormatException. That exception
        // is not caught here, so the method exits by exception rather than returning -231.
        int pkVersion = (version == null) ? -1 : Integer.parseInt(version);

        // All five values are validated before any of them is assigned, so a bad region section
        // leaves the previous description, domains, key and version in place.
        if (desc == null || gmsValue == null || mfsValue == null || spki == null || pkVersion == -1) {
            SDKLogger.normalLog(TAG, "Invalid region info data.");
            return -231;
        }
        region_desc = desc;
        gms = gmsValue;
        mfs = mfsValue;
        asd_spki = spki;
        asd_pk_version = pkVersion;

        SDKLogger.normalLog(TAG, "region code : " + region_code);
        SDKLogger.normalLog(TAG, "date : " + region_info_date);
        SDKLogger.normalLog(TAG, "desc : " + region_desc);
        SDKLogger.normalLog(TAG, "gms : " + gms);
        SDKLogger.normalLog(TAG, "mfs : " + mfs);
        SDKLogger.normalLog(TAG, "spki : " + asd_spki);

        return 0;
    }

    /**
     * Copies eight server addresses from the MMSVManager singleton into the static fields,
     * including any nulls the getters return. Returns -1 only when no instance is available, and 0
     * otherwise.
     */
    static int setMMSV() {
        MMSVManager mmsVManager = MMSVManager.getInstance();

        if (mmsVManager == null) {
            return -1;
        }

        atsc = mmsVManager.getAtscPolicyAddress();
        ads_scan = mmsVManager.getStoreAppScanBaseUrl();
        ads_collect = mmsVManager.getStoreAppBaseUrl();
        device_info = mmsVManager.getDeviceInfoServerAddress();
        SDKLogger.normalLog(TAG, "atsc : " + atsc);
        SDKLogger.normalLog(TAG, "ads_scan : " + ads_scan);
        SDKLogger.normalLog(TAG, "ads_collect : " + ads_collect);
        SDKLogger.normalLog(TAG, "device_nfo : " + device_info);

        tds = mmsVManager.getTdsIssueDomain();
        verify_tds = mmsVManager.getTdsVerifyDomain();
        engine_log = mmsVManager.getEngineLogServerAddress();
        ahnreport = mmsVManager.getAhnreportMailServerAddress();
        SDKLogger.normalLog(TAG, "tds : " + tds);
        SDKLogger.normalLog(TAG, "verify_tds : " + verify_tds);
        SDKLogger.normalLog(TAG, "engine_log : " + engine_log);
        SDKLogger.normalLog(TAG, "ahnreport : " + ahnreport);

        return 0;
    }

    /**
     * Replaces the working copy only when the asset's recorded modification time is later than the
     * file's. File.lastModified returns 0 for a missing file, so an asset time of 1000 against a
     * missing file triggers the copy.
     */
    private static void patchRegionInfoFile(Context context) throws IOException {
        File regionInfo = new File(region_info_file_path);
        long lastModifiedInAssets = SDKMetaData.getLastModifiedTime(REGION_INFO_FILE_ASSETS_PATH);

        // Compare time
        if (lastModifiedInAssets > regionInfo.lastModified()) {
            // The old file is deleted first. A failed copy surfaces as an IOException, which
            // initialize turns into an InstantiationException.
            regionInfo.delete();
            if (SDKUtils.copyFromAsset(context, REGION_INFO_FILE_ASSETS_PATH, region_info_file_path, lastModifiedInAssets) != 0) {
                throw new IOException("Cannot copy " + REGION_INFO_FILE_NAME + " from assets.");
            }
        }
    }

    /**
     * Each failing step throws InstantiationException and the later steps do not run; for example,
     * a region error means setMMSV is never called.
     */
    static synchronized void initialize(Context context) throws InstantiationException {
        if (context == null) {
            throw new InstantiationException("Invalid Argument(s).");
        }

        region_info_file_path = SDKContext.getWorkingDirectory(context) + REGION_INFO_FILE_NAME;

        try {
            patchRegionInfoFile(context);
        } catch (Exception e) {
            throw new InstantiationException(e.toString());
        }

        if (setRegionInfo(context) != 0) {
            throw new InstantiationException("Invalid region info");
        }

        if (setMMSV() != 0) {
            throw new InstantiationException("Invalid mmsv");
        }
    }

    /**
     * Reloads without patching the file. Returns the first nonzero code, so a region error (-5 or
     * -231) skips setMMSV; otherwise it returns setMMSV's result.
     */
    static int update(Context context) {
        int ret;

        synchronized (DomainInfoManager.class) {
            ret = setRegionInfo(context);
            if (ret != 0) {
                return ret;
            }

            ret = setMMSV();
        }

        return ret;
    }

    /**
     * Each getter returns the last stored value. Until the matching load step runs, that value is
     * "", 0, -1 or null.
     */
    public static String getRegionInfoFilePath() {
        synchronized (DomainInfoManager.class) {
            return region_info_file_path;
        }
    }

    public static int getRegionCode() {
        synchronized (DomainInfoManager.class) {
            return region_code;
        }
    }

    public static String getRegionDesc() {
        synchronized (DomainInfoManager.class) {
            return region_desc;
        }
    }

    public static String getAsdSpki() {
        synchronized (DomainInfoManager.class) {
            return asd_spki;
        }
    }

    public static int getAsdPkVersion() {
        synchronized (DomainInfoManager.class) {
            return asd_pk_version;
        }
    }

    public static String getGmsDomain() {
        synchronized (DomainInfoManager.class) {
            return gms;
        }
    }

    public static String getMfsDomain() {
        synchronized (DomainInfoManager.class) {
            return mfs;
        }
    }

    public static String getAtscDomain() {
        synchronized (DomainInfoManager.class) {
            return atsc;
        }
    }

    public static String getAdsScanDomain() {
        synchronized (DomainInfoManager.class) {
            return ads_scan;
        }
    }

    public static String getAdsCollectDomain() {
        synchronized (DomainInfoManager.class) {
            return ads_collect;
        }
    }

    public static String getDeviceInfoDomain() {
        synchronized (DomainInfoManager.class) {
            return device_info;
        }
    }

    public static String getTdsDomain() {
        synchronized (DomainInfoManager.class) {
            return tds;
        }
    }

    public static String getVerifyTdsDomain() {
        synchronized (DomainInfoManager.class) {
            return verify_tds;
        }
    }

    public static String getEngineLogDomain() {
        synchronized (DomainInfoManager.class) {
            return engine_log;
        }
    }

    public static String getAhnreportDomain() {
        synchronized (DomainInfoManager.class) {
            return ahnreport;
        }
    }
}
