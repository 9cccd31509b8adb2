/*
 * Fetches the monitoring configuration from the server and applies it to the shared
 * XmInstrumentation before any data is collected. Each run posts the device profile through
 * httpClient.requestConfig and copies the returned values into serverConfig. A reply whose
 * active_type is 1 clears paused and calls start2; any other reply, a null reply or an exception
 * sets paused. The finally block opens the retryAllowed gate one second after the first run, so
 * later runs that are not initial only do work once that gate is open.
 */
package belbenia.android.core;

import belbenia.android.util.XmLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * belbenia 서버로부터 config 를 받아와서 초기화한다.
 * 실제 데이터 수집은 초기화에 성공했을 경우에만 동작한다.
 */
class ConfigRequestTask implements Runnable {
	/**
	 * True only for the request made at construction, which must run even though retryAllowed is
	 * still false; session-start requests pass false and depend on the gate.
	 */
	private final boolean initialRun;
	private final XmInstrumentation instrumentation;

	public ConfigRequestTask(final boolean initialRun, final XmInstrumentation instrumentation) {
		this.instrumentation = instrumentation;
		this.initialRun = initialRun;
	}

	public void run() {
 		try {
			// A non-initial run that arrives before retryAllowed is set skips the request
			// entirely, but it still reaches the finally block below.
			if (initialRun || instrumentation.retryAllowed) {
		 		final JSONObject configRoot = instrumentation.httpClient.requestConfig(instrumentation.device.toJsonObject());
				if (configRoot != null) {
					// A reply with any other result code falls through without touching paused or
					// serverConfig, so the previous state is kept.
					if (configRoot.getInt("result") == 200) {
						// Values are read through the case-insensitive wrapper, while the raw
						// object is kept in configJson so toJsonServerConfig can return it as
						// received.
						final CaseInsensitiveJSONObject config = new CaseInsensitiveJSONObject(configRoot.getJSONObject("config"));
						instrumentation.serverConfig.configJson = configRoot.getJSONObject("config");
						// These keys use getInt, so a missing or non-numeric value throws; the
						// catch below then pauses collection, leaving the fields assigned so far
						// in place.
						instrumentation.serverConfig.activeType = config.getInt("active_type");
						instrumentation.serverConfig.transactionTimeout = config.getInt("timeout_interval_ms");
						instrumentation.serverConfig.sendingInterval = config.getInt("sending_interval_ms");
						instrumentation.serverConfig.crashLogLimit = config.getInt("crash_log_limit");
						instrumentation.serverConfig.stacktraceLimit = config.getInt("stacktrace_limit");

    					// event limit 1 2 들어있음.
    					instrumentation.serverConfig.eventLimit1 = config.getInt("event_limit1");
    					instrumentation.serverConfig.eventLimit2 = config.getInt("event_limit2");

    					instrumentation.serverConfig.traceEventLimit1 = config.getInt("trace_event_limit1");
    					instrumentation.serverConfig.traceEventLimit2 = config.getInt("trace_event_limit2");

    					instrumentation.serverConfig.countEventLimit1 = config.getInt("count_event_limit1");
    					instrumentation.serverConfig.countEventLimit2 = config.getInt("count_event_limit2");

    					instrumentation.serverConfig.traceDataTime = config.getInt("trace_data_time_ms");
    					
    					// Optional keys fall back to the defaults given here when absent, so older
    					// server replies still load.
    					instrumentation.serverConfig.resourceTimingCollect = config.optBoolean("resource_timing_collect", true);
    					instrumentation.serverConfig.resourceTimingTimeThreshold = config.optInt("resource_timing_time_threshold", 3000);
    					
    					instrumentation.serverConfig.debugLog = config.optBoolean("debug_log", false);
    					
    					instrumentation.serverConfig.webViewNetworkCollect = config.optBoolean("webview_network_collect", false);
    					
    					// Server-side debug logging is only switched on here, never switched off,
    					// when a later reply sets debug_log to false.
    					if (instrumentation.serverConfig.debugLog) {
							XmLog.serverInit(instrumentation.serverConfig.debugLog, instrumentation);
    					}

						instrumentation.serverConfig.urlFilteringPatterns = getUrlFilteringPatterns(config.optJSONArray("url_filtering_patterns"));

    					instrumentation.serverConfig.httpRequestHeader = XmInstrumentation.toLowerCaseSet(config.optJSONArray("http_request_header"));
    					instrumentation.serverConfig.httpResponseHeader = XmInstrumentation.toLowerCaseSet(config.optJSONArray("http_response_header"));
    					instrumentation.serverConfig.httpResponseBodyType = XmInstrumentation.toLowerCaseSet(config.optJSONArray("http_response_body_type"));
    					instrumentation.serverConfig.httpResponseBody = XmInstrumentation.toLowerCaseSet(config.optJSONArray("http_response_body"));
    					
                        instrumentation.serverConfig.gzipCompressEnabled = config.optBoolean("gzip_compress_enabled", false);
                        instrumentation.serverConfig.gzipCompressLevel = config.optInt("gzip_compress_level", -1);

    					// start2 returns at once when initialized is already set, so later replies
    					// with active_type 1 only clear paused and do not start a second
    					// scheduler.
    					if (instrumentation.serverConfig.activeType == 1) {
    						instrumentation.paused = false;
    						instrumentation.start2();
    					} else {
    						instrumentation.paused = true;
    						XmLog.d("active type : " + instrumentation.serverConfig.activeType);
    						XmLog.d("pause");
    					}
						
						// Runs for both active and inactive replies, so the compression setting
						// follows the latest successful config either way.
						instrumentation.httpClient.setGzipEnabled(instrumentation.serverConfig.gzipCompressEnabled, instrumentation.serverConfig.gzipCompressLevel);
					} 
				} else {
					instrumentation.paused = true;
					XmLog.d("requestConfig return null");
					XmLog.d("pause");
				}
			}
 		} catch (Throwable t) {
			XmLog.e("requestConfig failed", t);
			instrumentation.paused = true;
			XmLog.d("pause");
		} finally {
			// Opens the retry gate one second after the first run on a separate thread; the check
			// keeps each later run from starting another thread.
			if ( !instrumentation.retryAllowed ) {
			    new Thread(new Runnable() {
			         public void run(){
			             try {
                            Thread.sleep(1 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
			             
			             instrumentation.retryAllowed = true;
			         }
			    }).start();
			}
		}
 	}
    
    /**
     * Returns an empty array for a null input, so callers can loop over the result without a null
     * check. Each entry is trimmed and lowercased, e.g. " /Health " becomes "/health".
     */
    private String[] getUrlFilteringPatterns(final JSONArray urlFilteringPatterns) throws JSONException {
        String[] retVal;
        if(urlFilteringPatterns != null){
            retVal = new String[urlFilteringPatterns.length()];
            
            for ( int i = 0; i < urlFilteringPatterns.length(); i++ ) {
                retVal[i] = urlFilteringPatterns.getString(i).trim().toLowerCase();
            }
        } else {
            retVal = new String[]{};
        }

        return retVal;
    }
}
