/*
 * Wraps a single authenticator operation created in the constructor and passes its finished status
 * and output message to an AuthenticatorBridgeCallback. Callers start the operation with execute
 * and feed it a user selection with excuteNextStep. Running notices are ignored.
 */
package com.samsung.sds.fido.uaf.authenticator;

import android.content.Context;

import java.util.List;

import unnamed.ActiveOperation;
import unnamed.AuthenticatorOperation;

public class AuthenticatorBridge implements AuthenticatorResponseCallback {
    
    private static final String TAG = AuthenticatorBridge.class.getSimpleName();
    
    private Context mContext;
    
    private ActiveOperation mOperation;
    
    private AuthenticatorBridgeCallback mCallback;
    
    /**
     * The operation and callback are set only when both intent and inputMessage are non-null and
     * non-empty. Otherwise excuteNextStep returns false and responses are dropped.
     */
    public AuthenticatorBridge(final Context context, final String intent, final byte[] inputMessage, final AuthenticatorBridgeCallback callback) {
        
        mOperation = null;
        mCallback = null;
        
        if(inputMessage != null && inputMessage.length != 0 && intent != null && intent.length() != 0) {
            mContext = context;
            mCallback = callback;
            
            // The operation's finish callback is routed through sendAuthenticatorResponse, so the
            // mCallback null check applies to it as well.
            mOperation = AuthenticatorOperation.create(context, intent, inputMessage, new AuthenticatorOperation.OperationCallback2() {
                @Override
                public void onOperationFinished(short status, byte[] outMessage) {
                    sendAuthenticatorResponse(status, outMessage);
                }
            });
        }
    }
    
    /**
     * Returns false when the constructor created no operation, and true once the list has been
     * handed to it.
     */
    public boolean excuteNextStep(List<String> selectedUserList) {
        if(mOperation != null) {
            mOperation.continueWith(selectedUserList);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Relies on the operation created by the constructor, so the bridge must have been built with
     * a non-empty intent and message.
     */
    public void execute() {
        mOperation.start();
    }
    
    @Override
    public void sendAuthenticatorResponse(short status, byte[] outMessage) {
        // mCallback is null when the constructor got empty input, and the response is then
        // discarded.
        if(mCallback != null) {
            mCallback.onAuthenticatorOperationCompleted(status, outMessage);
        }
    }
    
    @Override
    public void sendAuthenticatorRunning(boolean status) {
        // do nothing
    }
    
}
