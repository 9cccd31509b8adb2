/*
 * Message carrying RpInfo, a token, plain data bytes and additional data, convertible to and from
 * JSON. Unlike the other message builders, this Builder receives additionalData in newBuilder and
 * offers no setter, so every field is fixed when the builder is created. build() and fromJson both
 * run validate, which requires rpInfo, a non-empty token and non-null plainData.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SignRequest implements Message {
    public static final String KEY_SIGN_RESPONSE = "key_sign_response";

    private final RpInfo rpInfo;
    private final String token;
    private final byte[] plainData;
    private final AdditionalData additionalData;

    /**
     * References are taken from the builder unchanged; plainData is the caller's array, not a
     * copy.
     */
    private SignRequest(Builder builder) {
        rpInfo = builder.rpInfo;
        token = builder.token;
        plainData = builder.plainData;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
        return new Builder(rpInfo, token, plainData, additionalData);
    }

    /**
     * Create {@link SignRequest} from json string.
     *
     * @param json json string of {@link SignRequest}
     * @return {@link SignRequest}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SignRequest fromJson(String json) {
        SignRequest result;
        try {
            result = GsonHelper.fromJson(json, SignRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Parsed JSON must meet the same three requirements as a built request.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Checks run in order, and the first failure wins: a request with null rpInfo and an empty
        // token reports only "RpInfo is null". An empty plainData array passes, since only null is
        // rejected, and additionalData is never checked.
        Preconditions.checkArgument(rpInfo != null, "RpInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(token), "Token is invalid");
        Preconditions.checkArgument(plainData != null, "PlainData is null");
    }

    public RpInfo getRpInfo() {
        return rpInfo;
    }

    public String getToken() {
        return token;
    }

    public byte[] getPlainData() {
        return plainData;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public static final class Builder implements Message.Builder {
        private final RpInfo rpInfo;
        private final String token;
        private final byte[] plainData;
        private final AdditionalData additionalData;

        private Builder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
            this.rpInfo = rpInfo;
            this.token = token;
            this.plainData = plainData;
            this.additionalData = additionalData;
        }

        /**
         * Each call validates the fresh instance, so a null plainData throws here instead of
         * reaching a signer.
         */
        public SignRequest build() {
            SignRequest result = new SignRequest(this);
            result.validate();
            return result;
        }
    }
}
