/*
 * Holds the engine's runtime options, normally built through the nested Builder. The Builder
 * checks and reshapes input as it is set: it clamps the scan interval, filters and trims the
 * target-file arrays, and turns the timeout from seconds into milliseconds. It stores several
 * flags as 1/0 ints when it copies them into the element. build() refuses to create an element
 * when TDS is on but random, handler or the timeout runnable is missing. After construction, only
 * the blind-detection log and upload flags can change, and only when blind detection was enabled
 * at build time.
 */
package com.telsarix.enginesdk;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class OptionElement {
    boolean useMitaTec;
    int mitaTecIntervals;
    String[] mitaTecTargets;
    /**
     * Holds 1 or 0 from the Builder; getUseErrorReport treats only 1 as true.
     */
    private int useErrorReport;
    /**
     * Holds 1 or 0; getTDSAvailability treats any positive value as true.
     */
    private int isAvailableTDS;
    private String random;
    /**
     * Milliseconds, because the Builder multiplies its seconds argument by 1000.
     */
    private int timeOut;
    Handler handler;
    private Runnable timeOutRunnable;
    boolean useHookingCheck;
    /**
     * Set to -17 on every Builder path; the package-private constructor leaves it at 0.
     */
    int mitaTecTid;
    /**
     * Holds 1 or 0 from the Builder and gates what setBlindDetection may store.
     */
    int blindDetectionOnFromElement;
    int blindDetectionLogOn;
    int blindDetectionFileUploadOn;
    String inHouseLiveTestNetwork;
    static OptionElement INSTANCE;
    int useHookingPrevention;
    String[] hookCheckTargets;
    int regionCode;

    /**
     * Package-private default: only the hook check is on. Every other field keeps its Java
     * default, so mitaTecTid is 0 here rather than -17, and blind detection reads as off.
     */
    OptionElement() {
        useHookingCheck = true;

        useHookingPrevention = 0;
        hookCheckTargets = null;

        blindDetectionLogOn = 0;
        blindDetectionFileUploadOn = 0;

        inHouseLiveTestNetwork = null;

        regionCode = 0;
    }

    /**
     * Array fields take the Builder's array references. The Builder itself holds fresh arrays from
     * toArray, so the caller's original arrays are not shared.
     */
    private OptionElement(Builder builder) {
        handler = builder.handler;

        useMitaTec = builder.useMitaTec;
        mitaTecIntervals = builder.mitaTecIntervals;
        mitaTecTargets = builder.mitaTecTargets;

        useErrorReport = builder.useErrorReport;
        isAvailableTDS = builder.isAvailableTDS ? 1 : 0;
        random = builder.random;
        timeOut = builder.timeOut;
        timeOutRunnable = builder.timeOutRunnable;

        useHookingCheck = builder.useHookingCheck;

        // Fixed here rather than read from the Builder, which has no setter for it.
        mitaTecTid = -17;

        blindDetectionOnFromElement = builder.blindDetectionOn ? 1 : 0;

        inHouseLiveTestNetwork = builder.inHouseLiveTestNetwork;

        useHookingPrevention = builder.useHookingPrevention ? 1 : 0;
        hookCheckTargets = builder.hookCheckTargets;

        regionCode = builder.regionCode;
    }

    public boolean getUseMitaTec() {
        return useMitaTec;
    }

    public int getMitaTecIntervals() {
        return mitaTecIntervals;
    }

    public String[] getMitaTecTargets() {
        return mitaTecTargets;
    }

    public boolean getUseErrorReport() {
        return useErrorReport == 1;
    }

    public boolean getTDSAvailability() {
        return isAvailableTDS > 0;
    }

    public String getRandom() {
        return random;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public Runnable getTimeOutRunnable() {
        return timeOutRunnable;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean getUseHookingCheck() {
        return useHookingCheck;
    }

    public int getMitaTecTid() {
        return mitaTecTid;
    }

    public boolean getBlindDetectionOn() {
        return blindDetectionOnFromElement == 1;
    }

    /**
     * Stores the flags only when blind detection was on at build time; otherwise it forces both to
     * 0. Example: with the Builder default (on), setBlindDetection(1, 1) stores 1 and 1. After
     * setBlindDetection(false) on the Builder, or with the package-private constructor, the same
     * call stores 0 and 0.
     */
    public void setBlindDetection(int logOn, int fileUploadOn) {
        if (getBlindDetectionOn()) {
            blindDetectionLogOn = logOn;
            blindDetectionFileUploadOn = fileUploadOn;
        } else {
            blindDetectionLogOn = 0;
            blindDetectionFileUploadOn = 0;
        }
    }

    String getInHouseILTNetwork() {
        return inHouseLiveTestNetwork;
    }

    int getRegionCode() {
        return regionCode;
    }

    /**
     * Each setter returns this so calls can be chained. Nothing is checked across fields until
     * build().
     */
    public static class Builder {
        private boolean useMitaTec = false;
        /**
         * In seconds. The default equals the upper bound of the range that setMitaTecIntervals
         * enforces.
         */
        private int mitaTecIntervals = 600;
        private String[] mitaTecTargets = null;

        /**
         * Error reporting is on unless setUseErrorReport(false) is called.
         */
        private int useErrorReport = 1;

        private boolean isAvailableTDS = false;
        private String random = null;
        /**
         * 10000 ms, that is, 10 seconds.
         */
        private int timeOut = 10000;
        private Runnable timeOutRunnable = null;

        private boolean useHookingCheck = false;

        /**
         * Blind detection is on unless turned off, which lets setBlindDetection on the element
         * take effect.
         */
        private boolean blindDetectionOn = true;

        private String inHouseLiveTestNetwork = null;

        private boolean useHookingPrevention = false;
        private String[] hookCheckTargets = null;

        private int regionCode = 0;

        Handler handler;

        public Builder() {
        }

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setUseMitaTec(boolean useMitaTec) {
            this.useMitaTec = useMitaTec;
            return this;
        }

        /**
         * Clamps to the range 5 to 600 seconds. Example: 3 becomes 5, 900 becomes 600, and 60
         * stays 60.
         */
        public Builder setMitaTecIntervals(int secondOfMitaTecIntervals) {
            if (secondOfMitaTecIntervals < 5) this.mitaTecIntervals = 5;
            else if (secondOfMitaTecIntervals > 600) this.mitaTecIntervals = 600;
            else this.mitaTecIntervals = secondOfMitaTecIntervals;
            return this;
        }

        /**
         * A null array, or one holding only null and empty strings, leaves the previously set
         * targets unchanged. Otherwise, the surviving entries are trimmed and stored; for example,
         * {" a.so ", "", null} becomes {"a.so"}.
         */
        public Builder setTargetFiles(String[] targetFiles) {
            // Instance-initializer list of the two values that removeAll strips out; removeAll
            // drops every occurrence of each.
            List<String> invalidObjList = new ArrayList<String>() {
                {
                    add("");
                    add(null);
                }
            };

            if (targetFiles == null) {
                return this;
            }

            // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size
            // and does not support removal.
            List<String> targetList = new ArrayList<>(Arrays.asList(targetFiles));

            targetList.removeAll(invalidObjList);
            if (targetList.size() == 0) {
                return this;
            }

            // toArray returns a new array, so trimming below never alters the caller's array.
            targetFiles = targetList.toArray(new String[targetList.size()]);
            for (int i = 0; i < targetFiles.length; i++) {
                targetFiles[i] = targetFiles[i].trim();
            }
            this.mitaTecTargets = targetFiles;

            return this;
        }

        public Builder setUseErrorReport(boolean useErrorReport) {
            this.useErrorReport = useErrorReport ? 1 : 0;
            return this;
        }

        public Builder setHookingCheck(boolean useHookingCheck) {
            this.useHookingCheck = useHookingCheck;
            return this;
        }

        public Builder setTDSAvailabilityForHooking(boolean isAvailableTDS) {
            this.isAvailableTDS = isAvailableTDS;
            return this;
        }

        public Builder setRandomForHooking(String random) {
            this.random = random;
            return this;
        }

        /**
         * No range check is applied. For example, 15 seconds becomes 15000 ms, and inputs above
         * 2147483 wrap around in int arithmetic.
         */
        public Builder setTimeOutForHooking(int secondOfTimeout) {
            this.timeOut = secondOfTimeout * 1000;
            return this;
        }

        public Builder setTimeOutRunnable(Runnable timeOutRunnable) {
            this.timeOutRunnable = timeOutRunnable;
            return this;
        }

        public Builder setBlindDetection(boolean blindDetectionOn) {
            this.blindDetectionOn = blindDetectionOn;
            return this;
        }

        public Builder setInHouseLiveTestNetwork(String ilt_Uri) {
            inHouseLiveTestNetwork = ilt_Uri;
            return this;
        }

        public Builder setUseHookingPrevention(boolean flag) {
            useHookingPrevention = flag;
            return this;
        }

        /**
         * Same filtering and trimming as setTargetFiles, but the result goes to hookCheckTargets.
         * A call with no arguments passes an empty array and leaves the targets unchanged.
         */
        public Builder setHookTargetFiles(String... targetFiles) {
            List<String> invalidObjList = new ArrayList<String>() {
                {
                    add("");
                    add(null);
                }
            };

            if (targetFiles == null) {
                return this;
            }

            List<String> targetList = new ArrayList<>(Arrays.asList(targetFiles));

            targetList.removeAll(invalidObjList);
            if (targetList.size() == 0) {
                return this;
            }

            targetFiles = targetList.toArray(new String[targetList.size()]);
            for (int i = 0; i < targetFiles.length; i++) {
                targetFiles[i] = targetFiles[i].trim();
            }
            this.hookCheckTargets = targetFiles;

            return this;
        }

        public Builder setRegionCode(int regionCode){
            this.regionCode = regionCode;
            return this;
        }

        /**
         * The three checks run only when TDS is enabled, in the order random, handler, runnable;
         * the first missing value throws. Without TDS, an element is built whatever those fields
         * hold.
         */
        public OptionElement build() throws InstantiationException {
            if(this.isAvailableTDS) {
                if(this.random == null) throw new InstantiationException("random is null for signature, " +
                        "set random string");
                if(this.handler == null) throw new InstantiationException("handler is null for signature, " +
                        "set handler");
                if(this.timeOutRunnable == null) throw new InstantiationException("timeOutRunnable is" +
                        " null for signature, set timeOutRunnable");
            }

            return new OptionElement(this);
        }
    }
}
