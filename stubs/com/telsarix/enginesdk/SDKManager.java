// Stand-in for com.telsarix.enginesdk.SDKManager (Telsarix mobile security engine SDK, not on any public registry).
// The native scan engine and its report server are not rebuilt: the manager keeps its options and reports
// ERROR_ENGINE_NOT_LOADED for work that needs the engine; no TDS public key is available.
package com.telsarix.enginesdk;

import android.content.Context;
import java.io.File;
import java.security.PublicKey;

public class SDKManager {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_NOT_LOADED = -1;

    private static final SDKManager INSTANCE = new SDKManager();
    private static boolean debugMode;
    private OptionElement optionElement;
    private String[] licenses;

    private SDKManager() {
    }

    public static SDKManager getInstance() {
        return INSTANCE;
    }

    public static int initialize(Context context, String[] licenses, OptionElement option) {
        INSTANCE.licenses = licenses;
        INSTANCE.optionElement = option;
        return ERROR_ENGINE_NOT_LOADED;
    }

    public static int restoreAll(Context context) {
        return ERROR_ENGINE_NOT_LOADED;
    }

    public OptionElement getOptionElement() {
        return optionElement;
    }

    public static PublicKey getTDSPublicKey() {
        return null;
    }

    public static String getVersion() {
        return "0.0.0";
    }

    public static String getNormalLogDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "log" + File.separator;
    }

    public static void initDebugPriority(Context context) {
    }

    public static void setDebugMode(Context context) {
        debugMode = true;
    }

    public static int prepareReportSync(Context context) {
        return ERROR_ENGINE_NOT_LOADED;
    }

    public static int reportSync(Context context, ReportData data, int networkType) {
        return ERROR_ENGINE_NOT_LOADED;
    }
}
