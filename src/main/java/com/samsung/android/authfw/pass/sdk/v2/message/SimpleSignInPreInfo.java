/*
 * Immutable message carrying authentication info, a session key, a useCI flag, an attachment
 * string and optional additional data, with JSON conversion. It is created by
 * newBuilder(...).build() or fromJson, and both paths call validate before returning. validate
 * requires authenticationInfo and a non-empty sessionKey; attachment and additionalData are
 * unchecked. Only additionalData can be changed on the Builder after newBuilder.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SimpleSignInPreInfo implements Message {
    private final AuthenticationInfo authenticationInfo;
    private final String sessionKey;
    /**
     * A primitive boolean, so it is never null and validate does not inspect it.
     */
    private final boolean useCI;
    /**
     * Not validated, so it may be null or empty in a built or parsed message.
     */
    private final String attachment;
    private final AdditionalData additionalData;

    /**
     * Copies every builder value unchanged, including the caller's attachment and additionalData
     * references.
     */
    private SimpleSignInPreInfo(Builder builder) {
        authenticationInfo = builder.authenticationInfo;
        sessionKey = builder.sessionKey;
        useCI = builder.useCI;
        attachment = builder.attachment;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(AuthenticationInfo authenticationInfo, String sessionKey, boolean useCI, String attachment) {
        return new Builder(authenticationInfo, sessionKey, useCI, attachment);
    }

    /**
     * Create {@link SimpleSignInPreInfo} from json string.
     *
     * @param json json string of {@link SimpleSignInPreInfo}
     * @return {@link SimpleSignInPreInfo}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SimpleSignInPreInfo fromJson(String json) {
        SimpleSignInPreInfo result;
        try {
            result = GsonHelper.fromJson(json, SimpleSignInPreInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Parsed input gets the same authenticationInfo and sessionKey checks as built input.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Unlike the prepare-token messages, the sessionKey failure message does not echo the
        // value: both null and "" yield just "sessionKey is invalid". authenticationInfo is
        // checked first.
        Preconditions.checkArgument(authenticationInfo != null,
                "authenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(sessionKey),
                "sessionKey is invalid");
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isUseCI() {
        return useCI;
    }

    public String getAttachment() {
        return attachment;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public static final class Builder implements Message.Builder {
        private final AuthenticationInfo authenticationInfo;
        private final String sessionKey;
        private final boolean useCI;
        private final String attachment;
        /**
         * Null unless setAdditionalData is called before build.
         */
        private AdditionalData additionalData = null;

        private Builder(AuthenticationInfo authenticationInfo, String sessionKey, boolean useCI, String attachment) {
            this.authenticationInfo = authenticationInfo;
            this.sessionKey = sessionKey;
            this.useCI = useCI;
            this.attachment = attachment;
        }

        public Builder setAdditionalData(AdditionalData value) {
            this.additionalData = value;
            return this;
        }

        /**
         * Validation happens here, so a builder created with an empty sessionKey fails only when
         * build is called, not in newBuilder.
         */
        public SimpleSignInPreInfo build() {
            SimpleSignInPreInfo result = new SimpleSignInPreInfo(this);
            result.validate();
            return result;
        }
    }
}
