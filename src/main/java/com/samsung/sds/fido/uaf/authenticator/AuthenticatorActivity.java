/*
 * Runs one authenticator request from the launching intent through a bound AuthenticatorService
 * and returns the outcome to the caller as the activity result. onCreate starts and binds the
 * service, onServiceConnected stores the service and calls runService, and runService hands the
 * command bytes and request type to the service on a background thread with this activity as
 * callback. Sub-activities the service launches report back through onActivityResult, which either
 * asks the service for its next step or returns an error. Most exits go through
 * sendAuthenticatorResponse, which sets the result and finishes, and onDestroy then unbinds and
 * stops the service.
 */
package com.samsung.sds.fido.uaf.authenticator;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand.TagNexsignErrorCode;
import com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand.TagNexsignErrorCodeResponse;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kh.CertSessionCleaner;

public class AuthenticatorActivity extends Activity implements AuthenticatorResponseCallback {
    // Lazily decoded string values, filled on first use.
    public static final String[] STRING_CACHE = new String[16];

    /**
     * Set to this activity in onCreate and held statically, so it outlives nothing it is not reset
     * by; other code can read it.
     */
    public static Context sApplicationContext = null;
    /**
     * Intent extra keys shared by the request, the result and sub-activity results, resolved
     * through cachedString.
     */
    public static final String EXTENDED_ERROR_CODE = cachedString(12, "", new char[]{});
    public static final String REQUEST_TYPE = cachedString(8, "", new char[]{});
    public static final String RESPONSE_COMMAND = cachedString(15, "", new char[]{});
    public static final String REQUEST_COMMAND = cachedString(7, "", new char[]{});
    /**
     * Request codes for sub-activity results; both are handled alike, except that only 1001
     * refreshes mUniqueIdList.
     */
    public final static int ACTIVITY_REQUEST_AUTHENTICATOR = 1001;
    public final static int ACTIVITY_REQUEST_TRANSACTION_CONFIRMATION = 1002;
    public static final String STATUS_CODE = cachedString(10, "", new char[]{});
    
    /**
     * Set when the binder connects and cleared on disconnect; the background tasks call into it.
     */
    private AuthenticatorService mAuthenticatorService = null;

    private AuthenticatorResponseCallback mResponseCallback = null;

    /**
     * Filled only by a successful 1001 result, so a 1002 result or sendAuthenticatorRunning reuses
     * the last list, or null if none came.
     */
    private List<String> mUniqueIdList = null;

    /**
     * Stays null when startService fails or throws before binding, which onDestroy uses to skip
     * unbinding.
     */
    private ServiceConnection mConnection = null;

