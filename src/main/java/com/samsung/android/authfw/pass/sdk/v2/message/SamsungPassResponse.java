/*
 * Response message pairing a request code, an operation code and a result string, with JSON
 * conversion and a builder. Instances from build() or fromJson pass validate, which reuses
 * SamsungPassRequest.PASS_OPERATION_LIST, so a response can only name one of the request
 * operations. Unlike the request, requestCode here is copied from the builder rather than drawn at
 * random.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class SamsungPassResponse implements Message {
    public static final String KEY_SAMSUNG_PASS_RESPONSE = "key_samsung_pass_response";
    private final int requestCode;
    private final String operationCode;
    private final String result;

    private SamsungPassResponse(Builder builder) {
        requestCode = builder.requestCode;
        operationCode = builder.operationCode;
        result = builder.result;
    }

    public static Builder newBuilder(int requestCode, String operationCode, String result) {
        return new Builder(requestCode, operationCode, result);
    }

    /**
     * Create {@link SamsungPassResponse} from json string.
     *
     * @param json json string of {@link SamsungPassResponse}
     * @return {@link SamsungPassResponse}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SamsungPassResponse fromJson(String json) {
        SamsungPassResponse result;
        try {
            result = GsonHelper.fromJson(json, SamsungPassResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Parsing is followed by the whitelist check, so JSON with an unknown operation code is
        // rejected.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Only operationCode is checked. requestCode may be any int, including 0 or a negative
        // value, and result may be null or empty.
        Preconditions.checkArgument(!TextUtils.isEmpty(operationCode) && SamsungPassRequest.PASS_OPERATION_LIST.contains(operationCode)
                , "OperationCode is invalid [" + operationCode + "]");
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString(){
        // Returns the JSON form, so string output and serialization stay identical.
        return toJson();
    }

    public static final class Builder implements Message.Builder {
        private final int requestCode;
        private final String operationCode;
        private final String result;

        private Builder(int requestCode, String operationCode, String result) {
            this.requestCode = requestCode;
            this.operationCode = operationCode;
            this.result = result;
        }

        public SamsungPassResponse build() {
            // Validation happens before the instance is returned, so an unlisted or empty
            // operationCode throws IllegalArgumentException here.
            SamsungPassResponse result = new SamsungPassResponse(this);
            result.validate();
            return result;
        }
    }
}
