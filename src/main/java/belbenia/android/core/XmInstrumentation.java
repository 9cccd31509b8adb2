/*
 * Gathers monitoring events from activity lifecycle callbacks, public API calls, HTTP and WebView
 * hooks into concurrent queues and a count map, and posts them in batches with the device profile.
 * The constructor builds the Device profile, registers the callbacks and submits a
 * ConfigRequestTask; once the server config has active_type 1, start2 installs the error handlers,
 * schedules sendRunnable and opens the first session. The paused flag is state shared by every
 * entry point: nearly all of them return early while it is set, and it is set when the config
 * fails or when sending keeps failing for ten minutes. Producers add to the live queues, and the
 * sender swaps each live container with its spare before draining it.
 */
package belbenia.android.core;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import belbenia.android.BelbeNiaConfig;
import belbenia.android.BelbeNiaInterface;
import belbenia.android.model.Page;
import belbenia.android.model.event.App;
import belbenia.android.model.event.AppSessionEnd;
import belbenia.android.model.event.AppSessionStart;
import belbenia.android.model.event.CountEvent;
import belbenia.android.model.event.Crash;
import belbenia.android.model.event.DebugLog;
import belbenia.android.model.event.Device;
import belbenia.android.model.event.ErrorLog;
import belbenia.android.model.event.Event;
import belbenia.android.model.event.HttpRequest;
import belbenia.android.model.event.PageEnd;
import belbenia.android.model.event.PageStart;
import belbenia.android.model.event.ResourceTiming;
import belbenia.android.model.event.Trace;
import belbenia.android.model.event.Transaction;
import belbenia.android.model.event.TransactionStart;
import belbenia.android.model.event.TransactionStep;
import belbenia.android.model.event.WebEvent;
import belbenia.android.util.SafetyExecutor;
import belbenia.android.util.XmLog;
import belbenia.android.util.XmWebViewUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 
 * JavaScript Agent 에서 수집된 데이터와 Native 에서 기본적으로 수집하는 정보를 혼합 가공하여
 * Event 데이터를 생성하여 서버로 보낸다.
 * 
 */
public class XmInstrumentation {

	/**
	 * Set only at the end of start2 and checked at its start, so the start sequence runs once per
	 * instance.
	 */
	public volatile boolean initialized = false;
	/**
	 * Read and written from the main thread, the worker pool and the scheduler without locking; it
	 * stays false until a config reply or a send failure says otherwise.
	 */
	public boolean paused = false;
	/**
	 * Opened by ConfigRequestTask one second after its first run; until then, config requests
	 * triggered by a session start are skipped.
	 */
	public boolean retryAllowed = false;

	/**
	 * Runs the ConfigRequestTask instances and sendIntermediately, so at most two of these jobs
	 * run at once.
	 */
	public final ExecutorService workerExecutor = Executors.newFixedThreadPool(2);
	/**
	 * Runs only sendRunnable, at the sendingInterval taken from the server config.
	 */
	public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	
	public final ServerConfig serverConfig;
    public BelbeNiaConfig getConfig() {
 		return config;
 	}
    
    /**
     * Allows letters, digits, underscore and hyphen; the * would accept an empty key, but
     * setUserData rejects empty keys before testing this pattern.
     */
    public final Pattern keyPattern = Pattern.compile("^[0-9a-zA-Z_\\-]*$");

	public final Context context;
	public final BelbeNiaConfig config;
	public final TelephonyManager telephonyManager;
	public final SharedPreferences prefs;
	
	/**
	 * Not final, because getEvents swaps it with spareEventQueue on every drain.
	 */
	public ConcurrentLinkedQueue eventQueue;
	public ConcurrentLinkedQueue debugLogQueue;
	
	public ConcurrentLinkedQueue spareEventQueue;
	public ConcurrentLinkedQueue spareDebugLogQueue;
	
	/**
	 * Each trace is added to both traceQueue and errorTraceQueue, and each queue is trimmed to
	 * traceEventLimit and drained on its own.
	 */
	public ConcurrentLinkedQueue traceQueue;
	public ConcurrentLinkedQueue spareTraceQueue;

	public ConcurrentLinkedQueue errorTraceQueue;
	public ConcurrentLinkedQueue spareErrorTraceQueue;

	/**
	 * Keyed by the count name truncated to 100 characters; swapped with spareCountEventMap by
	 * getCountEvents.
	 */
	public ConcurrentHashMap countEventMap;
	public ConcurrentHashMap spareCountEventMap;

	/**
	 * Keyed by the page name truncated to 100 characters, holding the open Page until pageEnd
	 * removes it.
	 */
	public final ConcurrentHashMap pageMap;

	/**
	 * Keyed by the transaction name truncated to 100 characters; beginTransaction with a name
	 * already present replaces the older entry.
	 */
	public final ConcurrentHashMap transactionMap;

	/**
	 * 100, 0 and 0 hold only until applyQueueLimit1 copies the server limits; until then every
	 * countEvent call is rejected and each trace queue keeps one entry.
	 */
	public int eventLimit = 100;
	public int countEventLimit = 0;
	public int traceEventLimit = 0;

	/**
	 * Read and written only inside synchronized blocks on AppSessionStart.class, so the lifecycle
	 * callbacks and start2 cannot both open a session.
	 */
	public boolean sessionStarted = false;
	public final long appStartTime;
	public long sessionStartTime;
	/**
	 * Set when a UUID is first generated and cleared by the first AppSessionStart, so only that
	 * session reports a new device.
	 */
	public boolean newDevice;
	public boolean newToday;
	
	/**
	 * Web pages and native activities keep separate previous-page trails, chosen by the fromWeb
	 * flag in pageStart.
	 */
	public String webPageName;
    public String prevPageName = "";
     
    public Activity currentActivity = null;

	public final XmHttpClient httpClient;
	public final Device device;

	/**
	 * newUserData marks that user data has not been sent today; collectUserData copies it into
	 * checkUserData, and sendRunnable then flags the batch.
	 */
	public AtomicBoolean newUserData;
	public AtomicBoolean checkUserData;

