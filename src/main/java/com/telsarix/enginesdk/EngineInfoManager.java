/*
 * Keeps one EngineInfo record each for libavengine.so, librcengine.so and libupdater.so, selected
 * by engine IDs 1, 2 and 3. setEngineInfo stores a version map and derives the build counter and
 * the patchable flag from it; the per-ID getters read those stored values. updateEngineInfo calls
 * setEngineInfo on each engine singleton that reports itself loaded.
 */
package com.telsarix.enginesdk;

import java.util.Map;
import java.util.TreeMap;

class EngineInfoManager {
    private static final String TAG = "EngineInfoManager";
    private static final String AV_LIB_NAME = "libavengine.so";
    private static final String RC_LIB_NAME = "librcengine.so";
    private static final String UP_LIB_NAME = "libupdater.so";

    private static EngineInfo AV_ENGINE_INFO = new EngineInfo(AV_LIB_NAME);
    private static EngineInfo RC_ENGINE_INFO = new EngineInfo(RC_LIB_NAME);
    private static EngineInfo UP_ENGINE_INFO = new EngineInfo(UP_LIB_NAME);

    static class EngineInfo {
        TreeMap<String, String> engineVersMap = new TreeMap<>();
        String libName = null;
        int engineBuildCounter = 0;
        boolean isEnginePatchable = false;

        EngineInfo(String libName) {
            if (libName == null) {
                throw new IllegalArgumentException("Invalid libName.");
            }

            this.libName = libName;
        }

        /**
         * The map must contain an entry for this record's libName. The build counter is the last
         * token after splitting on spaces and parentheses: "1.0.0 (1234)" splits into "1.0.0", "",
         * "1234", since split drops trailing empty strings, and yields 1234.
         */
        void setEngineInfo(TreeMap<String, String> engineVersMap, int latestBuildCounter) {
            if (engineVersMap == null) {
                throw new IllegalArgumentException("engineVersMap is null.");
            }

            // The map is stored before the version is validated, so a rejected version string
            // still replaces the previous map.
            this.engineVersMap = engineVersMap;

            String engineVersion = engineVersMap.get(libName);
            if (engineVersion == null) {
                throw new IllegalArgumentException("Invalid engineVersMap.");
            }

            String[] engineVerArry = engineVersion.split("[ ()]");
            try {
                engineBuildCounter = Integer.parseInt(engineVerArry[engineVerArry.length - 1]);
            } catch (NumberFormatException e) {
                throw new IllegalStateException("Invalid version format(" + libName + ": " + engineVersion + ").");
            }

            // Patchable means strictly older than latestBuildCounter: 1234 against 1235 gives
            // true, and 1234 against 1234 gives false.
            isEnginePatchable = engineBuildCounter < latestBuildCounter;
        }

        TreeMap<String, String> getEngineVersMap() {
            return engineVersMap;
        }

        int getEngineBuildCounter() {
            return engineBuildCounter;
        }

        boolean isEnginePatchable() {
            return isEnginePatchable;
        }
    }

    /**
     * Any ID other than 1, 2 or 3 throws IllegalArgumentException, which propagates out of
     * setEngineInfo and each per-ID getter.
     */
    private static EngineInfo getEngineInfo(int engineId) {
        EngineInfo info;
        switch (engineId) {
            case 1:
                info = AV_ENGINE_INFO;
                break;
            case 2:
                info = RC_ENGINE_INFO;
                break;
            case 3:
                info = UP_ENGINE_INFO;
                break;
            default:
                throw new IllegalArgumentException("Invalid engine ID.");
        }

        return info;
    }

    /**
     * IllegalStateException, such as the version-format error from EngineInfo, is logged and
     * swallowed, and engines not yet reached are skipped. Any other Throwable is logged and
     * rethrown.
     */
    protected static void updateEngineInfo() throws IllegalStateException {
        try {
            AntiVirus av = AntiVirus.getInstance();
            RootChecker rc = RootChecker.getInstance();
            Updater up = Updater.getInstance();

            if (av != null && av.isLoaded()) {
                av.setEngineInfo();
            }

            if (rc != null && rc.isLoaded()) {
                rc.setEngineInfo();
            }

            if (up != null && up.isLoaded()) {
                up.setEngineInfo();
            }
        } catch (IllegalStateException e) {
            SDKLogger.normalLog(TAG, "updateEngineInfo error. " + e.toString());
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "updateEngineInfo error. " + t.toString());
            throw t;
        }
    }

    static void setEngineInfo(int engineId, TreeMap<String, String> versMap, int latestBuildCounter) {
        if (versMap == null) {
            throw new IllegalArgumentException("Invalid versMap.");
        }

        EngineInfo info = getEngineInfo(engineId);
        info.setEngineInfo(versMap, latestBuildCounter);
    }

    /**
     * Returns the stored map itself, so a caller who modifies it changes the record.
     */
    static Map<String, String> getVersionAll(int engineId) {
        return getEngineInfo(engineId).getEngineVersMap();
    }

    static boolean isEnginePatchable(int engineId) {
        return getEngineInfo(engineId).isEnginePatchable();
    }

    protected static int getBuildCounter(int engineId) {
        return getEngineInfo(engineId).getEngineBuildCounter();
    }
}
