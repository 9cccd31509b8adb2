/*
 * Runs one client operation by starting and binding OxygenService, then handing it the request
 * carried in the launching intent. execute() reads the operation type and starts and binds the
 * service. Once connected, runService builds an OperationRequest from the intent extras and runs
 * it on a background thread. Results come back through sendProtocolResponse or sendErrorCode,
 * which notify the OxygenBridgeCallback and then unbind and stop the service. sendAsmRequest
 * forwards ASM requests to an AsmBridge, and its answer is relayed to the callback saved by the
 * most recent sendAsmRequest.
 */
package com.samsung.sds.fido.uaf.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.asm.AsmBridge;
import com.samsung.sds.fido.uaf.asm.AsmBridgeCallback;
import com.samsung.sds.fido.uaf.client.asm.callback.AsmOperationCallback;
import com.samsung.sds.fido.uaf.client.common.Log;
import com.samsung.sds.fido.uaf.client.operation.OperationRequest;
import com.samsung.sds.fido.uaf.client.operation.SelectorCallback;
import com.samsung.sds.fido.uaf.client.ui.AuthenticatorInfoMessage;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cleaner.CertSessionCleaner;

public class OxygenBridge implements AsmBridgeCallback, ResponseSink {
    private static final String TAG = OxygenBridge.class.getSimpleName();

    private Context mContext = null;
    /**
     * Holds the callback from the latest sendAsmRequest; a second request replaces it before the
     * first answer arrives.
     */
    private AsmOperationCallback mAsmOperationCallback = null;
    private OxygenBridgeCallback mCallback = null;
    private Intent mIntent = null;
    /**
     * Set by execute() before the service is started, so runService can pass it to
     * OxygenService.execute.
     */
    private String mUafIntentType = null;
    /**
     * Set in onServiceConnected and cleared on disconnect, so it is only non-null while the
     * service is connected.
     */
    private OxygenService mOxygenService = null;
    /**
     * Assigned only after startService succeeds; stopOxygenService unbinds only when it is set, so
     * failures before binding skip the unbind.
     */
    private ServiceConnection mConnection = null;

    public OxygenBridge(Context context, Intent intent, OxygenBridgeCallback callback) {
        mContext = context;
        mCallback = callback;
        mIntent = intent;
    }

    private ServiceConnection newServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Log.v(TAG, "Enter onServiceConnected(" + componentName + ", " + iBinder + ")");

                // The cast holds because OxygenService.onBind returns its ServiceBinder, which
                // only works for a binding in the same process.
                OxygenService.ServiceBinder binder = (OxygenService.ServiceBinder) iBinder;
                mOxygenService = binder.getService();

