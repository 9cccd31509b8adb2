/*
 * Bundles channel info, authentication info, a prepare token, wrapped bytes and optional
 * additional data into an immutable message that converts to and from JSON. An instance comes
 * either from newBuilder(...).build() or from fromJson. Both paths end in validate, so an object
 * returned by either one has non-null authenticationInfo and a non-empty prepareToken. The Builder
 * takes the four core values up front and lets only additionalData be set afterwards.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SaasPostInfo implements Message {
    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    private final String prepareToken;
    private final byte[] wrappedData;
    private final AdditionalData additionalData;

    /**
     * The builder's references are copied field by field. The wrappedData array is stored as given
     * and not cloned, so later changes to the caller's array show through getWrappedData.
     */
    private SaasPostInfo(Builder builder) {
        channelInfo = builder.channelInfo;
        authenticationInfo = builder.authenticationInfo;
        prepareToken = builder.prepareToken;
        wrappedData = builder.wrappedData;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo,
                                     String prepareToken, byte[] wrappedData) {
        return new Builder(channelInfo, authenticationInfo, prepareToken, wrappedData);
    }

    /**
     * Create {@link SaasPostInfo} from json string.
     *
     * @param json json string of {@link SaasPostInfo}
     * @return {@link SaasPostInfo}
     * @throws IllegalArgumentException when json is invalid
     */
    public static SaasPostInfo fromJson(String json) {
        SaasPostInfo result;
        // Parser failures of the four caught kinds, including a NullPointerException or
        // ClassCastException raised during parsing, are rethrown as IllegalArgumentException with
        // the original as cause. Callers then handle one exception type for bad JSON and for
        // failed validation.
        try {
            result = GsonHelper.fromJson(json, SaasPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Validation runs after parsing because the JSON can lack required fields; a parsed object
        // without authenticationInfo fails here with "AuthenticationInfo is null".
        result.validate();
        return result;
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Only authenticationInfo and prepareToken are required; channelInfo, wrappedData and
        // additionalData may be null. TextUtils.isEmpty treats null and "" alike, and the message
        // embeds the value, so a null token fails with "PrepareToken is invalid [null]".
        Preconditions.checkArgument(authenticationInfo != null,
                "AuthenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(prepareToken),
                "PrepareToken is invalid [" + prepareToken + "]");
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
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
        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;
        private final String prepareToken;
        private final byte[] wrappedData;
        /**
         * Optional: it stays null unless setAdditionalData is called before build.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo,
                        String prepareToken, byte[] wrappedData) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        public Builder setAdditionalData(AdditionalData value) {
            this.additionalData = value;
            return this;
        }

        /**
         * Each call creates a new instance and validates it, so invalid input throws
         * IllegalArgumentException from Preconditions instead of producing a message.
         */
        public SaasPostInfo build() {
            SaasPostInfo result = new SaasPostInfo(this);
            result.validate();
            return result;
        }
    }
}
