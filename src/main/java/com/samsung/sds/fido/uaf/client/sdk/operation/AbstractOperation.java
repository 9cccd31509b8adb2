/*
 * Base for FIDO client operations. Each constructor builds an explicit intent with the FIDO
 * operation action and MIME type, aimed at the installed client activity, and stores the request
 * kind in the UAFIntentType extra plus any message, response code and channel binding extras.
 * execute launches that intent from the Activity with startActivityForResult, and the host later
 * passes the reply to setResult. executeForCallback instead hands the intent to an OxygenBridge,
 * which reports through the OxygenBridgeCallback methods. Either route ends in the
 * OperationCallback the subclass set, and subclasses supply handleSuccess and the expected result
 * type.
 */
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.samsung.sds.fido.uaf.client.OxygenBridge;
import com.samsung.sds.fido.uaf.client.OxygenBridgeCallback;
import com.samsung.sds.fido.uaf.client.common.Log;
import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

import kh.CertSessionCleaner;

abstract class AbstractOperation implements Operation, OxygenBridgeCallback {
    private static final String sSdsClientPackageName = "com.samsung.sds.fido.uaf.client";
    private static final String sSecClientPackageName = "com.sec.android.fido.uaf.client";
    private static final String sClientClassName = ".OxygenActivity";
    private static final String sClientIntentAction = "org.fidoalliance.intent.FIDO_OPERATION";
    private static final String sClientIntentType = "application/fido.uaf_client+json";

    /**
     * Shared by all instances and reassigned by each constructor; getErrorCode compares the
     * reply's componentName extra against it.
     */
    private static ComponentName sClientComponentName;

    /**
     * Left null by the Context constructors, so operations built from a Context can only use
     * executeForCallback.
     */
    private Activity mActivity;
    private Intent mIntent;

    private OperationCallback mOperationCallback = null;
    private Context mContext;
    private int mRequestCode;

    AbstractOperation(Activity activity, String intentType) {
        mActivity = activity;
        mContext = activity;
        sClientComponentName = getClientComponentName();

        mIntent = new Intent(sClientIntentAction);
        mIntent.setType(sClientIntentType);
        mIntent.setComponent(sClientComponentName);

        mIntent.putExtra("UAFIntentType", intentType);
    }

    /**
     * mContext is set before getClientComponentName runs so the package lookup can use its
     * PackageManager.
     */
    AbstractOperation(Context context, String intentType) {
        mContext = context;
        sClientComponentName = getClientComponentName();

        mIntent = new Intent(sClientIntentAction);
        mIntent.setType(sClientIntentType);
        mIntent.setComponent(sClientComponentName);

        mIntent.putExtra("UAFIntentType", intentType);
    }

    AbstractOperation(Activity activity, String intentType, UafMessage msg) {
        this(activity, intentType);
        mIntent.putExtra("message", msg.toJson());
    }

    AbstractOperation(Activity activity, String intentType, UafMessage msg, int responseCode) {
        this(activity, intentType, msg);
        // Stored as a short, so an int outside that range is truncated: 70000 becomes 4464.
        mIntent.putExtra("responseCode", (short) responseCode);
    }

    AbstractOperation(Activity activity, String intentType, UafMessage msg, String cb) {
        this(activity, intentType, msg);
        mIntent.putExtra("channelBindings", cb);
    }

    AbstractOperation(Context context, String intentType, UafMessage msg) {
        this(context, intentType);
        mIntent.putExtra("message", msg.toJson());
    }

    AbstractOperation(Context context, String intentType, UafMessage msg, int responseCode) {
        this(context, intentType, msg);
        mIntent.putExtra("responseCode", (short) responseCode);
    }

    AbstractOperation(Context context, String intentType, UafMessage msg, String cb) {
        this(context, intentType, msg);
        mIntent.putExtra("channelBindings", cb);
    }

    @Override
    public Operation setRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    @Override
    public Operation setOrigin(String origin) {
        mIntent.putExtra("origin", origin);
        return this;
    }

    @Override
    public boolean execute() {
        return startActivityForResult();
    }

    @Override
    public boolean executeForCallback() {
        OxygenBridge bridge = new OxygenBridge(mContext, mIntent, this);
        bridge.execute();

        return true;
    }

