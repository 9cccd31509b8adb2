/*
 * Bound service that runs authenticator operations for clients in the same package, which reach it
 * through AuthenticatorBinder.getService. execute creates and starts an operation and sends its
 * result to the caller's callback. excuteNextStep then passes a user list to that same operation.
 * onStartCommand and onBind lazily fill a shared cache of decoded strings.
 */
package com.samsung.sds.fido.uaf.authenticator;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;
import java.util.Objects;

import unnamed.ActiveOperation;
import unnamed.AuthenticatorOperation;

public class AuthenticatorService extends Service {
    
    // Lazily decoded string cache
    public static final String[] decodedStrings = new String[4];
    
    private static final String TAG = "";
    
    private final IBinder mBinder = new AuthenticatorBinder();
    
    /**
     * Holds the operation from the most recent execute call and is replaced each time execute
     * runs.
     */
    private ActiveOperation mOperation = null;
    
    public class AuthenticatorBinder extends Binder {
        /**
         * Package-private, so only classes in this package can get the service instance from the
         * binder.
         */
        AuthenticatorService getService() {
            return AuthenticatorService.this;
        }
    }
    
    // XORs the data with the repeating key in place
    static char[] xorDecode(char[] data, char[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            data[i] = (char) (key[keyIndex] ^ data[i]);
            keyIndex++;
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
        }
        return data;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Slots 0 to 2 are filled here only if still null, so repeated start commands reuse the
        // cached values.
        String prefix = decodedStrings[0];
        if (prefix == null) {
            prefix = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[0] = prefix;
        }
        new StringBuilder(prefix);
        Objects.toString(intent);
        if (decodedStrings[1] == null) {
            decodedStrings[1] = new String(xorDecode("".toCharArray(), new char[]{})).intern();
        }
        if (decodedStrings[2] == null) {
            decodedStrings[2] = new String(xorDecode("".toCharArray(), new char[]{})).intern();
        }

        super.onStartCommand(intent, flags, startId);

        // Let us be sticky; the intent is redelivered if the service gets terminated.
        return START_REDELIVER_INTENT;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // onBind fills slots 3 and 2 on demand in the same way.
        String prefix = decodedStrings[3];
        if (prefix == null) {
            prefix = new String(xorDecode("".toCharArray(), new char[]{})).intern();
            decodedStrings[3] = prefix;
        }
        new StringBuilder(prefix);
        Objects.toString(intent);
        if (decodedStrings[2] == null) {
            decodedStrings[2] = new String(xorDecode("".toCharArray(), new char[]{})).intern();
        }
        // Every bind gets the same binder instance.
        return mBinder;
    }
    
    public boolean excuteNextStep(List<String> inputExtra) {
        // Returns false until execute has created an operation.
        if (mOperation == null) {
            return false;
        }
        mOperation.continueWith(inputExtra);
        
        return true;
    }

	public void execute(Context appContext, byte[] inputBytes, String sentinel, final AuthenticatorResponseCallback authenticatorCallback) {

        // The sentinel string is passed as the operation's intent argument, and the new operation
        // replaces any earlier one before it is started.
        mOperation = AuthenticatorOperation.create(appContext, sentinel, inputBytes, new AuthenticatorOperation.OperationCallback2() {
            @Override
            public void onOperationFinished(short status, byte[] outMessage) {
                // With no callback, the operation's result is dropped.
                if (authenticatorCallback == null) {
                    return;
                }

                authenticatorCallback.sendAuthenticatorResponse(status, outMessage);
            }
        });
        
        // start operation
        mOperation.start();
    }
    

}