	/**
	 * The order matters: serverConfig, the queues, prefs and device must all exist before the
	 * callbacks are registered and the config request is submitted, because any of them can run as
	 * soon as it is registered.
	 */
	public XmInstrumentation(final Context applicationContext, final BelbeNiaConfig config) {
		XmLog.d("----------[BelbeNiaConfig]----------");
		XmLog.d("debugEnabled : " + config.isDebugEnabled());
		XmLog.d("monitoringEnabled : " + config.isMonitoringEnabled());
		XmLog.d("sessionEventMonitoringEnabled : " + config.isSessionEventMonitoringEnabled());
		XmLog.d("pageEventMonitoringEnabled : " + config.isPageEventMonitoringEnabled());
		XmLog.d("networkMonitoringEnabled : " + config.isNetworkMonitoringEnabled());
		XmLog.d("errorMonitoringEnabled : " + config.isErrorMonitoringEnabled());
		XmLog.d("traceEventMonitoringEnabled : " + config.isTraceEventMonitoringEnabled());
		XmLog.d("appId : " + config.getAppId());
		XmLog.d("serverUrl : " + config.getServerUrl());
		XmLog.d("custom uuid : " + config.getUuid());
		XmLog.d("----------[BelbeNiaConfig]----------");
		
        this.serverConfig = new ServerConfig();
        
        this.context = applicationContext;
		this.config = config;
		this.telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
		// Private preferences that persist across launches: the generated UUID, LAST_DATE,
		// LAST_SENT_DATE and ANRTIME.
		prefs = applicationContext.getSharedPreferences("exem-belbenia", Context.MODE_PRIVATE);
		
		
        this.eventQueue = new ConcurrentLinkedQueue();
        this.debugLogQueue = new ConcurrentLinkedQueue();
        
        this.spareEventQueue = new ConcurrentLinkedQueue();
        this.spareDebugLogQueue = new ConcurrentLinkedQueue();
        
        this.traceQueue = new ConcurrentLinkedQueue();
        this.spareTraceQueue = new ConcurrentLinkedQueue();

        this.errorTraceQueue = new ConcurrentLinkedQueue();
        this.spareErrorTraceQueue = new ConcurrentLinkedQueue();

        this.countEventMap = new ConcurrentHashMap();
        this.spareCountEventMap = new ConcurrentHashMap();
        
		pageMap = new ConcurrentHashMap();
		transactionMap = new ConcurrentHashMap();


		appStartTime = System.currentTimeMillis();
		this.sessionStartTime = System.currentTimeMillis();
		new SparseArray<>();
		httpClient = new XmHttpClient(this, config.getServerUrl());

		device = new Device();
		device.appId = SafetyExecutor.execute(new SafetyExecutor.Executable<String>() {
            @Override
            public String execute() {
 				return config.getAppId();
 			}
		}, "");
		
		device.appPackageName = SafetyExecutor.execute(new SafetyExecutor.Executable<String>() {
			@Override
			public String execute() {
				return context.getPackageName();
			}
		}, "");

		device.appVersion = SafetyExecutor.execute(new SafetyExecutor.Executable<String>() {
			@Override
			public String execute() throws PackageManager.NameNotFoundException {
 				return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			}
		}, "");
		
		device.os_type = "android";
		// E.g. release 10 and SDK 29 give "10(sdk version 29)".
		device.os_version = Build.VERSION.RELEASE + "(sdk version " + Build.VERSION.SDK_INT + ")";
		device.deviceName = Build.MODEL;
		device.carrier = SafetyExecutor.execute(new SafetyExecutor.Executable<String>() {
			@Override
			public String execute() {
				return telephonyManager.getNetworkOperatorName();
			}
		}, "");
		device.locale = SafetyExecutor.execute(new SafetyExecutor.Executable<Locale>() {
			@Override
			public Locale execute() {
				return applicationContext.getResources().getConfiguration().locale;
			}
		}, null);
		device.timeZone = SafetyExecutor.execute(new SafetyExecutor.Executable<TimeZone>() {
			@Override
			public TimeZone execute() {
				return TimeZone.getDefault();
			}
		}, null);
		
		// The generated UUID is written once with a synchronous commit and reused on later
		// launches; a non-empty custom UUID from the config is returned instead, but the stored
		// one is kept.
		device.uuid = SafetyExecutor.execute(new SafetyExecutor.Executable<String>() {
			@Override
			public String execute() {
				String uuid = prefs.getString("UUID", null);
				if (uuid == null) {
					uuid = UUID.randomUUID().toString();
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("UUID", uuid);
					editor.commit();
					newDevice = true;
				}
				
				String cuuid = config.getUuid();
				if (cuuid != null && config.getUuid().length() > 0) {
					uuid = cuuid;
				}
				
				return uuid;
			}
		}, null);
		
		// A new random id for each instance, so each process start gets its own actionId.
		device.actionId = UUID.randomUUID().toString();
		
		newUserData = new AtomicBoolean(false);
		checkUserData = new AtomicBoolean(false);
		
		XmLog.d("SDK Version : 1.3.7");
		XmLog.d("Protocol Version : 1");
		XmLog.d("Version : " + device.os_version);
		XmLog.d("Device : " + device.deviceName);
		XmLog.d("Carrier : " + device.carrier);
		XmLog.d("Locale : " + device.locale.getLanguage() + "_" + device.locale.getCountry());
		// Raw offset in milliseconds divided by 3600000 gives whole hours, e.g. 32400000 logs 9.
		XmLog.d("Timezone : " + (device.timeZone.getRawOffset() / 3600000));

		// The lifecycle callbacks are registered only when session, page or trace monitoring is
		// enabled, since they feed only those events.
		if ( config.isSessionEventMonitoringEnabled() || config.isPageEventMonitoringEnabled() || config.isTraceEventMonitoringEnabled()) {
	    	((Application)applicationContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
	    		@Override
				public void onActivityStarted(Activity activity) {
				    if ( paused ) {
				        return;
				    }

					// Recorded before the session check so that start2 can open a page for an
					// activity that started while the config was still pending.
					currentActivity = activity;

	    			// The same class lock is used in onTrimMemory and start2, which keeps the open
	    			// and close of a session in order.
	    			synchronized ( AppSessionStart.class ) {
		    			if (!sessionStarted) {
		    				sessionStarted = true;
		    				

		    				if (isActive()) {
			    				sessionStartTime = System.currentTimeMillis();

			    				Calendar calendar = Calendar.getInstance();
			    				long curTime = System.currentTimeMillis();
			    				calendar.setTimeInMillis(curTime);
			    				// Only the day of the year is compared; LAST_DATE keeps the last
			    				// day on which a session opened.
			    				int curDay = calendar.get(Calendar.DAY_OF_YEAR);
			    				
			    				long lastDateLong = prefs.getLong("LAST_DATE", 0);
			    				calendar.setTimeInMillis(lastDateLong);
			    				int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
			    				
			    				// In this path LAST_SENT_DATE is checked only on the first session
			    				// of a new day; start2 checks it on every session it opens.
			    				if (lastDateLong == 0 || lastDay != curDay) {
			    					SharedPreferences.Editor editor = prefs.edit();
			    					editor.putLong("LAST_DATE", curTime);
			    					editor.commit();
			    					newToday = true;
			    					
			    					long prevLastSentDate = prefs.getLong("LAST_SENT_DATE", 0);
				    				calendar.setTimeInMillis(prevLastSentDate);
				    				int prevLastSentDay = calendar.get(Calendar.DAY_OF_YEAR);
				    				if (prevLastSentDate == 0 || prevLastSentDay != curDay) {
				    					newUserData.set(true);
				    				}
			    				}
			    				
								if ( config.isSessionEventMonitoringEnabled() ) {
									AppSessionStart sessionStart = new AppSessionStart();
									sessionStart.startTime = sessionStartTime;
									// Flags go out as 1 or 0 and are then cleared, so only the
									// first session after a fresh install or a new day reports
									// them.
									sessionStart.newDevice = newDevice ? 1 : 0;
									sessionStart.newToday = newToday ? 1 : 0;
									
									newDevice = false;
									newToday = false;
									
									occurEvent(sessionStart);
								}
		    				}
		    				
		    				if (config.isTraceEventMonitoringEnabled()) {
		    					traceEvent("phase changed", "foreground");
		    				}

		    				// Every new session asks for the config again, but that task does
		    				// nothing until retryAllowed has been opened.
		    				workerExecutor.execute(new ConfigRequestTask(false, XmInstrumentation.this));
		    			}
	    			}
	    			
				    if ( config.isPageEventMonitoringEnabled() ) {
				        // Runs after the session block, so a session start is queued before the
				        // first page start of that session.
				        pageStart(activity.getLocalClassName());
				    }
				}
	    		
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				}
				
				@Override
				public void onActivityResumed(Activity activity) {
				}
	
				@Override
				public void onActivityPaused(Activity activity) {
				}
	
				@Override
				public void onActivityStopped(Activity activity) {
				    if ( paused ) {
				        return;
				    }

					if(config.isPageEventMonitoringEnabled()) {
				        // Closes the page opened for the same activity in onActivityStarted;
				        // pageEnd returns false when no page was opened, for example while paused.
				        pageEnd(activity.getLocalClassName());
					}
				}
	
				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				}
	
				@Override
				public void onActivityDestroyed(Activity activity) {
				}
	    	});
		}
		
		// The memory callbacks are registered only when session or trace monitoring is enabled.
		if ( config.isSessionEventMonitoringEnabled() || config.isTraceEventMonitoringEnabled() ) {
			applicationContext.registerComponentCallbacks(new ComponentCallbacks2() {
				@Override
				public void onConfigurationChanged(Configuration newConfig) {
				}

				@Override
				public void onLowMemory() {
				    if ( paused ) {
				        return;
				    }

					if(config.isTraceEventMonitoringEnabled()) {
						traceEvent("battery status changed", "low");
					}
				}

				@Override
				public void onTrimMemory(int level) {
				    if ( paused ) {
				        return;
				    }

					// the app's UI is no longer visible: the session ends
					if ( level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ) {
						return;
					}

					synchronized ( AppSessionStart.class ) {
	    				// Cleared first, so the next onActivityStarted opens a new session and
	    				// requests the config again.
	    				sessionStarted = false;

						long curTime = System.currentTimeMillis();
						
						if ( config.isSessionEventMonitoringEnabled() ) {
							AppSessionEnd sessionEnd = new AppSessionEnd();
							sessionEnd.eventTime = curTime;
							sessionEnd.startTime = sessionStartTime;
							
							if ( sessionStartTime > 0 ) {
								// E.g. start 1000 and now 4500 give 3500; max(0, …) keeps a clock
								// set backwards from giving a negative value.
								sessionEnd.elapsedTime = Math.max(0, curTime - sessionStartTime);
							} else {
								sessionEnd.elapsedTime = 0;
							}

							occurEvent(sessionEnd);
						}
						
						if (config.isTraceEventMonitoringEnabled()) {
							traceEvent("phase changed", "background");
						}
						
					}
				}
			});
		}
		
		// request the server config
		workerExecutor.execute(new ConfigRequestTask(true, this));
	}

	/**
	 * A null array gives an empty set. Entries are trimmed and lowercased, so " Content-Type" and
	 * "content-type" end up as one element.
	 */
	public static HashSet toLowerCaseSet(JSONArray jsonArray) throws JSONException {
		HashSet<String> retValue;
		if (jsonArray != null) {
			retValue = new HashSet<String>();
			for (int i = 0; i < jsonArray.length(); ++i) {
				retValue.add(jsonArray.getString(i).trim().toLowerCase());
			}
		} else {
			retValue = new HashSet<String>();
		}
		return retValue;
	}

	/**
	 * Debug logs go to their own queue, which sendRunnable drains only when the server config
	 * enables debugLog; any exception is swallowed.
	 */
	public void occurDebugLog(DebugLog log) {
		try {
 			if ( paused ) {
				return;
			}

			debugLogQueue.add(log);
		} catch( Exception ignore ) {
		}
	}

	/**
	 * Drains all queues into one batch and posts it. On success the batch is gone and the primary
	 * limits apply again. On a JSONException the batch is dropped. On any other failure within ten
	 * minutes of the last successful run, the events are put back and the secondary limits apply;
	 * after ten minutes collection is paused.
	 */
	public final Runnable sendRunnable = new Runnable() {
		// Time of the last run that finished without throwing, including runs with nothing to
		// send; it starts at creation.
		long lastSendTime = System.currentTimeMillis();
		
		@Override
		public void run() {
		    Event[] events = null;
			Event[] debugLog = null;
			CountEvent[] countEvents = null;

 			try {
 				// add traces
 				if (config.isTraceEventCollectEnabled()) {
	 				for (Trace trace : getTraces()) {
	 					occurEvent(trace);
	 				}
 				}
 				// remove timeout transactions
 				timeoutTransaction();

 				// Events are added to a new Device built from the refreshed profile rather than to
 				// the shared device.
 				Device cdevice = new Device(getDevice());

				if ( checkUserData.get() ) {
					cdevice.newUserData = 1;
				}

				// Each drain swaps the live container, so events produced from here on go to the
				// next batch.
				events = getEvents();
				cdevice.events.addAll(Arrays.asList(events));
				
				countEvents = getCountEvents();
				cdevice.events.addAll(Arrays.asList(countEvents));
				
				if ( !cdevice.events.isEmpty() ) {
					httpClient.send(cdevice.toJsonObject(), false);
					// Cleared once the post has returned, so a later failure such as the debug-log
					// post does not put events that were already sent back in the queue.
					events = null;
					countEvents = null;
					
 					applyQueueLimit1();

					// Recording LAST_SENT_DATE and clearing both flags means user data is flagged
					// again only on a later day.
					if ( cdevice.newUserData == 1 ) {
						newUserData.set(false);
						checkUserData.set(false);
						
						SharedPreferences.Editor editor = prefs.edit();
						editor.putLong("LAST_SENT_DATE", System.currentTimeMillis());
						editor.apply();
					}
				}
				
				// Debug logs are posted in a separate request, and only when the server enables
				// them.
				if ( serverConfig.debugLog ) {
					debugLog = getDebugLog();
					cdevice.LogEvents.addAll(Arrays.asList(debugLog));
					
					if ( !cdevice.LogEvents.isEmpty() ) {
						httpClient.send(cdevice.toJsonObjectDebugLog(), true);
					}
				}

				lastSendTime = System.currentTimeMillis();
			
				return;
			} catch (JSONException e) {
				XmLog.e("", e);
				return;
			} catch (Throwable e) {
				XmLog.w("", e);
			}

			// E.g. a last success 4 minutes ago puts the events back and switches to the secondary
			// limits; 11 minutes ago pauses collection instead.
			if (System.currentTimeMillis() - lastSendTime < 10 * 60 * 1000) {
				if ( events != null ) {
					addOldEvents(events);
				}
				if ( countEvents != null ) {
					addOldCountEvents(countEvents);
				}
				
				applyQueueLimit2();
				return;
			}

			// 10분간 시도하고 전송에 실패한 경우
			lastSendTime = System.currentTimeMillis();
			paused = true;
			XmLog.d("pause");
		}
	};
    
    /**
     * Runs sendRunnable on the worker pool, so it can overlap a scheduled run on the scheduler
     * thread.
     */
    public void sendIntermediately() {
		workerExecutor.execute(sendRunnable);
    }

	/**
	 * 전송하지 못한 이벤트를 큐에 다시 추가
	 */
	public void addOldEvents(Event[] events){
		for ( Event event : events ) {
            eventQueue.add(event);
        }
	}
	
	/**
	 * Each entry is keyed by the string form of its hashCode, not by its name, so a later
	 * countEvent for the same name creates a separate entry.
	 */
	public void addOldCountEvents(CountEvent[] countEvents){
        if ( paused ) {
            return;
        }

        for ( CountEvent countEvent : countEvents ) {
        	countEventMap.put(String.valueOf(countEvent.hashCode()), countEvent);
        }
	}
	
	/**
	 * Each trace goes back into both trace queues without any limit check.
	 */
	public void addOldTraces(Trace[] traces){
		for ( Trace trace : traces ) {
			traceQueue.add(trace);
        	errorTraceQueue.add(trace);
        }
	}
	
	/**
	 * Swaps the live and spare queues, then snapshots the one swapped out and removes what it took. Producers
	 * that read eventQueue after the swap add to the emptied queue, so a drain never holds them
	 * up.
	 */
	public Event[] getEvents() {
		ConcurrentLinkedQueue tmp = spareEventQueue;
		spareEventQueue = eventQueue;
		eventQueue = tmp;
		
		Event[] events = (Event[]) spareEventQueue.toArray(new Event[0]);
		
		for (Event event : events) {
			spareEventQueue.remove(event);
		}
		
		return events;
	}
	
	/**
	 * Swaps the live and spare debug-log queues in the same way as getEvents.
	 */
	public Event[] getDebugLog() {
		ConcurrentLinkedQueue tmp = spareDebugLogQueue;
		spareDebugLogQueue = debugLogQueue;
		debugLogQueue = tmp;
		
		Event[] debugLogEvents = (Event[]) spareDebugLogQueue.toArray(new Event[0]);
		
		for (Event event : debugLogEvents) {
			spareDebugLogQueue.remove(event);
		}
		
		return debugLogEvents;
	}
	
	/**
	 * Refreshes locale, time zone and carrier on the shared device each time, so every batch
	 * reports the current values.
	 */
	public Device getDevice() {
		device.locale = context.getResources().getConfiguration().locale;
		device.timeZone = TimeZone.getDefault();
		device.carrier = telephonyManager.getNetworkOperatorName();
		
		return device;
	}
	
	/**
	 * Drains only traceQueue; errorTraceQueue keeps its copies for crash and error reports.
	 */
	public Trace[] getTraces() {
		ConcurrentLinkedQueue tmp = spareTraceQueue;
		spareTraceQueue = traceQueue;
		traceQueue = tmp;
		
		Trace[] traces = (Trace[]) spareTraceQueue.toArray(new Trace[0]);
		
		for (Trace trace : traces) {
			spareTraceQueue.remove(trace);
		}
		
		return traces;
	}

	/**
	 * Drains only errorTraceQueue, used when an error or crash is reported.
	 */
	public Trace[] getErrorTraces() {
		ConcurrentLinkedQueue tmp = spareErrorTraceQueue;
		spareErrorTraceQueue = errorTraceQueue;
		errorTraceQueue = tmp;
		
		Trace[] errorTraces = (Trace[]) spareErrorTraceQueue.toArray(new Trace[0]);
		
		for (Trace trace : errorTraces) {
			spareErrorTraceQueue.remove(trace);
		}
		
		return errorTraces;
	}


	/**
	 * Swaps the maps, then clears the whole snapshot map once its values are copied out, which
	 * leaves it empty for the next swap.
	 */
	public CountEvent[] getCountEvents() {
		ConcurrentHashMap tmp = spareCountEventMap;
		spareCountEventMap = countEventMap;
		countEventMap = tmp;
		
		CountEvent[] countEvents = (CountEvent[]) spareCountEventMap.values().toArray(new CountEvent[0]);
		
		spareCountEventMap.clear();
		
		return countEvents;
	}
	
	public boolean isActive() {
	    return !paused;
	}
	
	public boolean pageStart(final String name) {
		return pageStart(name, System.currentTimeMillis());
	}
	
	public boolean pageStartWeb(final String name, final boolean dataType) {
		// A web page keeps its own previous-page trail through fromWeb set to true.
		return pageStart(name, System.currentTimeMillis(), dataType, true);
	}

	public boolean pageStart(final String name, final long startTime) {
		return pageStart(name, startTime, false, false);
	}
	
	public boolean pageStart(final String name, final boolean dataType) {
		return pageStart(name, System.currentTimeMillis(), dataType, false);
	}
	
	/**
	 * Queues a PageStart and records the page for pageEnd; the finally block records the name as
	 * the previous page for its trail on every path, even while paused, so the next page still
	 * links back.
	 */
	public boolean pageStart(final String name, final long startTime, final boolean dataType, final boolean fromWeb) {
		try {
    		// 일시정지 상태라도 pageName은 저장해 놔야 다음 페이지의 prevPage 가 된다.
    		if ( paused ) {
                if(fromWeb){
                    webPageName = name;
                } else {
                    prevPageName = name;
                }
                return false;
    		}

			// The finally block runs on this return too, so a null or empty name still becomes the
			// previous page; the null check below turns it into "".
			if (name == null || name.length() <= 0 ) {
			    XmLog.w("pageStart failed, name is empty : " + name);
				return false;
			}

			String pageName = name;
			// E.g. a 130-character name is cut to its first 100 characters, and pageEnd must cut
			// the same way to find the page.
			if (name.length() > 100) {
				pageName = name.substring(0, 100);
			}
			
			String tmpPrevPageMap;
            if(fromWeb){
                tmpPrevPageMap = this.webPageName;
            } else {
                tmpPrevPageMap = this.prevPageName;
            }
            
            if (tmpPrevPageMap == null) {
                tmpPrevPageMap = "";
            }
            
            String prevPageTrim = tmpPrevPageMap;
            // The previous-page name is capped at 50 characters, e.g. a 60-character name keeps
            // its first 50.
            if (tmpPrevPageMap.length() > 50) {
                prevPageTrim = tmpPrevPageMap.substring(0, 50);
            }
			
    		Page page = new Page();
    		
            page.name = pageName;
			page.prevPage = prevPageTrim;
			page.startTime = startTime;

            // A second start with the same name replaces the open Page, so its start time moves
            // forward.
            pageMap.put(pageName, page);
			
			PageStart pageStart = new PageStart();
			// to event
			pageStart.dataType = dataType == false ? 0 : 1;
			pageStart.name = page.name;
			pageStart.prevPage = page.prevPage;
			pageStart.startTime = page.startTime;
			occurEvent(pageStart);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		    return false;
		} finally {
            if(fromWeb){
                webPageName = name;
            } else {
                prevPageName = name;
            }
		}

		return true;
	}
	

	public boolean pageEnd(final String name) {
		return pageEnd(name, false);
	}

	/**
	 * Removes the page opened by pageStart and queues a PageEnd whose elapsed time is now minus
	 * the page start, e.g. 2000 to 5000 gives 3000.
	 */
	public boolean pageEnd(final String name, boolean dataType) {
		try {
			if ( paused ) {
				return false;
			}

			if (name == null || name.length() <= 0 ) {
				XmLog.w("pageEnd failed, name is empty : " + name);
				return false;
			}

			String pageName = name;
			if (name.length() > 100) {
				pageName = name.substring(0, 100);
			}
			
			Page page = (Page) pageMap.remove(pageName);
			// A page started while paused was never put in the map, so its end is ignored.
			if (page == null) {
				return false;
			}
			
			if ( paused ) {
				return false;
			}

			long curTime = System.currentTimeMillis();

			PageEnd pageEnd = new PageEnd();
			pageEnd.dataType = dataType == false ? 0 : 1;
			
			pageEnd.name = page.name;
			pageEnd.startTime = page.startTime;
			pageEnd.eventTime = curTime;
			pageEnd.elapsedTime = curTime - page.startTime;

			occurEvent(pageEnd);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		    return false;
		}

		return true;
	}
	
	/**
	 * Central entry into the event queue: it rejects events while paused or when the queue has
	 * reached eventLimit, and it filters HTTP events before queueing them. Returns true only when
	 * the event was queued.
	 */
	public boolean occurEvent(Event event) {
		try {
		    if ( paused ) {
		        return false;
		    }

			// The limit is checked before the URL filters, so a full queue drops every event type
			// alike.
			if ( eventQueue.size() >= eventLimit ) {
			    XmLog.d("event queue is full : " + eventLimit);

			    // ignore this event
			    return false;
			}

			if ( event instanceof HttpRequest ) {
                // filtering all of server related network url and file
                String url = ((HttpRequest) event).toUrl();

                if ( url == null  ) {
                    return false;
                }
                
				// Requests to the collector's own server URL and to local files are never
				// recorded, which keeps the posts themselves out of the data.
				if ( url.startsWith(config.getServerUrl()) ) {
				    return false;
				}
				if ( url.startsWith("file://") ) {
	                return false;
				}

				// Patterns are lowercased but the URL is compared as it is, so a pattern matches
				// only as a case-sensitive substring.
				for ( String urlFilteringPattern : serverConfig.urlFilteringPatterns ) {
					if ( url.contains(urlFilteringPattern) ) {
				        return false;
					}
				}
			}
			
			eventQueue.add(event);
			return true;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
		return false;
	}
	
	public boolean traceEvent(String name, String data) {
		return traceEvent(name, data, false);
	}

	/**
	 * Records a timestamped trace in both trace queues; it is not sent alone but moved into the
	 * event queue by sendRunnable or by an error or failed transaction.
	 */
	public boolean traceEvent(String name, String data, boolean dataType) {
		try {
			// 일시 정지 상태에서는 data 처리를 할 필요가 없음.
			if ( paused ) {
				return false;
			}

			if (name == null || name.length() <= 0 ) {
				XmLog.w("traceEvent failed, name is empty : " + name);
				return false;
			}
			if (data == null || data.length() <= 0 ) {
				XmLog.w("traceEvent failed, data is empty : " + data);
				return false;
			}

			// Drops the oldest entry before adding, e.g. with a limit of 20 and 20 queued, one is
			// polled and the size stays 20.
			if ( traceQueue.size() >= traceEventLimit ) {
				traceQueue.poll();
			}
			if ( errorTraceQueue.size() >= traceEventLimit ) {
 				errorTraceQueue.poll();
			}
			
			Trace trace = new Trace();

			trace.dataType = dataType == false ? 0 : 1;
			trace.name = name;
			trace.eventTime = System.currentTimeMillis();
			trace.data = data;

			traceQueue.add(trace);
			errorTraceQueue.add(trace);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		    return false;
		}
		return true;
	}

	/**
	 * Drains traceQueue and queues only traces younger than traceDataTime; older ones are
	 * discarded, e.g. with 60000 a trace 70000 ms old is dropped.
	 */
	public void addTraceEventsToQueue() {
		try {
			Trace[] traces = getTraces();
			long curTime = System.currentTimeMillis();
			for ( Trace subTrace : traces ) {
				if ( curTime - subTrace.eventTime < serverConfig.traceDataTime ) {
					occurEvent(subTrace);
				}
			}
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
	}
	
	/**
	 * Same as addTraceEventsToQueue but drains errorTraceQueue, so error reports carry their
	 * recent traces.
	 */
	public void addErrorTraceEventsToQueue() {
		try {
			Trace[] traces = getErrorTraces();
			long curTime = System.currentTimeMillis();
			for ( Trace subTrace : traces ) {
				if ( curTime - subTrace.eventTime < serverConfig.traceDataTime ) {
					occurEvent(subTrace);
				}
			}
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
	}

	/**
	 *  UnCaughtExceptionHandler 
	 * @param e
	 */
	public void uncaughtException(Throwable e) {
		if ( paused ) {
			return;
		}
		
		if (e == null) {
			return;
		}
		
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			
			String errorStack;

			byte[] byteStr = sw.toString().getBytes();
			// E.g. a 5000-byte stack with a limit of 2048 keeps its first 2048 bytes.
			if (byteStr.length > serverConfig.stacktraceLimit) {
				byte[] trimedStr = new byte[serverConfig.stacktraceLimit];
				System.arraycopy(byteStr, 0, trimedStr, 0, serverConfig.stacktraceLimit);
				errorStack = new String(trimedStr);
			} else {
				errorStack = sw.toString();
			}
			
			Crash crash = new Crash();
			crash.time = System.currentTimeMillis();
			crash.crashLog = errorStack;

			occurEvent(crash);
			
			addErrorTraceEventsToQueue();
			
			sendIntermediately();
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
	}
	

	/**
	 * Page navigations are recorded as non-ajax script requests with zero request-end and
	 * response-start times.
	 */
	public boolean addNavigationEvent(String method, String url, long startedTime, long resEndTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, String resourceTimingId, String tid, String exemoneTid, String exemoneWasId) {
		return addScriptEvent(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, 0, 0, resEndTime, tid, exemoneTid, exemoneWasId, 0, resourceTimingId, "", "");
	}

	public boolean addNavigationEvent(String method, String url, long startedTime, long resEndTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, String resourceTimingId, String tid, String exemoneTid, String exemoneWasId
			, String networkId, String sessionId) {
		return addScriptEvent(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, 0, 0, resEndTime, tid, exemoneTid, exemoneWasId, 0, resourceTimingId, networkId, sessionId);
	}
	
	/**
	 * OKHttp3 interceptor
	 * @param method
	 * @param url
	 * @param startedTime
	 * @param reqEndTime
	 * @param resStartTime
	 * @param resEndTime
	 * @param bytesRead
	 * @param bytesSent
	 * @param responseCode
	 * @param tid
	 * @return
	 */
	public boolean addHttpRequest(String method, String url, long startedTime, long reqEndTime, long resStartTime, long resEndTime, long bytesRead, long bytesSent, int responseCode, String tid) {
	    if ( paused ) {
	        return false;
	    }
		
		try {
			if (method == null || method.length() <= 0 ) {
			    XmLog.w("addHttpRequest failed, method is empty : " + method);
				return false;
			}
			
			if (url == null || url.length() <= 0 ) {
			    XmLog.w("addHttpRequest failed, url is empty : " + method);
				return false;
			}

            if (startedTime < 0) {
                XmLog.w("addHttpRequest failed, invalid startedTime : " + startedTime);
                return false;
            }
            
            if (reqEndTime < 0) {
                XmLog.w("addHttpRequest failed, invalid reqEndTime : " + reqEndTime);
                return false;
            }
            
            if (resStartTime < 0) {
                XmLog.w("addHttpRequest failed, invalid resStartTime : " + resStartTime);
                return false;
            }
            
            if (resEndTime < 0) {
                XmLog.w("addHttpRequest failed, invalid resEndTime : " + resEndTime);
                return false;
            }
            
            if (resEndTime - startedTime < 0) {
                XmLog.w("addHttpRequest failed, invalid resEndTime - startedTime : " + (resEndTime - startedTime));
                return false;
            }
			
			String methodTrim = method;
			if (method.length() > 50) {
				methodTrim = method.substring(0, 50);
			}
			
			String urlTrim = url;
			if (url.length() > 200) {
				urlTrim = url.substring(0, 200);
			}

			long tmpBytesRead = bytesRead;
			if ( tmpBytesRead < 0 ) {
				tmpBytesRead = 0;
			}
			
			long tmpBytesSent = bytesSent;
			if ( tmpBytesSent < 0 ) {
				tmpBytesSent = 0;
			}
			
			String tidStr = tid;
			if ( tidStr == null ) {
				tidStr = "";
			}

			HttpRequest httpRequest = new HttpRequest();
			httpRequest.dataType = 1;
			httpRequest.method = methodTrim;
			httpRequest.url = urlTrim;
			httpRequest.startedTime = startedTime;
			
			httpRequest.reqEndTime = reqEndTime;
			httpRequest.resStartTime = resStartTime;
			httpRequest.resEndTime = resEndTime;

			httpRequest.bytesRead = tmpBytesRead;
			httpRequest.bytesSend = tmpBytesSent;
			httpRequest.responseCode = responseCode;
			httpRequest.tid = tidStr;
			
			occurEvent(httpRequest);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		    return false;
		}
		
		return true;
	}
	
	public boolean addHttpRequest(String method, String url, long startedTime, long reqEndTime, long resStartTime, long resEndTime, long bytesRead, long bytesSent, int responseCode) {
		return addHttpRequest(method, url, startedTime, reqEndTime, resStartTime, resEndTime, bytesRead, bytesSent, responseCode, "");
	}

	
	/**
	 * Uses zero request and response times and an empty tid.
	 */
	public boolean addXMLHttpRequest(String method, String url, long startedTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode) {
		return addXMLHttpRequest(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, 0, 0,  0, "");
	}

	
	/**
	 * @param method
	 * @param url
	 * @param startedTime
	 * @param elapsedTime
	 * @param bytesRead
	 * @param bytesSent
	 * @param responseCode
	 * @param reqEndTime
	 * @param resStartTime
	 * @param resEndTime
	 * @param tid
	 * @return
	 */
	public boolean addXMLHttpRequest(String method, String url, long startedTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, 
			long reqEndTime, long resStartTime, long resEndTime, String tid) {
		return addXMLHttpRequest(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, 
				reqEndTime, resStartTime, resEndTime, tid, "", "");
	}



	/**
	 * Skips timings when collection is off or elapsedTime is below the threshold, e.g. 2500
	 * against 3000; data must parse as a JSON array, and invalid JSON is only logged.
	 */
	public void addResourceTiming(String data, String resourceTimingId, int elapsedTime) {
		if (!getResourceTimingEnabled()) {
			return;
		}
		if (getResourceTimingTimeThreshold() > elapsedTime) {
			XmLog.d("ResourceTiming is not collected because of time threshold. elapsedTime : " + elapsedTime + ", threshold : " + getResourceTimingTimeThreshold());
			return;
		}

		try {
			JSONArray jsonArray = new JSONArray(data);

			final ResourceTiming resourceTiming = new ResourceTiming();
			resourceTiming.resourceTimingId = resourceTimingId;
			resourceTiming.data = jsonArray.toString();
			occurEvent(resourceTiming);
			XmLog.d(jsonArray.toString());
		} catch (JSONException e) {
			XmLog.e(e.getMessage());
		}
	}
	
	
	/**
	 * Gives the same value as getResourceTimingEnabled, without its fallback.
	 */
	public boolean getResourceTimingCollect() {
		return serverConfig.resourceTimingCollect;
	}

    /**
     * The raw event string is queued unchanged as a WebEvent; only null or empty input is
     * rejected.
     */
    public void addWebEvents(String eventData) {
        if ( paused ) {
            return;
        }
        
        try {
            if (eventData == null || eventData.isEmpty()) {
                XmLog.w("addWebEvents failed, eventData is empty : " + eventData);
                return;
            }
            
            WebEvent webEvent = new WebEvent();
            webEvent.eventData = eventData;
            occurEvent(webEvent);
        } catch ( Throwable ignore ) {
            XmLog.e("", ignore);
        }
    }

    /**
     * Shared builder for WebView script requests with dataType 0. A method is required only when
     * isAjax is 1, and resourceTimingId is kept only for non-ajax requests; null ids become "",
     * method is cut to 50 characters and url to 200.
     */
    public boolean addScriptEvent(String method, String url, long startedTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, 
            long reqEndTime, long resStartTime, long resEndTime, String tid, String exemoneTid, String exemoneWasId, int isAjax
            , String resourceTimingId, String networkId, String sessionId) {
        if ( paused ) {
            return false;
        }
        
        try {
            if (isAjax == 1) {
                if (method == null || method.length() <= 0 ) {
                    XmLog.w("addXMLHttpReqeust failed, method is empty : " + method);
                    return false;
                }
            }

            if (url == null || url.length() <= 0 ) {
                XmLog.w("addXMLHttpReqeust failed, url is empty : " + method);
                return false;
            }
            
            if (startedTime < 0) {
                XmLog.w("addXMLHttpReqeust failed, invalid startedTime : " + startedTime);
                return false;
            }

            String methodTrim = method;
            if (method != null && method.length() > 50) {
                methodTrim = method.substring(0, 50);
            }

            String urlTrim = url;
            if (url.length() > 200) {
                urlTrim = url.substring(0, 200);
            }

            long tmpBytesRead = bytesRead;
            if ( tmpBytesRead < 0 ) {
                tmpBytesRead = 0;
            }

            long tmpBytesSent = bytesSent;
            if ( tmpBytesSent < 0 ) {
                tmpBytesSent = 0;
            }

            String tidStr = tid;
            if ( tid == null ) {
                tidStr = "";
            }

            String exemoneTidStr = exemoneTid;
            if ( exemoneTid == null ) {
                exemoneTidStr = "";
            }
            
            String exemoneWasIdStr = exemoneWasId;
            if ( exemoneWasId == null ) {
                exemoneWasIdStr = "";
            }
            
            String networkIdStr = networkId;
            if (networkId == null) {
                networkIdStr = "";
            }
            
            String sessionIdStr = sessionId;
            if (sessionId == null) {
                sessionIdStr = "";
            }
            
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.dataType = 0;
            httpRequest.method = methodTrim;
            httpRequest.url = urlTrim;
            httpRequest.startedTime = startedTime;

            httpRequest.elapsedTime = elapsedTime;
            httpRequest.bytesRead = tmpBytesRead;
            httpRequest.bytesSend = tmpBytesSent;
            httpRequest.responseCode = responseCode;
            httpRequest.tid = tidStr;
            httpRequest.exemoneTid = exemoneTidStr;
            httpRequest.exemoneWasId = exemoneWasIdStr;

            httpRequest.reqEndTime = reqEndTime;
            httpRequest.resStartTime = resStartTime;
            httpRequest.resEndTime = resEndTime;
            
            httpRequest.isAjax = isAjax;
            httpRequest.isScript = 1;
            httpRequest.networkId = networkIdStr;
            httpRequest.sessionId = sessionIdStr;
            
            if (isAjax == 0) {
                if (resourceTimingId != null && !resourceTimingId.isEmpty()) {
                    httpRequest.resourceTimingId = resourceTimingId;
                }
            }
            
            occurEvent(httpRequest);
        } catch ( Throwable ignore ) {
            XmLog.e("", ignore);
            return false;
        }
        
        return true;
    }
	
	
	public boolean addXMLHttpRequest(String method, String url, long startedTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, long reqEndTime, long resStartTime, long resEndTime, String tid
			, String exemoneTid, String exemoneWasId) {
		return addScriptEvent(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, reqEndTime, resStartTime, resEndTime, tid, exemoneTid, exemoneWasId, 1, "", "", "");

	}
	
	public boolean addXMLHttpRequest(String method, String url, long startedTime, long elapsedTime, long bytesRead, long bytesSent, int responseCode, long reqEndTime, long resStartTime, long resEndTime, String tid
            , String exemoneTid, String exemoneWasId, String networkId, String sessionId) {
	    return addScriptEvent(method, url, startedTime, elapsedTime, bytesRead, bytesSent, responseCode, reqEndTime, resStartTime, resEndTime, tid, exemoneTid, exemoneWasId, 1, "", networkId, sessionId);
	}
	
	public boolean handledException(String error, String errorStack, boolean sendImmediately, int isScript) {
		return handledException(error, errorStack, sendImmediately, "", "", isScript);
	}
	
	/**
	 * Uses empty division, id, network and session values.
	 */
	public boolean handledException(String error, String errorStack, boolean sendImmediately, String errorUrl, int isScript) {
		return handledException(error, errorStack, sendImmediately, errorUrl, "", "", "", "", isScript);
	}

	/**
	 * An empty errorStack is accepted, but a null one is rejected; the stack is cut to
	 * stacktraceLimit bytes and null optional fields become "".
	 */
	public boolean handledException(String error, String errorStack, boolean sendImmediately, String errorUrl
			, String errorDivision, String errorId, String networkId, String sessionId, int isScript) {
	    if ( paused ) {
	        return false;
	    }

		try {
			if (error == null || error.length() <= 0 ) {
                XmLog.w("handledException failed, error is empty");
                return false;
			}

			if (errorStack == null) {
                XmLog.w("handledException failed, errorStack is null");
				return false;
			}
			
			String tmpErrorUrl = errorUrl;
			if ( tmpErrorUrl == null ) {
				tmpErrorUrl = "";
			}
			
			String tmpErrorDivision = errorDivision;
			if ( tmpErrorDivision == null ) {
				tmpErrorDivision = "";
			}
			
			String tmpErrorID = errorId;
			if ( tmpErrorID == null ) {
				tmpErrorID = "";
			}
			
			String tmpnetworkId = networkId;
			if ( tmpnetworkId == null ) {
				tmpnetworkId = "";
			}
			
			String tmpsessionId = sessionId;
			if ( tmpsessionId == null ) {
				tmpsessionId = "";
			}
			
			String errorStackData;

			byte[] byteStr = errorStack.getBytes();
			if (byteStr.length > serverConfig.stacktraceLimit) {
				byte[] trimedStr = new byte[serverConfig.stacktraceLimit];
				System.arraycopy(byteStr, 0, trimedStr, 0, serverConfig.stacktraceLimit);
				errorStackData = new String(trimedStr);
			} else {
				errorStackData = errorStack;
			}

			ErrorLog errorLog = new ErrorLog();
			errorLog.dataType = 1;
			
			errorLog.time = System.currentTimeMillis();
			errorLog.error = error;
			errorLog.errorStack = errorStackData;
			errorLog.errorUrl = tmpErrorUrl;
			errorLog.errorDivision = tmpErrorDivision;
			errorLog.errorId = tmpErrorID;
			errorLog.networkId = tmpnetworkId;
			errorLog.sessionId = tmpsessionId;
			errorLog.isScript = isScript;

			occurEvent(errorLog);
			
			// Only moves the recent error traces into the event queue; the batch still goes out
			// with the next scheduled send.
			if ( sendImmediately ) {
				addErrorTraceEventsToQueue();
			}
			
			return true;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
		
		return false;
	}
	
	/**
	 * Labels the error "Manual Error" and leaves the URL and network id empty.
	 */
	public boolean handledException(String error, String errorStack, boolean sendImmediately, String errorId, String sessionId, int isScript) {
		return handledException(error, errorStack, sendImmediately, "", "Manual Error", errorId, "", sessionId, isScript);
	}
	
	/**
	 * Builds the error text and stack from the Throwable, labels it "Native Error" and gives it a
	 * random errorId.
	 */
	public boolean handledException(Throwable e, boolean sendImmediately) {
	    if ( paused ) {
	        return false;
	    }

		try {
			if (e == null) {
                XmLog.w("handledException failed, Throwable is null");
				return false;
			}

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			
			String errorStack;
			
			byte[] byteStr = sw.toString().getBytes();
			if (byteStr.length > serverConfig.stacktraceLimit) {
				byte[] trimedStr = new byte[serverConfig.stacktraceLimit];
				System.arraycopy(byteStr, 0, trimedStr, 0, serverConfig.stacktraceLimit);
				errorStack = new String(trimedStr);
			} else {
				errorStack = sw.toString();
			}
			
			ErrorLog errorLog = new ErrorLog();
			errorLog.dataType = 1;
			
			errorLog.time = System.currentTimeMillis();
			errorLog.error = e.toString();
			errorLog.errorStack = errorStack;
			errorLog.errorDivision = "Native Error";
			errorLog.errorId = UUID.randomUUID().toString();
			errorLog.isScript = 0;

			occurEvent(errorLog);
			
			if ( sendImmediately ) {
				addErrorTraceEventsToQueue();
			}
			
			return true;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
		}
		
		return false;
	}

	/**
	 * Queues a TransactionStart and stores the Transaction under its truncated name; the start
	 * event reuses the transaction's transactionId so later steps and the end can be matched.
	 */
	public boolean beginTransaction(String name) {
		if ( paused ) {
			return false;
		}

		try {
			if ( name == null || name.length() <= 0 ) {
			    XmLog.w("action failed, name is empty : " + name);
				return false;
			}

			String transactionName = name;
			if ( name.length() > 100 ) {
				transactionName = name.substring(0, 100);
			}
			
			Transaction transaction = new Transaction();
			transaction.name = transactionName;
			transaction.startedTime = System.currentTimeMillis();
			transaction.lastEventTime = transaction.startedTime;
			transaction.status = 0;	// active
			
			TransactionStart transaction_s = new TransactionStart();
			transaction_s.transactionId = transaction.transactionId;
			transaction_s.name = transaction.name;
			transaction_s.eventTime = transaction.startedTime;
			transaction_s.startedTime = transaction.startedTime;
			
			occurEvent(transaction_s);

			transactionMap.put(transactionName, transaction);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Iterates over a copy of the keys so entries removed by other threads do not break the loop.
	 * Each transaction older than transactionTimeout is sent with status 2 and its elapsed time
	 * clamped, e.g. 45000 against 30000 is sent as 30000.
	 */
	public void timeoutTransaction() {
		// remove transactionId from transaction if time is out
		Iterator<String> iter = new HashSet(transactionMap.keySet()).iterator(); // copy for concurrency.
		while ( iter.hasNext() ) {
			String key = iter.next();

			Transaction transaction = (Transaction) transactionMap.get(key);
			if (transaction == null) {
				continue;
			}
			transaction.eventTime = System.currentTimeMillis();
			transaction.elapsedTime = transaction.eventTime - transaction.startedTime;

			if ( transaction.elapsedTime > serverConfig.transactionTimeout ) {
				transaction.elapsedTime = serverConfig.transactionTimeout;
				transaction.status = 2;	// Timeout
				occurEvent((Event) transactionMap.remove(key));
			}
		}
	}
	
	// end tr
	public boolean endTransaction(String name) {
		try {
			if ( name == null || name.length() <= 0 ) {
				XmLog.w("endTransaction failed, name is empty : " + name);
				return false;
			}

			Transaction transaction = (Transaction) transactionMap.remove(name.length() > 100 ? name.substring(0, 100) : name);
			if (transaction == null) {
				return false;
			}
			
			if ( paused ) {
				return false;
			}
			
			transaction.eventTime = System.currentTimeMillis();
			transaction.elapsedTime = transaction.eventTime - transaction.startedTime;

			// E.g. with a timeout of 30000, 12000 elapsed gives status 1, and 45000 gives status 2
			// with elapsed time 30000.
			if ( transaction.elapsedTime > serverConfig.transactionTimeout ) {
				transaction.elapsedTime = serverConfig.transactionTimeout;
				transaction.status = 2;	// Timeout
			} else {
				transaction.status = 1;	// Success
			}
			
			occurEvent(transaction);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}

	/**
	 * Status 3 when a Throwable is given and 4 when it is null, unless the timeout has been
	 * passed; sendImmediately moves traceQueue, not the error traces, into the event queue.
	 */
	public boolean failTransaction(String name, Throwable e, boolean sendImmediately) {
		try {
			if ( name == null || name.length() <= 0 ) {
			    XmLog.w("failTransaction failed, name is empty : " + name);
				return false;
			}

			Transaction transaction = (Transaction) transactionMap.remove(name.length() > 100 ? name.substring(0, 100) : name);
			if (transaction == null) {
				return false;
			}
			
			if ( paused ) {
				return false;
			}
			
			transaction.eventTime = System.currentTimeMillis();
			transaction.elapsedTime = transaction.eventTime - transaction.startedTime;
			
			if ( transaction.elapsedTime > serverConfig.transactionTimeout ) {
				transaction.elapsedTime = serverConfig.transactionTimeout;
				transaction.status = 2;	// Timeout
			} else {
				transaction.status = e == null ? 4 : 3;
			}
			
			occurEvent(transaction);
			
			if ( sendImmediately ) {
				addTraceEventsToQueue();
			}
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}

		return true;
	}

	/**
	 * dataType true gives status 3 and false gives status 4, unless the timeout has been passed.
	 */
	public boolean failTransaction(String name, boolean dataType, boolean sendImmediately) {
		try {
			if ( name == null || name.length() <= 0 ) {
			    XmLog.w("failTransaction failed, name is empty : " + name);
				return false;
			}

			Transaction transaction = (Transaction) transactionMap.remove(name.length() > 100 ? name.substring(0, 100) : name);
			if (transaction == null) {
				return false;
			}
			
			if ( paused ) {
				return false;
			}
			
			transaction.eventTime = System.currentTimeMillis();
			transaction.elapsedTime = transaction.eventTime - transaction.startedTime;
			
			if ( transaction.elapsedTime > serverConfig.transactionTimeout ) {
				transaction.elapsedTime = serverConfig.transactionTimeout;
				transaction.status = 2;	// Timeout
			} else {
				if ( dataType ) {
					transaction.status = 3;	// Failure
				} else {
					transaction.status = 4;	// Canceled
				}
			}
			
			occurEvent(transaction);
			
			if ( sendImmediately ) {
				addTraceEventsToQueue();
			}
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}

		return true;
	}

	// cancel tr
	public boolean cancelTransaction(String name) {
		try {
			if ( name == null || name.length() <= 0 ) {
				XmLog.w("cancelTransaction failed, name is empty : " + name);
				return false;
			}

			Transaction transaction = (Transaction) transactionMap.remove(name.length() > 100 ? name.substring(0, 100) : name);
			if (transaction == null) {
				return false;
			}

			transaction.eventTime = System.currentTimeMillis();
			transaction.elapsedTime = transaction.eventTime - transaction.startedTime;

			if ( transaction.elapsedTime > serverConfig.transactionTimeout ) {
				transaction.elapsedTime = serverConfig.transactionTimeout;
				transaction.status = 2;	// Timeout
			} else {
				transaction.status = 5;	// Stop
			}

			occurEvent(transaction);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}

	/**
	 * add step to the current transaction
	 * @param name
	 * @param step
	 */
	public boolean setTransactionStep(String name, String step) {
		if ( paused ) {
			return false;
		}
		
		try {
			if ( name == null || name.length() <= 0 ) {
				XmLog.w("setTransactionStep failed, name is empty : " + name);
				return false;
			}

			if ( step == null ) {
				XmLog.w("setTransactionStep failed, step is null : " + step);
				return false;
			}

			String transactionName = name;
			if ( name.length() > 100 ) {
				transactionName = name.substring(0, 100);
			}

			String tmpStep = step;
			if ( step.length() > 100 ) {
				tmpStep = step.substring(0, 100);
			}
			
			Transaction transaction = (Transaction) transactionMap.get(transactionName);
			if (transaction == null) {
				return false;
			}
			
			if ( transaction.step == null ) {
			    transaction.step = tmpStep;
			} else {
			    transaction.step += "|" + tmpStep;
			}
			
			TransactionStep transaction_s = new TransactionStep();
			transaction_s.transactionId = transaction.transactionId;
			transaction_s.name = tmpStep;
			transaction_s.startedTime = transaction.startedTime;
			transaction_s.eventTime = System.currentTimeMillis();
			transaction_s.prevElapsedTime = transaction_s.eventTime - transaction.lastEventTime; // to milliseconds
			
			transaction.lastEventTime = transaction_s.eventTime;
			
			occurEvent(transaction_s);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Increments the count for a name in the current window. The limit counts distinct names, so
	 * once it is reached even names already present are refused.
	 */
	public boolean countEvent(String name) {
		if ( paused ) {
			return false;
		}

		if ( countEventMap.size() >= countEventLimit ) {
		    XmLog.d("count event queue is full : " + countEventLimit);

		    // ignore this event
		    return false;
		}
		
		try {
			if ( name == null || name.length() <= 0 ) {
			    XmLog.w("countEvent failed, name is empty : " + name);
				return false;
			}
				
			String countName = name;
			if ( name.length() > 100 ) {
				countName = name.substring(0, 100);
			}
	
			CountEvent countEvent = (CountEvent) countEventMap.get(countName);
			if (countEvent == null) {
				countEvent = new CountEvent();
				countEvent.name = countName;
				
				countEventMap.put(countName, countEvent);
			}
			
			// The same CountEvent object is updated in place, so the count grows until
			// getCountEvents swaps the map out.
			countEvent.eventCount++;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}
	
	public boolean setUserName(String userName) {
		try {
			if ( userName == null || userName.length() <= 0 ) {
                XmLog.w("setUserName failed, userName is empty : " + userName);
				
				return false;
			}

			device.userName = userName;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}

	/**
	 * Stores at most 10 entries, and a full map also refuses updates to existing keys. A null
	 * value throws inside the try and returns false, and keys and values are cut to 100
	 * characters.
	 */
	public boolean setUserData(String key, String value) {
		try {
			if ( device.userDataMap.size() >= 10 ) { // limit 10
                XmLog.w("setUserData failed, userData is full : " + device.userDataMap.size());
				return false;
			}

			if ( key == null || key.length() <= 0 ) {
				XmLog.w("setUserData failed, key is key : " + key);
				return false;
			}
			
			if ( !keyPattern.matcher(key).matches() ) {
	            XmLog.w("setUserData failed, invalid key : " + key);
	            return false;
	        }
			
			String ukey = key;
			if ( key.length() > 100 ) {
				ukey = key.substring(0, 100);
			}

			String ukeyValue = value;
			if ( value.length() > 100 ) {
				ukeyValue = value.substring(0, 100);
			}
			
			device.userDataMap.put(ukey, ukeyValue);
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}
	
	public boolean setGeolocation(double lat, double lon) {
		try {
			if (lat < -90.0 || lat > 90.0) {
				XmLog.w("setGeolocation failed, lat is invalid : " + lat);
				
				return false;
			}
			
			if (lon < -180.0 || lon > 180.0) {
				XmLog.w("setGeolocation failed, lon is invalid : " + lon);
				
				return false;
			}
			
			// Stored as "lat,lon", e.g. 37.5 and 127.0 become "37.5,127.0".
			device.geolocation = lat + "," + lon;
		} catch ( Throwable ignore ) {
		    XmLog.e("", ignore);
			return false;
		}
		
		return true;
	}
	
	/**
	 * uuid 예) View Source 에서 디버깅해야 하는 경우 임의의 uuid 값을 지정
	 * uuid 를 지정하면 임의로 지정한 값의 uuid 로 수집이 되서 출력된다. 
	 * uuid 를 지정하지 않으면 내부적으로 생성한 uuid를 사용한다.
	 * @return
	 */
	public String getUUID() {
		try {
			return device.uuid;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return null;
	}
	
	public String getUserName() {
		try {
			return device.userName;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return null;
	}

	/**
	 * get user data.
	 * @param key
	 * @return
	 */
	public String getUserData(String key) {
		try {
			return device.userDataMap.get(key);
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return null;
	}
	
	public HashSet<String> getHttpRequestHeader() {
		try {
			return serverConfig.httpRequestHeader;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return new HashSet<String>();
	}
	
	public HashSet<String> getHttpResponseHeader() {
		try {
			return serverConfig.httpResponseHeader;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return new HashSet<String>();
	}
	
	public HashSet<String> getHttpResponseBodyType() {
		try {
			return serverConfig.httpResponseBodyType;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return new HashSet<String>();
	}
	
	public HashSet<String> getHttpResponseBody() {
		try {
			return serverConfig.httpResponseBody;
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return new HashSet<String>();
	}
	
	public boolean getResourceTimingEnabled() {
		try {
			return serverConfig.resourceTimingCollect;
		} catch (Throwable ignore) {
			XmLog.e("", ignore);
		}
		// Used only if reading the field throws, and matches the default used when parsing the
		// config.
		return true;
	}
	
	public int getResourceTimingTimeThreshold() {
		try {
			return serverConfig.resourceTimingTimeThreshold;
		} catch (Throwable ignore) {
			XmLog.e("", ignore);
		}
		return 3000;
	}
	
    /**
     * Copies today's newUserData flag into checkUserData, so the next successful send marks its
     * batch and stamps LAST_SENT_DATE.
     */
    public boolean collectUserData() {
        try {
            checkUserData.set(newUserData.get());
        } catch ( Throwable ignore ) {
            XmLog.e("", ignore);
            
            return false;
        }
        
        return true;
    }
	
	/**
	 * The client is rebuilt with the interceptor added, so callers must use the returned client;
	 * passing one that already has the interceptor returns it unchanged.
	 */
	public OkHttpClient applyOkHttp(OkHttpClient okHttpClient) {
	    try {
	        if (okHttpClient == null) {
	            XmLog.w("applyOkHttp failed, okHttpClient is null : " + okHttpClient);
                return null;
	        }
	        
	        List<Interceptor> interceptors = okHttpClient.interceptors();
	        for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof XmOkHttpInterceptor) {
                    XmLog.w("applyOkHttp failed, already applied : " + okHttpClient);
                    return okHttpClient;
                }
            }
	        
	        okHttpClient = okHttpClient.newBuilder().addInterceptor(new XmOkHttpInterceptor(this)).build();
        } catch (Throwable t) {
            XmLog.e("", t);
        }
	    
	    return okHttpClient;
	}
	
	/**
	 * 이벤트 WebView가 Activity내에 복수개 위젯으로 내장된 경우에도, 플러그인을 설치해 줄 수 있도록 함. 
	 * @param webView
	 */
	public boolean applyWebView(WebView webView){
	    if ( paused ) {
            return false;
        }
	    
	    if (serverConfig.webViewNetworkCollect == false) {
	    	XmLog.d("applyWebView :: WebViewClient is not enabled, skip applying WebViewClient HashCode :: " + webView.hashCode());
	    	return false;
	    }

        try {
            if (webView == null) {
                XmLog.w("applyWebView failed, webview is null");
                return false;
            }
            XmLog.d("applyWebView :: WebView HashCode :: " + webView.hashCode());
            // 개발자가 지정해 놓은 WebViewClient 객체 획득해서  
            WebViewClient webViewClient = XmWebViewUtil.getWebViewClient(webView);
            webView.setWebViewClient(new XmWebViewClient(this, webViewClient, webView.hashCode()));
        } catch ( Throwable ignore ) {
            XmLog.e("", ignore);
            return false;
        }
	    return true;
	}

	
	
	/**
	 * JavaScript must be enabled. Page scripts reach the bridge as the global BelbeNiaInterface.
	 */
	public boolean applyJavascriptInterface(WebView webView){
		if(paused) return false;

		try {
			if (webView == null) {
                XmLog.w("applyJavascriptInterface failed, webview is null");
                
				return false;
			}

            if ( webView.getSettings().getJavaScriptEnabled() == false ) {
                XmLog.w("applyJavascriptInterface failed, javascript disabled ::" + webView.hashCode());
                
                return false;
            }
            
            webView.addJavascriptInterface(new BelbeNiaInterface(this, webView.hashCode()), "BelbeNiaInterface");
            XmLog.d("applyJavascriptInterface :: WebView HashCode :: " + webView.hashCode());
        } catch ( Throwable ignore ) {
            XmLog.e("", ignore);
            return false;
        }
        return true;
	}

	/**
	 * Starts active collection once the server has enabled it: it applies the primary limits,
	 * installs the crash handler and ANR reader, registers the network receiver and URL stream
	 * hook, schedules sendRunnable, queues the App event and opens the first session.
	 */
	public final void start2() {
	    if ( initialized ) {
	        return;
	    }
		applyQueueLimit1();

		if (config.isErrorMonitoringEnabled()) {
			Thread.setDefaultUncaughtExceptionHandler(new XmUncaughtExceptionHandler(XmInstrumentation.this));

			try {
				// The ANR trace file is read on its own thread only when the process can read it.
				final File file = new File("/data/anr/traces.txt");
				
				XmLog.d("crash file exists : " + file.exists());
	            XmLog.d("crash file canRead : " + file.canRead());
	            
				if (file.canRead()) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								SharedPreferences prefs = context.getSharedPreferences("exem-belbenia", Context.MODE_PRIVATE);
								long lastANR = prefs.getLong("ANRTIME", 0);
								// A file not modified since the last stored ANRTIME was already
								// handled and is skipped.
								if (lastANR >= file.lastModified()) {
									return;
								}
								
								XmLog.d("detect new crash");
								long curTime = file.lastModified();
								
								StringBuilder strBuilder = new StringBuilder();
								String cause = "";
								int lineNo = 0;
								
								BufferedReader reader = null;
								try {
									reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
									
									String strLine = null;
						            while((strLine = reader.readLine()) != null){
						            	strBuilder.append(strLine + "\n");
						            	
						            	// The first line read becomes the error text, and the
						            	// whole file becomes the stack.
						            	if (lineNo == 0) {
						            		cause = strBuilder.toString();
						            	}
						            	lineNo++;
						            }
								} catch (Throwable t) {
									XmLog.e("", t);
								} finally {
									if (reader != null) {
										try {
											reader.close();
										} catch (IOException e) {
											XmLog.e("", e);
										}
									}
								}
								
								String errorStack = strBuilder.toString();
								// only traces that mention this app are reported
								if (errorStack.contains(context.getPackageName()) == true) {
									byte[] byteStr = errorStack.getBytes();
									byte[] trimedStr = null;
									
									// Cut to crashLogLimit bytes, e.g. 80000 bytes with a limit of
									// 20000 keeps the first 20000.
									if (byteStr.length > serverConfig.crashLogLimit) {
										trimedStr = new byte[serverConfig.crashLogLimit];
										System.arraycopy(byteStr, 0, trimedStr, 0, serverConfig.crashLogLimit);
										errorStack = new String(trimedStr);
									}

									ErrorLog errorLog = new ErrorLog();
									errorLog.dataType = 0;
									
									errorLog.time = System.currentTimeMillis();
									errorLog.error = cause;
									errorLog.errorStack = errorStack;
									errorLog.errorDivision = "Native Error";
									errorLog.errorId = UUID.randomUUID().toString();
									errorLog.isScript = 0;

									occurEvent(errorLog);

									XmLog.d("crash collected");
								}
								
								// The timestamp is stored even when the file does not mention this
								// package, so the same file is not read again.
								SharedPreferences.Editor editor = prefs.edit();
								editor.putLong("ANRTIME", curTime);
								editor.commit();
							} catch (Throwable t) {
								XmLog.e("", t);
							}
						}
					}).start();
				}

			} catch (Throwable t) {
				XmLog.e("crash log collect error", t);
			}
		}
		
		try {
			PackageManager pm = context.getPackageManager();
			boolean networkPermitted = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;

			final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			if ( config.isTraceEventMonitoringEnabled() ) {
				if (networkPermitted) {
					context.registerReceiver(new BroadcastReceiver() {
						// Last known states start false, so the first broadcast with any
						// connection up counts as a change.
						boolean wifiConnected, mobileConnected, bluetoothConnected;
						
						@Override
						public void onReceive(Context context, Intent intent) {
							NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
							NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
							NetworkInfo bluetoothInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
							
							boolean mobileNowConnected = mobileInfo != null && mobileInfo.isConnected();
							boolean wifiNowConnected = wifiInfo != null && wifiInfo.isConnected();
							boolean bluetoothNowConnected = bluetoothInfo != null && bluetoothInfo.isConnected();
							
							boolean connectionStatusChanged = false;
							
							if (mobileConnected != mobileNowConnected) {
								mobileConnected = mobileNowConnected;
								connectionStatusChanged = true;
							}
							if (wifiConnected != wifiNowConnected) {
								wifiConnected = wifiNowConnected;
								connectionStatusChanged = true;
							}
							if (bluetoothConnected != bluetoothNowConnected) {
								bluetoothConnected = bluetoothNowConnected;
								connectionStatusChanged = true;
							}
							
							if (!connectionStatusChanged) {
								return;
							}

							// Any change reports the current state of all three links, not only
							// the one that changed.
							if (mobileNowConnected) {
								traceEvent("network state changed", "mobile enabled");
								XmLog.d("mobile enabled");
							} else {
								traceEvent("network state changed", "mobile disabled");
								XmLog.d("mobile disabled");
							}
							
							if (wifiNowConnected) {
								traceEvent("network state changed", "wifi enabled");
								XmLog.d("wifi enabled");
							} else {
								traceEvent("network state changed", "wifi disabled");
								XmLog.d("wifi disabled");
							}
							
							if (bluetoothNowConnected) {
								traceEvent("network state changed", "bluetooth enabled");
								XmLog.d("bluetooth enabled");
							} else {
								traceEvent("network state changed", "bluetooth disabled");
								XmLog.d("bluetooth disabled");
							}
						}
					}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
				}
			}
			
		} catch ( Throwable t ) {
			XmLog.e("initialize failed : network state tracking", t);
		}
		
		if ( config.isNetworkMonitoringEnabled() ) {
			try {
				// check URLStreamHandler
				XmURLStreamHandlerFactory.weave(XmInstrumentation.this);
				
			} catch (Throwable t) {
				XmLog.e("\"initialize failed : network monitoring\"", t);
			}
		}
		
		// Scheduled with fixed delay, so a slow send pushes the next run back instead of
		// overlapping it; the interval must be positive or the call throws before initialized is
		// set.
		scheduler.scheduleWithFixedDelay(sendRunnable, serverConfig.sendingInterval, serverConfig.sendingInterval, TimeUnit.MILLISECONDS);
		initialized = true;

		// Uses the time the constructor ran as the app start time, not the time of the config
		// reply.
		App appStart = new App();
		appStart.startTime = appStartTime;
		occurEvent(appStart);
		
		// Opens the session here when no activity started one while the config was pending; unlike
		// the callback path, LAST_SENT_DATE is checked on every session opened here.
		synchronized ( AppSessionStart.class ) {
			if (!sessionStarted) {
				sessionStarted = true;
				sessionStartTime = System.currentTimeMillis();
				
				Calendar calendar = Calendar.getInstance();
				long curTime = System.currentTimeMillis();
				calendar.setTimeInMillis(curTime);
				int curDay = calendar.get(Calendar.DAY_OF_YEAR);
				
				long lastDateLong = prefs.getLong("LAST_DATE", 0);
				calendar.setTimeInMillis(lastDateLong);
				int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
				
				if (lastDateLong == 0 || lastDay != curDay) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putLong("LAST_DATE", curTime);
					editor.commit();
					newToday = true;
				}

				long prevLastSentDate = prefs.getLong("LAST_SENT_DATE", 0);
				calendar.setTimeInMillis(prevLastSentDate);
				int prevLastSentDay = calendar.get(Calendar.DAY_OF_YEAR);
				if (prevLastSentDate == 0 || prevLastSentDay != curDay) {
					newUserData.set(true);
				}

				if (config.isSessionEventMonitoringEnabled()) {
					AppSessionStart sessionStart = new AppSessionStart();
					sessionStart.startTime = sessionStartTime;
					sessionStart.newDevice = newDevice ? 1 : 0;
                    sessionStart.newToday = newToday ? 1 : 0;
                    
					newDevice = false;
                    newToday = false;
					
					occurEvent(sessionStart);
				}
				
				// Opens the page for an activity seen before start2, using the session start as
				// its start time.
				if ( currentActivity != null && config.isPageEventMonitoringEnabled() ) {
					pageStart(currentActivity.getLocalClassName(), sessionStartTime);
				}
			}
		}
	}
	
	/**
	 * init queue size
	 */
	public void applyQueueLimit1() {
		eventLimit = serverConfig.eventLimit1;
		countEventLimit = serverConfig.countEventLimit1;
		traceEventLimit = serverConfig.traceEventLimit1;
	}

	/**
	 * queue size
	 */
	public void applyQueueLimit2() {
		eventLimit = serverConfig.eventLimit2;
		countEventLimit = serverConfig.countEventLimit2;
		traceEventLimit = serverConfig.traceEventLimit2;
	}
	
	/**
	 * Returns the string "null" instead of null when no config has been received.
	 */
	public String toJsonServerConfig() {
 		try {
			return serverConfig.configJson == null ? "null" : serverConfig.configJson.toString();
		} catch ( Throwable ignore ) {
            XmLog.e("", ignore);
		}
		
		return "null";
	}
}