                if (mOxygenService != null) {
                    runService();
                } else {
                    int errorCode = 196641;
                    Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                    sendErrorCode((short) 255, errorCode);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Log.v(TAG, "Enter onServiceDisconnected(" + componentName + ")");

                // The reference is dropped first so nothing uses the lost service; the failure
                // path then notifies the callback and tears down.
                mOxygenService = null;

                int errorCode = 196644;
                Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                sendErrorCode((short) 255, errorCode);
            }
        };
    }

    private void runService() {
        Log.v(TAG, "Enter runService()");

        // Reads the request fields from the intent extras; responseCode falls back to 1200 when
        // the extra is absent.
        final OperationRequest request =
                new OperationRequest(mContext, this,
                        mIntent.getStringExtra("message"),
                        mIntent.getStringExtra("origin"),
                        mIntent.getStringExtra("channelBindings"),
                        mIntent.getShortExtra("responseCode", (short) 1200),
                        mContext.getPackageName());

        // ServiceConnection callbacks arrive on the main thread, so the operation runs on its own
        // thread; shutdown() still lets the queued task finish, and each call gets a fresh
        // executor.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mOxygenService.execute(mUafIntentType, request);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Invalid OperationArgs: " + request + ", Message: " + e.getMessage());
                    int errorCode = 196658;
                    Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                    sendErrorCode((short) 255, errorCode);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage() != null ? e.getMessage() : Log.getStackTraceString(e));
                    int errorCode = 196658;
                    Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                    sendErrorCode((short) 255, errorCode);
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * The service is both started and bound, so it must be unbound and also stopped to end. Repeat
     * calls unbind the same connection again, which Android rejects with IllegalArgumentException;
     * the catch logs it instead of letting it escape.
     */
    private void stopOxygenService() {
        try {
            if (mConnection != null) {
                mContext.unbindService(mConnection);
            }

            if (!mContext.stopService(new Intent(mContext, OxygenService.class))) {
                Log.w(TAG, "Failed to force stop Oxygen Service");
            }
        } catch (SecurityException | IllegalArgumentException | NullPointerException e) {
            Log.e(TAG, "Message: " + e.getMessage());
        }
    }

    @Override
    public void showAuthenticatorSelector(List<AuthenticatorInfoMessage> authenticatorInfos,
                                          SelectorCallback operation) {
        // Answers with the fixed value 3 straight away, without showing any selector.
        operation.onAuthenticatorSelected(3);
    }

    public void execute() {
        mUafIntentType = mIntent.getStringExtra("UAFIntentType");
        // Without a UAFIntentType extra nothing starts and no callback is invoked.
        if (mUafIntentType == null) {
            return;
        }

        Intent intent = new Intent(mContext, OxygenService.class);

        try {
            try {
                // A failing cleanup is ignored so it cannot block the operation.
                CertSessionCleaner.clean();
            } catch (Exception e) {
                /*
                 *  Nothing to do
                 */
            }

            ComponentName componentName = mContext.startService(intent);
            // startService returns null when no matching service is found; the error is reported
            // and binding is skipped.
            if (componentName == null) {
                int errorCode = 196642;
                Log.e(TAG, "Failed to startService(" + intent + ")");
                Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                sendErrorCode((short) 255, errorCode);
                return;
            }

            mConnection = newServiceConnection();
            // On bind failure the service that was already started is stopped before the error is
            // reported.
            if (!mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                int errorCode = 196643;
                Log.e(TAG, "Failed to bindService(" + intent + ", " + mConnection + ", Context.BIND_AUTO_CREATE)");
                stopOxygenService();
                Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
                sendErrorCode((short) 255, errorCode);
            }
        } catch (SecurityException e) {
            int errorCode = 196657;
            Log.e(TAG, "Message: " + e.getMessage());
            Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
            sendErrorCode((short) 255, errorCode);
        } catch (IllegalStateException e) {
            int errorCode = 196660;
            Log.e(TAG, "Message: " + e.getMessage());
            Log.e(TAG, "Occurred an error : " + Integer.toHexString(errorCode));
            sendErrorCode((short) 255, errorCode);
        }
    }

    @Override
    public void sendAsmRequest(String asmRequest, ComponentName componentName,
                               AsmOperationCallback callback) {
        Log.v(TAG, "Enter sendAsmRequest(" + asmRequest + ", " + componentName + ", " + callback + ")");

        // Every argument must be non-null; a null one throws IllegalArgumentException before any
        // state changes.
        Preconditions.checkArgument(asmRequest != null, "request should never be null");
        Preconditions.checkArgument(componentName != null, "componentName should never be null");
        Preconditions.checkArgument(callback != null, "callback should never be null");

        mAsmOperationCallback = callback;

        // Passes this bridge as the AsmBridge callback, so the answer returns through
        // onAsmOperationCompleted.
        new AsmBridge(mContext, asmRequest, this).execute();
    }

    @Override
    public void finishAsmActivity() {
        /*
         *  Callback from AsmBridge
         *   - Nothing to do
         */
    }

    @Override
    public void sendProtocolResponse(String response) {
        // A null callback only skips notification; the service is still stopped.
        if (mCallback != null) {
            mCallback.onClientOperationCompleted(response);
        }

        stopOxygenService();
    }

    @Override
    public void sendErrorCode(short errorCode, Integer param) {
        if (mCallback != null) {
            mCallback.onClientOperationFailed(errorCode, param);
        }

        stopOxygenService();
    }

    /**
     * Same as the two-argument form, with 0 as the parameter.
     */
    public void sendErrorCode(short errorCode) {
        if (mCallback != null) {
            mCallback.onClientOperationFailed(errorCode, 0);
        }

        stopOxygenService();
    }

    @Override
    public void onAsmOperationCompleted(String response) {
        // Needs an earlier sendAsmRequest to have stored the callback; otherwise the field is
        // still null.
        mAsmOperationCallback.onResponse(response);
    }
}