    /**
     * XORs each char in place with the key, cycling through it: with five chars and a two-char
     * key, key indices 0, 1, 0, 1, 0 are used. The argument array is returned, now altered.
     */
    static char[] xorChars(char[] data, char[] key) {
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

    // Decodes the string at the given cache slot once and reuses the interned result.
    private static String cachedString(int index, String encoded, char[] key) {
        // A filled slot is returned as is, so each index is decoded once; intern makes equal
        // results share one instance.
        String value = STRING_CACHE[index];
        if (value == null) {
            value = new String(xorChars(encoded.toCharArray(), key)).intern();
            STRING_CACHE[index] = value;
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mResponseCallback = this;
        sApplicationContext = this;

        final Intent intent = new Intent(this, AuthenticatorService.class);

        // Failures of this cleanup are swallowed so the request still proceeds.
        try{
            CertSessionCleaner.clean();
        }catch(Exception e) {
        }

        try {
            // A null component means no service was started; the encoded error is returned with
            // status 1 and the activity finishes.
            ComponentName comp = this.startService(intent);
            if (comp == null) {
                TagNexsignErrorCode error = new TagNexsignErrorCode(0x10022);
                byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                this.sendErrorCode((short) 1, errorResposne);
                return;
            }

            mConnection = this.newServiceConnection();
            // When binding fails the just-started service is stopped before the error is reported,
            // so it is not left running.
            if (!this.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                this.stopAuthenticatorService();
                TagNexsignErrorCode error = new TagNexsignErrorCode(0x10023);
                byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                
                this.sendErrorCode((short) 1, errorResposne);
            }

        } catch (SecurityException e) {
            // A SecurityException from starting or binding is reported with status 2 rather than
            // 1.
            TagNexsignErrorCode error = new TagNexsignErrorCode(0x10031);
            byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
            
            this.sendErrorCode((short) 2, errorResposne);
        }
    }

    private ServiceConnection newServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The binder must be this service's own binder type; any other IBinder throws
                // ClassCastException here.
                AuthenticatorService.AuthenticatorBinder binder = (AuthenticatorService.AuthenticatorBinder) service;

                if (binder == null) {
                    TagNexsignErrorCode error = new TagNexsignErrorCode(0x10020);
                    byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                    AuthenticatorActivity.this.sendErrorCode((short) 1, errorResposne);
                } else {
                    mAuthenticatorService = binder.getService();
                }

                // The field, not the binder, decides, so runService is reached only once a service
                // reference is held.
                if (mAuthenticatorService != null) {
                    AuthenticatorActivity.this.runService();
                } else {
                    TagNexsignErrorCode error = new TagNexsignErrorCode(0x10021);
                    byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                    AuthenticatorActivity.this.sendErrorCode((short) 1, errorResposne);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {

                // The reference is cleared first so no later step uses a dead service, then the
                // caller gets an error and the activity finishes.
                AuthenticatorActivity.this.mAuthenticatorService = null;

                TagNexsignErrorCode error = new TagNexsignErrorCode(0x10024);
                byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                
                AuthenticatorActivity.this.sendErrorCode((short) 1, errorResposne);
            }
        };
    }

    private void runService() {

        final Intent intent = this.getIntent();
        final byte[] command = intent.getByteArrayExtra(REQUEST_COMMAND);
        final String requestType = intent.getStringExtra(REQUEST_TYPE);

        try {
            // getClass serves as a null check: a missing extra throws NullPointerException, which
            // the outer catch turns into RESULT_CANCELED.
            command.getClass();
            requestType.getClass();

            // An empty command or empty type cancels with no result intent, so the caller gets no
            // status extra.
            if (command.length == 0 || requestType.length() == 0) {
                this.setResult(Activity.RESULT_CANCELED, null);
                this.finish();
            } else {

                this.overridePendingTransition(0, 0);
                // The request runs on its own single thread off the main thread; shutdown right
                // after submitting lets that task finish and the thread end.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AuthenticatorActivity.this.overridePendingTransition(0, 0);

                            // This activity is passed both as the launching context and, through
                            // mResponseCallback, as the callback that receives the final response
                            // or the running signal.
                            AuthenticatorActivity.this.mAuthenticatorService.execute(AuthenticatorActivity.this, command,
                                    requestType, mResponseCallback);
                        } catch (IllegalArgumentException | NullPointerException e) {
                            // Argument or null errors thrown by the service are mapped to one
                            // encoded error with status 1.
                            TagNexsignErrorCode error = new TagNexsignErrorCode(0x10032);
                            byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                            AuthenticatorActivity.this.sendErrorCode((short) 1, errorResposne);
                        }
                    }
                });
                executorService.shutdown();
            }
        } catch (NullPointerException e) {
            this.setResult(Activity.RESULT_CANCELED, null);
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        switch (requestCode) {
            case ACTIVITY_REQUEST_AUTHENTICATOR:
            case ACTIVITY_REQUEST_TRANSACTION_CONFIRMATION:
                try {
                    // A null result intent throws here and is reported as status 1 with no
                    // response bytes.
                    intent.getClass();
                } catch (NullPointerException e) {
                    this.sendErrorCode((short) 1, null);
                    return;
                }

                if (intent.getExtras() == null) {
                    this.sendErrorCode((short) 1, null);

                } else {
                    // The status must have been stored as a Short; the cast unboxes it for the
                    // comparisons below.
                    final short statusCode = (Short) intent.getExtras().get(STATUS_CODE);

                    // Mapping of sub-activity status to caller status: 1 continues with the next
                    // step, 0 returns 2, 2 returns 5, and any other value returns 1, each error
                    // passing on the sub-activity's extended error bytes.
                    if (statusCode == 1) {

                        if (requestCode == AuthenticatorActivity.ACTIVITY_REQUEST_AUTHENTICATOR) {
                            this.mUniqueIdList = intent
                                    .getStringArrayListExtra(cachedString(11, "", new char[]{}));
                        }

                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A false result from the next step ends the request with status 1
                                // and no response bytes.
                                if (!AuthenticatorActivity.this.mAuthenticatorService.excuteNextStep(mUniqueIdList)) {
                                    AuthenticatorActivity.this.sendErrorCode((short) 1, null);
                                }
                            }
                        });
                        executorService.shutdown();

                    } else if (statusCode == 0) {
                        final byte[] errorObj = intent.getByteArrayExtra(EXTENDED_ERROR_CODE);
                        this.sendErrorCode((short) 2, errorObj);

                    } else if (statusCode == 2) {
                        final byte[] errorObj = intent.getByteArrayExtra(EXTENDED_ERROR_CODE);
                        this.sendErrorCode((short) 5, errorObj);

                    } else {
                        final byte[] errorObj = intent.getByteArrayExtra(EXTENDED_ERROR_CODE);
                        this.sendErrorCode((short) 1, errorObj);

                    }
                }
                break;
            default:
                // Unknown request codes stop the service and report an encoded error with status
                // 1.
                this.stopAuthenticatorService();
                TagNexsignErrorCode error = new TagNexsignErrorCode(0x10030);
                byte[] errorResposne = TagNexsignErrorCodeResponse.newBuilder(error).encode();
                this.sendErrorCode((short) 1, errorResposne);
        }
    }

    private void stopAuthenticatorService() {
        Intent intent = new Intent(AuthenticatorActivity.this, AuthenticatorService.class);

        try {
            // A SecurityException from stopping is ignored so teardown continues.
            stopService(intent);
        } catch (SecurityException e) {
        }
    }

    /**
     * Errors use the same result path as normal responses, so callers tell them apart only by the
     * status code.
     */
    public void sendErrorCode(short reason, byte[] responseObj) {
        this.sendAuthenticatorResponse(reason, responseObj);
    }

    @Override
    public void sendAuthenticatorResponse(short statusCode, byte[] responseObj) {

        Intent result = new Intent();

        // The status travels as a short, and the response bytes may be null, for example after a
        // failed next step.
        result.putExtra(STATUS_CODE, statusCode);
        result.putExtra(RESPONSE_COMMAND, responseObj);

        // RESULT_OK is set for errors as well; finishing then leads to onDestroy, which releases
        // the service.
        this.setResult(Activity.RESULT_OK, result);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // A null connection means binding was never attempted, so there is nothing to unbind
            // or stop here.
            mConnection.getClass();
        } catch (NullPointerException e) {
            return;
        }

        this.unbindService(mConnection);
        stopAuthenticatorService();

        mConnection = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns off the transition animation as the activity leaves, matching the calls made
        // before the request runs.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void sendAuthenticatorRunning(boolean b) {

        // True continues with the service's next step using the stored list; false ends the
        // request with status 2 and no response bytes.
        if (b) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    if (!AuthenticatorActivity.this.mAuthenticatorService.excuteNextStep(mUniqueIdList)) {
                        AuthenticatorActivity.this.sendErrorCode((short) 1, null);
                    }
                }
            });
            executorService.shutdown();
        } else {
            this.sendAuthenticatorResponse((short) 2, null);
        }
    }
}
