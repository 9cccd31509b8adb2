/*
 * Immutable, JSON-convertible message holding channel info, authentication info and optional
 * additional data. It is built through newBuilder(...).build() or parsed by fromJson. Both paths
 * call validate before returning, and validate requires only authenticationInfo, so channelInfo
 * and additionalData may be null. Failures on either path surface as IllegalArgumentException.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SaasPreInfo implements Message {
    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    private final AdditionalData additionalData;

    private SaasPreInfo(Builder builder) {
        channelInfo = builder.channelInfo;
        authenticationInfo = builder.authenticationInfo;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo) {
        return new Builder(channelInfo, authenticationInfo);
    }

    /**
     * Create {@link SaasPreInfo} from json string.
     *
     * @param json json string of {@link SaasPreInfo}
     * @return {@link SaasPreInfo}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SaasPreInfo fromJson(String json) {
        SaasPreInfo result;
        // Parser exceptions of the four caught kinds are wrapped in IllegalArgumentException, so
        // fromJson has a single failure type to document and catch.
        try {
            result = GsonHelper.fromJson(json, SaasPreInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Parsing alone does not guarantee authenticationInfo is present, so the same check used
        // by build is applied here.
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // This is the only invariant of the message: channelInfo is not checked, even though
        // newBuilder takes it as a required argument.
        Preconditions.checkArgument(authenticationInfo != null,
                "authenticationInfo is null");
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public static final class Builder implements Message.Builder {
        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;
        /**
         * Null until setAdditionalData is called; calling setAdditionalData(null) leaves it null.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
        }

        public Builder setAdditionalData(AdditionalData value) {
            this.additionalData = value;
            return this;
        }

        /**
         * The new instance is validated here, so an absent authenticationInfo throws at build time
         * rather than later when the message is used.
         */
        public SaasPreInfo build() {
            SaasPreInfo result = new SaasPreInfo(this);
            result.validate();
            return result;
        }
    }
}
