/*
 * Keeps per-package ATSC policies, per-device policy strings and HTTP ETags in memory, loading
 * them at construction from signed, encrypted files under a "policy" folder in the SDK working
 * directory, and refreshes policies over HTTPS on request. A single instance is built by
 * initialize, read through getInstance and dropped by destroy. Downloads run on one-shot
 * single-thread executors and are awaited for at most 2000 ms, after which the cached policy, or a
 * default one, is used instead. Every policy file is checked by SDKVerify, its bytes before the
 * signature offset are decrypted with cbcDecrypt and parsed as JSON, and a fresh download replaces
 * the stored copy by renaming a temporary file. Calls for the same requestor are chained through
 * CountDownLatch objects so that each waits for the one before it.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import com.telsarix.digest.SEED;
import com.telsarix.enginesdk.atsc.ATSCPolicy;
import com.telsarix.enginesdk.atsc.PolicyCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ATSCPolicyManager {
    private static final String TAG = "ATSCPolicyManager";
    /**
     * Upper bound, in minutes, that getDevicePolicyInfo applies to the time left in a device
     * policy's one-hour window.
     */
    public static final int ALLOWED_TIME = 60;
    /**
     * Serves as the connect and read timeout of each HTTPS request, and as the longest wait on a
     * previous pending task in getPolicy.
     */
    private static final int REQUEST_TIMEOUT_MILLISECONDS = 2000;
    private static final String POLICY_DIR = "policy";
    private static final String DEVICE_POLICY_DIR = "device";
    private static final String E_TAG_DIR = "etag";
    /**
     * Volatile so that the unsynchronized first check in initialize sees a fully built instance
     * published by another thread.
     */
    private static volatile ATSCPolicyManager INSTANCE = null;
    /**
     * Maps each raw requestor string, not the normalized target, to the pending task of its latest
     * getPolicy call; a new call replaces the entry and waits on the one it replaced.
     */
    private final Map<String, PrePendingTask> policyTaskPoll;
    private final String packageName;
    private final String policyDirectory;
    private final String devicePolicyDirectory;
    private final String eTagDirectory;
    private final String policyPath;
    // SEED key (placeholder)
    private final byte[] SK = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Initialization vector passed together with SK to cbcDecrypt for every file this class
     * decrypts.
     */
    private final byte[] SIV = {0x01, 0x02, 0x03, 0x04,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,};
    /**
     * Keyed by the normalized target, which is also the policy file name without ".json"; writes
     * and reads lock on the map itself.
     */
    private final HashMap<String, ATSCPolicy> policyMap;
    /**
     * Keyed by the device policy file name without ".json", that is "<target>_<hash>"; each value
     * is the full JSON text accepted by getDevicePolicyInfo.
     */
    private final HashMap<String, String> devicePolicyMap;
    /**
     * Holds the ETag header per target; each value is also stored on disk as "<target>.etag" and
     * sent back as If-None-Match.
     */
    private final HashMap<String, String> eTagMap;
    private final SDKVerify verifier;
    private final SEED decryptor;
    /**
     * Pending download of the host package's own policy; prepare sets it, and the no-argument
     * getPolicy consumes it and resets it to null.
     */
    private FutureTask<ATSCPolicy> mPolicyTaskForInApp = null;

    /**
     * The policy folder is loaded first because getPolicyFileList creates folders with mkdir,
     * which needs the parent, and the ETag and device folders sit inside the policy folder. An
     * IOException, such as a folder that cannot be made, aborts construction, so initialize leaves
     * INSTANCE null.
     */
    private ATSCPolicyManager(Context context) throws IOException {
        packageName = context.getPackageName();
        policyDirectory = SDKContext.getWorkingDirectory(context) + POLICY_DIR;
        devicePolicyDirectory = policyDirectory + File.separator + DEVICE_POLICY_DIR;
        eTagDirectory = policyDirectory + File.separator + E_TAG_DIR;
        policyPath = policyDirectory + File.separator + packageName;
        verifier = new SDKVerify();
        decryptor = new SEED();
        policyMap = new HashMap<>();
        devicePolicyMap = new HashMap<>();
        eTagMap = new HashMap<>();
        policyTaskPoll = new HashMap<>();
        loadPolicyMap();
        loadETagMap();
        loadDevicePolicyMap();
    }

    /**
     * Returns null until initialize has succeeded, and again after destroy.
     */
    public static ATSCPolicyManager getInstance() {
        synchronized (ATSCPolicyManager.class) {
            return INSTANCE;
        }
    }

    /**
     * Double-checked locking: only the first successful call builds the instance, and later calls
     * ignore their context.
     */
    static void initialize(Context context) throws IOException {
        if (INSTANCE == null) {
            synchronized (ATSCPolicyManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ATSCPolicyManager(context);
                }
            }
        }
    }

    /**
     * Only in-memory state is cleared; files on disk remain and are reloaded by the next
     * initialize. policyMap and eTagMap are cleared under their own monitors, the same locks their
     * update and lookup methods take.
     */
    void destroy() {
        synchronized (policyMap) {
            policyMap.clear();
        }
        synchronized (eTagMap) {
            eTagMap.clear();
        }
        synchronized (this) {
            policyTaskPoll.clear();
            devicePolicyMap.clear();
        }
        synchronized (ATSCPolicyManager.class) {
            INSTANCE = null;
        }
    }

    /**
     * Files that fail verification are skipped but kept on disk, and a file that fails to decrypt
     * or parse is only logged; the device and ETag loaders delete such files instead.
     */
    private void loadPolicyMap() throws IOException {
        synchronized (this) {
            File[] fileList = getPolicyFileList(policyDirectory, ".json");
            if (fileList == null) {
                SDKLogger.normalLog(TAG, "no device policy file to parse");
                return;
            }
            for (File file : fileList) {
                String atscPolicyPath = file.getAbsolutePath();
                if (verifier.verifyFiles(new String[]{atscPolicyPath})) {
                    try {
                        byte[] decrypted = decrypt(atscPolicyPath);
                        JSONObject jobj = new JSONObject(new String(decrypted));
                        String fileName = file.getName();
                        // Strips the five-character ".json" suffix, so "com.app.json" becomes the
                        // target "com.app".
                        String target = fileName.substring(0, fileName.length() - (".json".length()));
                        updatePolicyMap(target, ATSCPolicy.newPolicy(target, jobj));
                    } catch (Exception e) {
                        SDKLogger.normalLog(TAG, "fail to parse atsc json file : " + atscPolicyPath);
                    }
                }
            }
        }
    }

    private void loadDevicePolicyMap() throws IOException {
        File[] fileList = getPolicyFileList(devicePolicyDirectory, ".json");
        if (fileList == null) {
            SDKLogger.normalLog(TAG, "no device policy file to parse");
            return;
        }
        for (File file : fileList) {
            String fileName = file.getName();
            String target = fileName.substring(0, fileName.length() - (".json".length()));
            String devicePolicyPath = file.getAbsolutePath();
            // Files that cannot be verified are deleted so that later starts do not try them
            // again.
            if (!verifier.verifyFiles(new String[]{devicePolicyPath})) {
                SDKLogger.normalLog(TAG, "fail to verify file integrity: " + devicePolicyPath);
                file.delete();
                continue;
            }

            try {
                byte[] decrypted = decrypt(devicePolicyPath);
                JSONObject jobj = new JSONObject(new String(decrypted));
                // Null covers a missing or blank field, a wrong type, an unparsable date and a
                // registration time outside the window; any such file is deleted.
                String policy = getDevicePolicyInfo(jobj);
                if (policy == null) {
                    file.delete();
                    continue;
                }
                // The key matches the "<target>_<hash>" lookup in getDeviceInfo, because
                // downloadDevicePolicy saves files under that same name.
                devicePolicyMap.put(target, policy);
            } catch (Exception e) {
                SDKLogger.normalLog(TAG, "fail to parse atsc device json file : " + devicePolicyPath);
                file.delete();
            }
        }
    }

    private void loadETagMap() throws IOException {
        File[] fileList = getPolicyFileList(eTagDirectory, ".etag");
        if (fileList == null) {
            SDKLogger.normalLog(TAG, "no ETag file to parse");
            return;
        }
        FileInputStream fileInputStream = null;
        for (File file : fileList) {
            String fileName = file.getName();
            // ".json" and ".etag" have the same length, so this removes the ".etag" suffix.
            String target = fileName.substring(0, fileName.length() - (".json".length()));
            int size = (int) file.length();
            // An empty ETag file is deleted and skipped, like a file that fails to read.
            if (size <= 0) {
                file.delete();
                continue;
            }

            byte[] content = new byte[size];
            try {
                fileInputStream = new FileInputStream(file);
                // One read must return the whole file; a short read counts as a failure, and the
                // file is deleted.
                if (fileInputStream.read(content, 0, size) != size) {
                    throw new IOException("bytes read size is different from content size");
                }
                String etag = new String(content);
                updateETagMap(target, etag);
            } catch (Exception e) {
                SDKLogger.normalLog(TAG, "fail to read ETag file : " + fileName);
                file.delete();
            } finally {
                SDKUtils.close(fileInputStream);
            }
        }
    }

    /**
     * Returns null both when the folder had to be created and when no file has the extension, so
     * callers treat a fresh install and an empty folder alike. A path containing "../" is rejected
     * before any file access.
     */
    private File[] getPolicyFileList(String parentDirName, final String extension) throws IOException {
        if (parentDirName.contains("../")) {
            throw new InvalidParameterException("Invalid policy directory path");
        }
        File dir = new File(parentDirName);
        if (!dir.exists()) {
            if (dir.mkdir() == true) {
                return null;
            } else {
                throw new IOException("cannot make dir " + policyDirectory);
            }
        }
        File[] fileList = dir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return ((name != null) && (name.endsWith(extension)));
            }
        });

        if (fileList == null || fileList.length == 0) {
            return null;
        }
        return fileList;
    }

    /**
     * Returns the JSON text only when identification, registrationDate and a non-empty
     * remotePackageName array are present and non-blank, type is an Integer, and the registration
     * time falls inside the window. A missing key, failed cast or bad date falls into the empty
     * catch and gives null.
     */
    private String getDevicePolicyInfo(JSONObject jobj) {
        try {
            String identification = ((String) jobj.get("identification")).trim();
            // "type" must be an integer
            ((Integer) jobj.get("type")).intValue();
            JSONArray remotePackageName = (JSONArray) jobj.get("remotePackageName");
            String registrationDate = ((String) jobj.get("registrationDate")).trim();
            if (identification.length() != 0 && remotePackageName.length() != 0 && registrationDate.length() != 0) {
                // The pattern is parsed in the device's default time zone and locale.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(registrationDate);
                if (date == null) {
                    return null;
                }
                // remaining validity of one hour after registration
                long remaining = date.getTime() + 3600000L - System.currentTimeMillis();
                // More than one hour has passed since registration, so the policy has expired.
                if (remaining < 0L) {
                    return null;
                }
                // Example: registered at 10:00 with the clock at 10:20 leaves 2400000 ms, or 40
                // minutes, which is accepted. A registration 30 minutes in the future leaves 90
                // minutes, above ALLOWED_TIME, so the result is null. Integer division turns 60.9
                // minutes into 60, which is still accepted.
                if (remaining / 60000L <= ALLOWED_TIME) {
                    return jobj.toString();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Starts the host package's policy download early so that a later getPolicy() can collect it;
     * a call made while one is already pending does nothing.
     */
    public synchronized void prepare() {
        SDKLogger.normalLog(TAG, "start download policy file for inapp");
        if (mPolicyTaskForInApp != null) {
            return;
        }
        // Get single thread ExecutorService to process request sequentially
        ExecutorService executor = Executors.newSingleThreadExecutor();
        mPolicyTaskForInApp = (FutureTask<ATSCPolicy>) executor.submit(new Callable<ATSCPolicy>() {
            @Override
            public ATSCPolicy call() {
                return getPolicyImpl(packageName);
            }
        });
        // shutdown lets the single worker finish the submitted task and then exit, so the thread
        // does not linger.
        executor.shutdown();
    }

    /**
     * Without an earlier prepare, returns the cached or default policy with no network access. The
     * pending task is cleared in finally, so each prepare serves at most one call; a download that
     * times out is not cancelled, and its result can still reach policyMap later.
     */
    public synchronized ATSCPolicy getPolicy() {
        SDKLogger.normalLog(TAG, "start get policy file for inapp");
        if (mPolicyTaskForInApp == null) {
            return substitutePolicy(packageName);
        }

        final int TIMEOUT = 2000;
        try {
            return mPolicyTaskForInApp.get(TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            SDKLogger.normalLog(TAG, "fail to policy task. return existing policy or default policy: " + e.toString());
            return substitutePolicy(packageName);
        } finally {
            mPolicyTaskForInApp = null;
        }

    }

    /**
     * Runs the fetch through PendingTaskThread and reports through callback: 0 with a fresh or
     * cached policy, -18 with null when getPolicyImpl returns null, -4 on a timeout, and -11 on an
     * execution failure or interrupt, the last two with the substitute policy. The returned int is
     * whatever PendingTaskThread.execute returns.
     */
    public synchronized int getPolicy(final String requestor,
                                      final PolicyCallback callback,
                                      final SDKCommandManager sdkCommandManager,
                                      final boolean isRootChecker) {
        if (requestor == null) {
            throw new IllegalArgumentException("Invalid argument : requestor is null");
        }

        if (callback == null) {
            throw new IllegalArgumentException("Invalid argument : callback is null");
        }

        // Normalized the same way as in getExistingPolicy: "com.app:1234/svc" loses ":1234" and
        // becomes "com.app_svc", which then names both the policy URL and the policy file.
        final  String target = requestor.replaceFirst(":\\d+", "").replace("/", "_");

        int ret = new PendingTaskThread().execute(null, new PendingTaskThread.TaskRunnable() {
            public int execute() {
                SDKCommandManager.CommandInfo commandInfo;
                // 52: root check command, 47: get policy command
                if (isRootChecker) commandInfo = sdkCommandManager.createCommand(52);
                else commandInfo = sdkCommandManager.createCommand(47);
                // Created before the lookup so that the next call for this requestor can wait on
                // it; its latch is counted down in finally, whatever the outcome.
                final PrePendingTask pendingTask = new PrePendingTaskImpl();

                // Starts at -4 so that a TimeoutException, whether from the wait or from
                // future.get, returns -4 without having to set it.
                int result = -4;
                try {
                    ATSCPolicy atscPolicy;
                    try {
                        // Reading the previous task and then replacing it makes calls for one
                        // requestor form a chain, where each call waits only on the one before it.
                        PrePendingTask waitingTask = policyTaskPoll.get(requestor);
                        policyTaskPoll.put(requestor, pendingTask);
                        SDKLogger.normalLog(TAG, "Started getPolicy(mpl) with target : " + target);

                        if (waitingTask != null) {
                            CountDownLatch lock = waitingTask.getLock();
                            if (lock.getCount() != 0) {
                                SDKLogger.normalLog(TAG, "Waiting for " + lock.getCount() + " previous tasks with target : " + target + " to be done");
                                // Waits at most 2000 ms; if the previous task is still running
                                // after that, this call gives up with -4 rather than start a
                                // parallel download.
                                boolean waitingTaskfinished = lock.await(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);

                                if (!waitingTaskfinished) {
                                    SDKLogger.normalLog(TAG, "Timed out waiting for previous tasks with target : " + target);
                                    throw new TimeoutException();
                                }
                            }
                        }

                        // this task will run on the other thread from the service one
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        SDKLogger.normalLog(TAG, "register future task with target : " + target);
                        FutureTask<ATSCPolicy> future = (FutureTask<ATSCPolicy>) executor.submit(new Callable<ATSCPolicy>() {
                            @Override
                            public ATSCPolicy call() {
                                return getPolicyImpl(target);
                            }
                        });
                        executor.shutdown();

                        final int TIMEOUT = 2000;
                        // A download slower than 2000 ms raises TimeoutException here; the worker
                        // is not cancelled and may still update the cache afterwards.
                        atscPolicy = future.get(TIMEOUT, TimeUnit.MILLISECONDS);
                        SDKLogger.normalLog(TAG, "policy task with target : " + target + " result exists : " + (atscPolicy != null));
                    } catch (TimeoutException e) {
                        callback.done(-4, substitutePolicy(target));
                        return result;
                    } catch (ExecutionException | InterruptedException e) {
                        result = -11;
                        callback.done(-11, substitutePolicy(target));
                        return result;
                    } catch (Throwable e) {
                        result = -1;
                        throw e;
                    }

                    if (atscPolicy == null) {
                        result = -18;
                        callback.done(-18, null);
                    } else {
                        result = 0;
                        callback.done(0, atscPolicy);
                    }
                    return result;
                } finally {
                    // Only failures are reported; 0 and -18 are normal answers, with or without a
                    // policy.
                    if (result != 0 && result != -18) {
                        if (isRootChecker) {
                            AHLOHAClient.sendError(2, 52, result);
                        } else {
                            AHLOHAClient.sendError(1, 47, result);
                        }
                    }
                    pendingTask.getLock().countDown();
                    // The command created at the start is released on every path.
                    SDKCommandManager.destroyStaticCommand(commandInfo);
                }
            }

            public void done(int result){
                SDKLogger.normalLog(TAG, "getPolicy: done: ret: " + result);
            }
        }, null);

        return ret;
    }

    /**
     * Gets the device info first, then downloads to "<target>.json.tmp". Code 4 reuses the cached
     * policy; code 0 verifies, decrypts and parses the temp file, caches the result and renames
     * the file over "<target>.json"; any other code returns null. An exception deletes the temp
     * file and falls back to substitutePolicy.
     */
    private ATSCPolicy getPolicyImpl(String target) {
        String tempPolicyPath = null;
        int result = -1;
        try {
            String deviceId = getDeviceInfo(target);

            tempPolicyPath = policyDirectory + File.separator + target + ".json.tmp";
            result = downloadPolicy(target, tempPolicyPath);
            SDKLogger.normalLog(TAG, "downloadPolicy result for " + target + " : " + result);

            // 4: not modified since the cached policy
            if (result == 4) {
                SDKLogger.normalLog(TAG, "etag cache hit, terminate downloading policy file");
                ATSCPolicy cachedPolicy = getExistingPolicy(target);
                cachedPolicy.setDeviceInfo(deviceId);
                return cachedPolicy;
            }

            if (result == 0) {

                if (!verifier.verifyFiles(new String[]{tempPolicyPath})) {
                    throw new SDKVerify.IntegrityException("fail to verify " + tempPolicyPath);
                }
                byte[] decrypted = decrypt(tempPolicyPath);
                JSONObject jobj = new JSONObject(new String(decrypted));

                final ATSCPolicy policy = ATSCPolicy.newPolicy(target, jobj);
                policy.setDeviceInfo(deviceId);
                updatePolicyMap(target, policy);

                String localTempPath = tempPolicyPath.substring(0,
                        tempPolicyPath.length() - (".tmp".length()));
                if (localTempPath.contains("../")) {
                    throw new InvalidParameterException("Invalid local policy path: " + localTempPath);
                }
                File origin = new File(localTempPath);
                // The old file is deleted first because renameTo may fail when the destination
                // already exists.
                origin.delete();
                if (!new File(tempPolicyPath).renameTo(origin)) {
                    throw new IOException("fail to rename to policy file " + tempPolicyPath);
                }
                SDKLogger.normalLog(TAG, "succeed to download latest atsc policy");
                return policy;
            }
            SDKLogger.normalLog(TAG, target + " not supported");
            return null;
        } catch (Exception e) {
            if (tempPolicyPath != null) {
                new File(tempPolicyPath).delete();
            }
            // The ETag is dropped only when the download itself succeeded and a later step failed,
            // so the next request fetches the full file instead of getting a 304 for a policy that
            // was never stored.
            if (result == 0) {
                synchronized (eTagMap) {
                    eTagMap.remove(target);
                }
                new File(eTagDirectory + File.separator + target + ".etag").delete();
            }
            SDKLogger.normalLog(TAG, e.getMessage() + ", use previous policy or default policy");
            return substitutePolicy(target);
        }
    }

    /**
     * Returns a device policy JSON string or null. The file name uses the MD5 of the Android ID
     * without its first two characters; when nothing is downloaded, the value loaded from disk
     * under "<target>_<hash>" is used instead. Any failure gives null.
     */
    private String getDeviceInfo(String target) {
        try {
            String android_id = MetadataManager.getString(MetadataManager.ID.METADATA_ID_ANDROID_ID);
            if (android_id == null) {
                return null;
            }
            String url = DigestUtils.getMD5(android_id
                    .substring(2).getBytes());
            String tempPolicyPath = downloadDevicePolicy(target, url);
            if (tempPolicyPath == null) {
                final String key = target + "_" + url;
                return devicePolicyMap.get(key);
            }
            if (!verifier.verifyFiles(new String[]{tempPolicyPath})) {
                return null;
            }
            byte[] decrypted = decrypt(tempPolicyPath);
            JSONObject jobj = new JSONObject(new String(decrypted));
            return getDevicePolicyInfo(jobj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Appends "<target>.json" to the domain supplied by DomainInfoManager.
     */
    private String policyAddress(String target) {
        return getATSCPolicyAddress() + target + ".json";
    }

    private String getATSCPolicyAddress() {
        String atscDomain = DomainInfoManager.getAtscDomain();
        if (atscDomain == null) {
            SDKLogger.normalLog(TAG, "fail to get atsc address");
            atscDomain = null;
        }

        return atscDomain;
    }

    /**
     * Returns the saved path "<device folder>/<target>_<hash>.json" on success, or null when
     * fileDown reports -18 or any error occurs.
     */
    private String  downloadDevicePolicy(String target, String imeiUrl) {
        HttpsURLConnection connection = null;
        try {
            String devicePolicyUrl = String.format("%s%s_%s.json", getATSCPolicyAddress(), target, imeiUrl);
            connection = (HttpsURLConnection) new URL(devicePolicyUrl).openConnection();
            connection.setUseCaches(false);
            connection.setConnectTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            String filepath = String.format("%s/%s_%s.json", devicePolicyDirectory, target, imeiUrl);
            int result = SDKUtils.fileDown(connection, filepath);
            if (result == -18) {
                return null;
            }
            if (result != 0) {
                throw new IOException("fail to download device policy to " + filepath);
            }
            return filepath;
        } catch (Exception  e) {
            SDKLogger.normalLog(TAG, "fail to get atsc address, " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Returns 4 for HTTP 304. Otherwise it returns the code from SDKUtils.fileDown, and on 0 the
     * new ETag, when the server sends one, is stored in memory and rewritten to "<target>.etag".
     */
    private int downloadPolicy(String target, String filePath)
            throws IOException {
        HttpsURLConnection connection = null;
        FileOutputStream fos = null;
        int result;
        try {
            String policyAddress = policyAddress(target);
            if (policyAddress == null) {
                throw new MalformedURLException("fail to get atsc policy url");
            }

            connection = (HttpsURLConnection) new URL(policyAddress).openConnection();
            connection.setUseCaches(false);
            connection.setConnectTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(REQUEST_TIMEOUT_MILLISECONDS);

            ATSCPolicy cachedPolicy = getExistingPolicy(target);
            // If-None-Match is sent only when both a cached policy and an ETag exist for the
            // target.
            if (cachedPolicy != null) {
                final String eTagBuffer = getExistingETag(target);
                if (eTagBuffer != null) {
                    SDKLogger.normalLog(TAG, "Current etag for target : " + target + ", eTag : " + eTagBuffer);
                    connection.setRequestProperty("If-None-Match", eTagBuffer);
                }
            }

            int iResponseCode = connection.getResponseCode();
            SDKLogger.normalLog(TAG, "connection result for " + target + " : " + iResponseCode);
            if (iResponseCode == 304) {
                //NOT-MODIFIED
                return 4;
            } else {
                result = SDKUtils.fileDown(connection, filePath);
                if (result == 0) {
                    String eTag = connection.getHeaderField("ETag");
                    if (eTag == null) {
                        return result;
                    }
                    updateETagMap(target, eTag);

                    String eTagFilePath = eTagDirectory
                            + File.separator + target + ".etag";
                    if (eTagFilePath.contains("../"))
                        throw new InvalidParameterException("Invalid local ETag path: " + eTagFilePath);
                    File eTagFile = new File(eTagFilePath);
                    // The existing ETag file is replaced rather than appended to, so it holds a
                    // single value.
                    if (eTagFile.exists()) {
                        eTagFile.delete();
                    }
                    eTagFile.createNewFile();
                    fos = new FileOutputStream(eTagFile);
                    fos.write(eTag.getBytes());
                }
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            SDKUtils.close(fos);
        }
        return result;
    }

    private void updatePolicyMap(String target, ATSCPolicy policy) {
        synchronized (policyMap) {
            policyMap.put(target, policy);
            SDKLogger.normalLog(TAG, "put to policyMap target(" + target + "), categoryFlag(" +
                    policy.getCategoryFlag() + ")");
        }
    }

    /**
     * Decrypts only the bytes before the signature offset reported by SDKVerify, so the signature
     * attached to the file is left out; an offset of zero or less is rejected.
     */
    private byte[] decrypt(String path) throws InvalidParameterException, IOException {
        if (path.contains("../"))
            throw new InvalidParameterException("Invalid policy path : " + path);
        FileInputStream fis = null;
        try {
            int size = verifier.getSignatureStartOffset(path);
            if (size <= 0) {
                throw new InvalidParameterException("content size is smaller than zero.");
            }
            byte[] content = new byte[size];
            fis = new FileInputStream(path);
            if (fis.read(content, 0, size) != size) {
                throw new IOException("bytes read size is different from content size");
            }
            return decryptor.cbcDecrypt(content, size, SIV, SK);
        } finally {
            SDKUtils.close(fis);
        }
    }

    /**
     * Prefers the cached policy; otherwise builds a default policy for the target.
     */
    private ATSCPolicy substitutePolicy(String target) {
        ATSCPolicy policy = getExistingPolicy(target);
        if (policy == null)
            policy = ATSCPolicy.newDefaultPolicy(target);
        return policy;
    }

    /**
     * Normalizes target before the lookup, so a raw requestor and its already-normalized name find
     * the same entry.
     */
    public ATSCPolicy getExistingPolicy(String target) {
        if (target == null) {
            throw new IllegalArgumentException("target string null");
        }
        synchronized (policyMap) {
            return policyMap.get(target.replaceFirst(":\\d+", "").replace("/", "_"));
        }
    }

    private void updateETagMap(String target, String eTag) {
        synchronized (eTagMap) {
            eTagMap.put(target, eTag);
            SDKLogger.normalLog(TAG, "put to eTagMap target(" + target + "), eTag value(" + eTag + ")");
        }
    }

    private String getExistingETag(String target) {
        if (target == null) {
            throw new IllegalArgumentException("target string null");
        }
        synchronized (eTagMap) {
            return eTagMap.get(target.replaceFirst(":\\d+", "").replace("/", "_"));
        }
    }
}
