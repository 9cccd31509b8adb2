/*
 * Android service that turns a UAF intent type into an operation and starts it. Clients bind to
 * it, receive the service instance itself through ServiceBinder, and call execute directly.
 * onDestroy clears the session and registration stores, so their contents do not outlive the
 * service.
 */
package com.samsung.sds.fido.uaf.client;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.samsung.sds.fido.uaf.client.asm.RegistrationStore;
import com.samsung.sds.fido.uaf.client.common.Log;
import com.samsung.sds.fido.uaf.client.operation.OperationFactory;
import com.samsung.sds.fido.uaf.client.operation.OperationRequest;
import com.samsung.sds.fido.uaf.client.operation.SelectorCallback;
import com.samsung.sds.fido.uaf.client.session.SessionStore;

public class OxygenService extends Service {
    private static final String TAG = OxygenService.class.getSimpleName();

    /**
     * One binder instance serves every bind, and each one hands back this same service.
     */
    private final IBinder mBinder = new ServiceBinder();

    /**
     * Maps each of the four supported type strings to a factory method and starts the result. A
     * null type throws NullPointerException from the string switch. An unknown type is logged and
     * returns without starting anything.
     */
    public void execute(String uaftIntentType, OperationRequest args) {
        SelectorCallback operation;
        switch (uaftIntentType) {
            case "DISCOVER":
                operation = OperationFactory.createDiscover(args);
                break;
            case "UAF_OPERATION":
                operation = OperationFactory.createUafOperation(args);
                break;
            case "CHECK_POLICY":
                operation = OperationFactory.createCheckPolicy(args);
                break;
            case "UAF_OPERATION_COMPLETION_STATUS":
                operation = OperationFactory.createCompletionStatus(args);
                break;
            default:
                Log.w(TAG, "Unsupported UAF Intent Type: " + uaftIntentType);
                return;
        }

        operation.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.v(TAG, "Enter onBind(" + intent + ")");

        return mBinder;
    }

    @Override
    public void onCreate() {
        Log.v(TAG, "Enter onCreate()");

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "Enter onDestroy()");

        super.onDestroy();

        // Cleared after super.onDestroy so a later start of the service begins with empty stores.
        SessionStore.getInstance().clear();
        RegistrationStore.getInstance().clear();
    }

    @Override
    public void onRebind(Intent intent) {
        Log.v(TAG, "Enter onRebind(" + intent + ")");

        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v(TAG, "Enter onStartCommand(" + intent + ", " + flags + ", " + startId + ")");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.v(TAG, "Enter onUnbind(" + intent + ")");

        return super.onUnbind(intent);
    }

    public class ServiceBinder extends Binder {
        /**
         * Returns the enclosing instance, giving the bound client direct method access.
         */
        OxygenService getService() {
            return OxygenService.this;
        }
    }
}
