/*
 * Runs on the IntentService worker thread and routes each intent by its action. One action is
 * treated as a registration result; another is handed to the main thread as a MainThreadTask. For
 * a registration result, an error extra, an unregistered extra, or LauncherState refusing
 * registration ends the work with a result code sent to the launcher listener. Otherwise the
 * registration id extra goes to a new LauncherLinker kept in the linker field, which getLinker and
 * setLinker let other code read or replace.
 */
package com.pririra.launcher;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.pririra.util.PririraLog;

import ocs.ConfigStrings;
import ocs.LauncherState;
import ocs.MainThreadTask;

/**
 * 등록 인텐트를 처리하는 서비스
 */
public class FCCIntentService extends IntentService {
	private final static String logTag = CallQuestServiceInfo.decodeString("");
	
	private final static String fccAction = ConfigStrings.decode ("");
	private static final String errorExtraKey = CallQuestServiceInfo.decodeString("");
	private static final String registrationAction = ConfigStrings.decode ("");

	private static final String urlExtraKey = CallQuestServiceInfo.decodeString("");

	private final static Object classLock = FCCIntentService.class;

	private static PowerManager.WakeLock wakeLock = null;

	/**
	 * Null until the first registration intent that passes every check, then replaced by a fresh
	 * LauncherLinker each time.
	 */
	private LauncherLinker linker = null;
	
	public FCCIntentService() {
		super (ConfigStrings.decode (""));
	}

	public FCCIntentService(String name) {
		super(name);
	
	}

	/** 다른 패키지의 작업에서 linker를 읽기 위한 메소드 */
	public static LauncherLinker getLinker(FCCIntentService service) {
		return service.linker;
	}

	/** 다른 패키지의 작업에서 linker를 설정하기 위한 메소드 */
	public static LauncherLinker setLinker(FCCIntentService service, LauncherLinker linker) {
		service.linker = linker;
		return linker;
	}
	
	/**
	 * 등록 인텐트를 처리하는 메소드
	 * @param context Application Context 
	 * @param intent Extra data를 보유한 Intent
	 */
	private void handleRegistrationIntent(Context context, Intent intent) {
		PririraLog.d(CallQuestServiceInfo.decodeString(""), ConfigStrings.decode (""));
		// The listener is read once here, and each failure branch checks it for null, so a result
		// is reported only when a listener is registered.
		LauncherListener listener = LauncherState.getLauncherListener();
		String error = intent.getStringExtra(CallQuestServiceInfo.decodeString(""));
		if (error != null) {
			PririraLog.d(ConfigStrings.decode (""),
									 CallQuestServiceInfo.decodeString(""));
			if (listener != null) {
				listener.recvLauncherResult(PririraConstants.PRIRIRA_RESULT_CODE_GOOGLE_REGISTRATION_ERROR, ConfigStrings.decode (""));
			}
			return;
		}
		
		error = intent.getStringExtra(CallQuestServiceInfo.decodeString(""));
		if(error != null) {
			PririraLog.d(ConfigStrings.decode (""),
					CallQuestServiceInfo.decodeString(""));
			if (listener != null) {
				listener.recvLauncherResult(PririraConstants.PRIRIRA_RESULT_CODE_GOOGLE_UNREGISTERED, ConfigStrings.decode (""));
			}
			return;
		}
		
		// Runs only after both error extras were absent, so a refused registration is reported
		// with code -102 rather than -219 or -218.
		if(!LauncherState.canRegister()) {
			PririraLog.d(CallQuestServiceInfo.decodeString(""),
					ConfigStrings.decode (""));
			if (listener != null) {
				listener.recvLauncherResult(PririraConstants.PRIRIRA_RESULT_CODE_REGISTRATION_FAIL, CallQuestServiceInfo.decodeString(""));
			}
			return;
		}
		

		String regId = intent.getStringExtra (ConfigStrings.decode (""));
		// The listener is fetched from LauncherState again rather than reusing the local, so the
		// linker gets whatever is registered at this moment.
		linker = new LauncherLinker(context, LauncherState.getLauncherListener());
		linker.requestFCCRegistration (regId);	
		
	}
	
	@Override
	public final void onHandleIntent(Intent intent) {
		Context ctx = getApplicationContext();
		// Intents must carry an action: a null action makes the equals call below throw. Actions
		// matching neither branch are ignored.
		String action = intent.getAction();
		if (action.equals(ConfigStrings.decode (""))) {
			handleRegistrationIntent(ctx, intent);
		} else if(action.equals(CallQuestServiceInfo.decodeString(""))) {
			postToMainThread (ctx, intent);
		}
	}
	
	/**
	 * 메인 스레드에서 실행하기 위해 사용하는 메소드
	 * @param ctx Application Context
	 * @param intent Extra data를 보유한 Intent
	 */
	private void postToMainThread(final Context ctx, final Intent intent) {
		PririraLog.d(CallQuestServiceInfo.decodeString(""),
						   		 ConfigStrings.decode (""));
		// onHandleIntent runs off the main thread, so the task is posted to a Handler bound to the
		// main looper; the service instance, context and intent travel with it.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new MainThreadTask(this, ctx, intent));
	}
}
