/*
 * Starts an authenticator operation in the background and passes its result to a caller-supplied
 * listener. The listener is kept in a static field shared by all calls. A task from
 * AuthenticatorOperation.createTask runs on a new single-thread executor, and when that task
 * finishes, the anonymous callback forwards the status and response to whichever listener is
 * stored at that moment.
 */
package com.samsung.sds.fido.uaf.authenticator;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AuthenticatorOperation;

public class UafAuthenticator {
    public static final String[] cachedStrings = new String[3];
    private static final String TAG = "UafAuthenticator";
    private static authenticatorResponseListener mAuthenticatorResponseListener;

    public static boolean authenticatorOperation(Context context, String request, byte[] pctx, authenticatorResponseListener listener) {
        new StringBuilder(cachedStrings[0] == null ? (cachedStrings[0] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : cachedStrings[0]);
        if (cachedStrings[1] == null) {
            cachedStrings[1] = new String(xorDecode("".toCharArray(), new char[0])).intern();
        }
        Objects.toString(pctx);
        if (cachedStrings[1] == null) {
            cachedStrings[1] = new String(xorDecode("".toCharArray(), new char[0])).intern();
        }
        Objects.toString(listener);
        if (cachedStrings[2] == null) {
            cachedStrings[2] = new String(xorDecode("".toCharArray(), new char[0])).intern();
        }
        // Overwrites the listener from any earlier call. A still-running earlier operation then
        // reports to this newer listener.
        mAuthenticatorResponseListener = listener;
        // Each call gets its own worker thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(AuthenticatorOperation.createTask(context, request, pctx, new AuthenticatorOperation.OperationCallback2() {
            @Override
            public final void onOperationFinished(short statusCode, byte[] response) {
                String str = UafAuthenticator.TAG;
                // A null listener is allowed, and the result is then dropped.
                if (UafAuthenticator.mAuthenticatorResponseListener != null) {
                    UafAuthenticator.mAuthenticatorResponseListener.onAuthenticatorOperationFinished(statusCode, response);
                }
            }
        }));
        // Lets the submitted task run to completion but accepts no further tasks, so the worker
        // thread can end afterwards.
        executorService.shutdown();
        // Returns before the operation finishes, whatever its outcome. The result arrives only
        // through the listener.
        return true;
    }

    // XORs the chars in place with the repeating key.
    static char[] xorDecode(char[] chars, char[] key) {
        // k cycles through the key indices and wraps at key.length. A non-empty chars with an
        // empty key fails at key[0].
        int k = 0;
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (key[k] ^ chars[i]);
            k++;
            if (k >= key.length) {
                k = 0;
            }
        }
        return chars;
    }

    public interface authenticatorResponseListener {
        /**
         * Runs on the executor's worker thread, not on the thread that called
         * authenticatorOperation.
         */
        void onAuthenticatorOperationFinished(short status, byte[] response);
    }
}
