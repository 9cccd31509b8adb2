/*
 * Request message that names an operation code, carries an operation string and RpInfo, and
 * receives a random request code; it converts to and from JSON. build() and fromJson both call
 * validate. validate accepts operationCode only if it equals one of the five Operation constants
 * held in PASS_OPERATION_LIST, and SamsungPassResponse checks its own operationCode against that
 * same list. toString returns the JSON form.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Random;

public class SamsungPassRequest implements Message {
    public static final String KEY_SAMSUNG_PASS_REQUEST = "key_samsung_pass_request";

    /**
     * A single generator is shared by all instances. java.util.Random is thread-safe, so
     * concurrent build calls can draw from it.
     */
    private static final Random REQUEST_CODE_RANDOM = new Random();

    private final int requestCode;
    private final String operationCode;
    private final String operation;
    private final RpInfo rpInfo;

    private SamsungPassRequest(Builder builder) {
        // The code is drawn here rather than supplied through the builder, so each build yields a
        // fresh value in 0..Integer.MAX_VALUE-1 that is never negative. Two requests built from
        // identical arguments still differ in requestCode unless the draws collide.
        requestCode = REQUEST_CODE_RANDOM.nextInt(Integer.MAX_VALUE);
        operationCode = builder.operationCode;
        operation = builder.operation;
        rpInfo = builder.rpInfo;
    }

    public static Builder newBuilder(String operationCode, String operation, RpInfo rpInfo) {
        return new Builder(operationCode, operation, rpInfo);
    }

    /**
     * Create {@link SamsungPassRequest} from json string.
     *
     * @param json json string of {@link SamsungPassRequest}
     * @return {@link SamsungPassRequest}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SamsungPassRequest fromJson(String json) {
        SamsungPassRequest result;
        try {
            result = GsonHelper.fromJson(json, SamsungPassRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Parsed input must pass the same operation-code whitelist as built requests.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Membership uses exact, case-sensitive string equality: "operation_certificate" passes,
        // while "OPERATION_CERTIFICATE" or null fails with "OperationCode is invalid [...]".
        // operation only has to be non-empty, and rpInfo is not checked at all.
        Preconditions.checkArgument(!TextUtils.isEmpty(operationCode) && PASS_OPERATION_LIST.contains(operationCode)
                , "OperationCode is invalid [" + operationCode + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(operation), "operation is invalid");
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperation() {
        return operation;
    }

    public RpInfo getRpInfo() {
        return rpInfo;
    }

    @Override
    public String toString(){
        return toJson();
    }

    public static final class Builder implements Message.Builder {
        private String operationCode;
        private String operation;
        private RpInfo rpInfo;

        private Builder(String operationCode, String operation, RpInfo rpInfo) {
            this.operationCode = operationCode;
            this.operation = operation;
            this.rpInfo = rpInfo;
        }

        public SamsungPassRequest build() {
            // Validation happens before the instance is returned, so a request carrying an
            // unlisted operation code can never be built.
            SamsungPassRequest result = new SamsungPassRequest(this);
            result.validate();
            return result;
        }
    }

    /**
     * Annotation type used only as a holder of string constants; its fields are implicitly public
     * static final.
     */
    public @interface Operation {
        String OPERATION_AUTHENTICATION = "operation_authentication";
        String OPERATION_AUTHENTICATION_SIGN = "operation_authentication_sign";
        String OPERATION_CERTIFICATE = "operation_certificate";
        String OPERATION_CERTIFICATE_P7SIGN = "operation_certificate_p7sign";
        String OPERATION_CERTIFICATE_P7VERIFY = "operation_certificate_p7verify";
    }

    /**
     * Package-private and mutable, and read by both request and response validation. A new
     * operation needs a constant in Operation and an entry here, otherwise validate rejects it.
     */
    static ArrayList<String> PASS_OPERATION_LIST = new ArrayList<>();
    static {
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION);
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION_SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7VERIFY);
    }

}
