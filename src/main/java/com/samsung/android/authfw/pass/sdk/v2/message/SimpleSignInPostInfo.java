/*
 * Immutable, JSON-convertible message with authentication info, a prepare token, wrapped bytes and
 * optional additional data; it has the same fields and checks as SaasPostInfo, without
 * channelInfo. Objects come from newBuilder(...).build() or fromJson, and both paths call validate
 * before returning. The Builder fixes the three core values at creation and allows only
 * additionalData to be set later.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SimpleSignInPostInfo implements Message {
    private final AuthenticationInfo authenticationInfo;
    private final String prepareToken;
    private final byte[] wrappedData;
    private final AdditionalData additionalData;

    /**
     * Copies builder references as they are; the wrappedData array is shared with whoever passed
     * it in.
     */
    private SimpleSignInPostInfo(Builder builder) {
        authenticationInfo = builder.authenticationInfo;
        prepareToken = builder.prepareToken;
        wrappedData = builder.wrappedData;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(AuthenticationInfo authenticationInfo,
                                     String prepareToken, byte[] wrappedData) {
        return new Builder(authenticationInfo, prepareToken, wrappedData);
    }

    /**
     * Create {@link SimpleSignInPostInfo} from json string.
     *
     * @param json json string of {@link SimpleSignInPostInfo}
     * @return {@link SimpleSignInPostInfo}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SimpleSignInPostInfo fromJson(String json) {
        SimpleSignInPostInfo result;
        try {
            result = GsonHelper.fromJson(json, SimpleSignInPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Validation runs after parsing because the JSON may lack authenticationInfo or
        // prepareToken.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // authenticationInfo is checked before prepareToken, so when both are missing only
        // "AuthenticationInfo is null" is reported. A token of "" fails with "PrepareToken is
        // invalid []". wrappedData may be null.
        Preconditions.checkArgument(authenticationInfo != null,
                "AuthenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(prepareToken),
                "PrepareToken is invalid [" + prepareToken + "]");
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getPrepareToken() {
        return prepareToken;
    }

    public byte[] getWrappedData() {
        return wrappedData;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public static final class Builder implements Message.Builder {
        private final AuthenticationInfo authenticationInfo;
        private final String prepareToken;
        private final byte[] wrappedData;
        /**
         * Optional and null by default; set it through setAdditionalData before calling build.
         */
        private AdditionalData additionalData = null;

        private Builder(AuthenticationInfo authenticationInfo,
                        String prepareToken, byte[] wrappedData) {
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        /**
         * Returns the same builder, so the call can be chained directly into build().
         */
        public Builder setAdditionalData(AdditionalData value) {
            this.additionalData = value;
            return this;
        }

        /**
         * The new instance is validated before it is returned, so an empty prepareToken throws
         * IllegalArgumentException here.
         */
        public SimpleSignInPostInfo build() {
            SimpleSignInPostInfo result = new SimpleSignInPostInfo(this);
            result.validate();
            return result;
        }
    }
}