    @Override
    public void setResult(int requestCode, int resultCode, Intent data) {
        Log.v(getTag(), "setResult requestCode: " + requestCode + ", resultCode: " + resultCode +  ", IntentData:\n" + getExtrasString(data));

        // Success needs both an error code of 0 from a matching reply and RESULT_OK; a cancelled
        // activity whose reply carries errorCode 0 still takes the error path.
        short errorCode = getErrorCode(data);

        if (errorCode == 0 && resultCode  == Activity.RESULT_OK) {
            handleSuccess(data);
        } else {
            // The status code extra defaults to 0 when it is absent or there is no intent.
            int nexsignStatusCode = data != null ? data.getIntExtra("nexsignStatusCode", 0) : 0;
            invokeOnError(errorCode, nexsignStatusCode);
        }
    }

    protected abstract String getTag();

    protected boolean startActivity() {
        Log.v(getTag(),"startActivity IntentData:\n" + getExtrasString(mIntent));
        try {
            try{
                // Any exception from this call is swallowed so the launch still happens.
                CertSessionCleaner.clean();
            }catch (Exception e){
            }
            mActivity.startActivity(mIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(getTag(),"There is no available FIDO client on this system.");
        }
        return false;
    }

    protected boolean startActivityForResult() {
        Log.v(getTag(),"startActivityForResult IntentData:\n" + getExtrasString(mIntent));
        try {
            try{
                CertSessionCleaner.clean();
            }catch (Exception e){
            }
            mActivity.startActivityForResult(mIntent, mRequestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(getTag(),"There is no available FIDO client on this system.");
        }
        return false;
    }

    /**
     * Subclasses that complete through setResult override this; the base throws
     * UnsupportedOperationException.
     */
    protected void handleSuccess(Intent data) {
        throw new UnsupportedOperationException();
    }

    /**
     * getErrorCode calls this on every non-null reply, so a subclass used with setResult must
     * override it or the call throws.
     */
    protected String getUafIntentType() {
        throw new UnsupportedOperationException();
    }

    protected void setCallback(OperationCallback operationCallback) {
        mOperationCallback = operationCallback;
    }

    protected void invokeOnComplete(String msg) {
        mOperationCallback.onComplete(msg);
    }

    protected void invokeOnError(short errorCode, int statusCode) {
        mOperationCallback.onError(errorCode, statusCode);
    }

    /**
     * Returns the reply's errorCode extra only when its UAFIntentType equals this operation's
     * expected result type and its componentName equals the target client's. Every other case,
     * including a null intent or a missing errorCode extra, yields 255, which setResult treats as
     * failure.
     */
    private short getErrorCode(Intent data) {
        if (data == null) {
            Log.d(getTag(), "Intent data is null");
            return 255;
        }

        String type = data.getStringExtra("UAFIntentType");
        if (type != null && type.equals(getUafIntentType())) {
            String name = data.getStringExtra("componentName");
            if (name != null && name.equals(sClientComponentName.toString()))
                return data.getShortExtra("errorCode", (short) 255);
            else {
                Log.d(getTag(), "Component name is not sds fido client.");
            }
        } else {
            Log.d(getTag(), "UafIntentType is null, non-supported intentType or not same intent type with request.");
        }

        return 255;
    }

    /**
     * Builds one "key: value" line per non-null extra for logging; any exception while reading the
     * extras replaces the whole dump with a fixed failure text.
     */
    protected String getExtrasString(Intent intent){
        String result = "";
        if(intent ==null){
            Log.v(getTag(),"intent is null");
            return result;
        }
        try {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return result;
            }

            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj == null) {
                    continue;
                }

                result += key + ": " + obj.toString() + "\n";
            }

        } catch (Exception e) {
            Log.w(getTag(), "Message: " + e.getMessage());
            result = "Intend dump failure";
        }

        return result;

    }

    /**
     * Uses the package looked up first when it is installed and falls back to the other package
     * when the lookup fails or there is no context. The activity class is the package name plus
     * .OxygenActivity, so package p gives component (p, p.OxygenActivity).
     */
    private ComponentName getClientComponentName() {
        String packageName;

        if(mContext !=null){
            PackageManager packageManager = mContext.getPackageManager();
            try{
                packageName = packageManager.getApplicationInfo(sSecClientPackageName, 0).packageName;
            } catch (PackageManager.NameNotFoundException e){
                packageName = sSdsClientPackageName;
                Log.d(getTag(), e.getMessage());
            }
        } else {
            packageName = sSdsClientPackageName;
        }
        return new ComponentName(packageName, packageName + sClientClassName);
    }

    /**
     * Results arriving through OxygenBridge skip the reply checks in setResult and go straight to
     * the operation callback.
     */
    @Override
    public void onClientOperationCompleted(String msg) {
        invokeOnComplete(msg);
    }

    @Override
    public void onClientOperationFailed(short errorCode, int nexsignStatusCode) {
        invokeOnError(errorCode, nexsignStatusCode);
    }
}
