/*
 * Builds the logging configuration from a JSON string, or from the bundled nlogger.json read
 * through FileUtils when no string is given. Six required keys fill the service id, both logging
 * URLs, the host and the pcid and uid keys. Optional keys replace the field defaults only when
 * present. Every parse failure is caught and logged, so the constructor never throws, and callers
 * read the result through the getters, which may return null for required values that were never
 * read.
 */
package com.zenrerix.nlogger.service;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.FileUtils;
import com.zenrerix.nlogger.commons.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggerServices {

    /**
     * Name of the configuration file read when the constructor receives null data.
     */
    private static final String FILE_NLOGGER_SERVICES = "nlogger.json";

    private static final String KEY_SERVICE_ID = "nth_service_id";
    private static final String KEY_LOGGING_URL_HTTP = "nth_logging_url_base_http";
    private static final String KEY_LOGGING_URL_HTTPS = "nth_logging_url_base_https";
    private static final String KEY_HOST = "nth_host";
    private static final String KEY_PCID = "nth_pcid";
    private static final String KEY_UID = "nth_uid";
    private static final String KEY_CID = "nth_cid";
    private static final String KEY_ALLOW_INQUIRE_ADID = "nth_allow_inquire_adid";
    private static final String KEY_AUTO_LOGGING = "nth_auto_logging";
    private static final String KEY_RETRY_LOGGING = "nth_retry_logging";
    private static final String KEY_REQUEST_TIMEOUT = "nth_request_timeout";
    private static final String KEY_RETRY_DELAY = "nth_retry_delay";
    private static final String KEY_QUEUE_SIZE = "nth_queue_size";
    private static final String KEY_SESSION_TIMEOUT = "nth_session_timeout";
    private static final String KEY_REQUEST_METHOD = "nth_request_method";

    private String serviceId;
    private String loggingUrlHttp;
    private String loggingUrlHttps;
    private String host;
    private String pcidKey;
    private String uidKey;
    private String cidKey;

    /**
     * Defaults kept when the JSON lacks the matching key; sessionTimeout is 60*60*24*1000 =
     * 86,400,000 ms, compared in SessionStorage against differences of System.currentTimeMillis().
     */
    private String requestMethod = "GET";
    private boolean allowInquireAdid = true;
    private boolean autoLogging = false;
    private boolean retryLogging = false;
    private int requestTimeout = 3000;
    private int retryDelay = 3000;
    private int queueSize = 100;
    private long sessionTimeout = 60 * 60 * 24 * 1000L;

    /**
     * Copies each array element through getString in index order; an empty array yields an empty
     * list.
     */
    private List<String> getInflowKeys(JSONArray inflowKeys) throws JSONException {
        List<String> keys = new ArrayList<String>();

        for (int i=0; i<inflowKeys.length(); i++) {
            keys.add(inflowKeys.getString(i));
        }

        return keys;
    }

    public LoggerServices(Context context, String data) {
        try {
            // A non-null string is parsed as given, so callers can supply the configuration
            // without the file.
            if (data == null) {
                data = FileUtils.getFile(context, FILE_NLOGGER_SERVICES);
            }

            JSONObject config = new JSONObject(data);

            // Keys are read in order and a failing getString ends reading at that key; for
            // example, a missing nth_host leaves serviceId and both URLs set, host, pcidKey and
            // uidKey null, and every optional field at its default.
            try {
                serviceId = config.getString(KEY_SERVICE_ID);
                loggingUrlHttp = config.getString(KEY_LOGGING_URL_HTTP);
                loggingUrlHttps = config.getString(KEY_LOGGING_URL_HTTPS);
                host = config.getString(KEY_HOST);
                pcidKey = config.getString(KEY_PCID);
                uidKey = config.getString(KEY_UID);

                // Optional keys are checked with has, so an absent key keeps the default, while a
                // present value of the wrong type throws and skips all keys after it.
                if (config.has(KEY_CID)) {
                    cidKey = config.getString(KEY_CID);
                }

                if (config.has(KEY_ALLOW_INQUIRE_ADID)) {
                    allowInquireAdid = config.getBoolean(KEY_ALLOW_INQUIRE_ADID);
                }

                if (config.has(KEY_AUTO_LOGGING)) {
                    autoLogging = config.getBoolean(KEY_AUTO_LOGGING);
                }

                if (config.has(KEY_RETRY_LOGGING)) {
                    retryLogging = config.getBoolean(KEY_RETRY_LOGGING);
                }

                if (config.has(KEY_REQUEST_TIMEOUT)) {
                    requestTimeout = config.getInt(KEY_REQUEST_TIMEOUT);
                }

                if (config.has(KEY_RETRY_DELAY)) {
                    retryDelay = config.getInt(KEY_RETRY_DELAY);
                }

                if (config.has(KEY_QUEUE_SIZE)) {
                    queueSize = config.getInt(KEY_QUEUE_SIZE);
                }

                if (config.has(KEY_SESSION_TIMEOUT)) {
                    sessionTimeout = config.getLong(KEY_SESSION_TIMEOUT);
                }

                if (config.has(KEY_REQUEST_METHOD)) {
                    requestMethod = config.getString(KEY_REQUEST_METHOD);
                }

            } catch(Exception e) {
                LogUtils.error("nlogger.json 파일을 읽는중 오류가 발생하였습니다. 누락된 설정이 없는지 확인해주시기 바랍니다.");
            }
        } catch(Exception e) {
            LogUtils.error("nlogger.json 파일을 찾을 수 없습니다.");
        }
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns null when the matching URL key was never read.
     */
    public String getLoggingUrl(boolean isHttps){
        return isHttps ? loggingUrlHttps : loggingUrlHttp;
    }

    public String getHost() {
        return host;
    }

    public String getPcidKey() {
        return pcidKey;
    }

    public String getUidKey() {
        return uidKey;
    }

    /**
     * cidKey is optional, so callers get an empty string instead of null when it is absent.
     */
    public String getCidKey() {
        return cidKey != null ? cidKey: "";
    }

    public boolean isAutoLogging() {
        return autoLogging;
    }

    public boolean isRetryLogging() {
        return retryLogging;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public boolean isAllowInquireAdid() {
        return allowInquireAdid;
    }

    public String getRequestMethod() {
        return requestMethod;
    }
}
