// Stand-in for com.samsung.sds.fido.uaf.client.common.message.Authenticator (Samsung SDS FIDO UAF SDK, not on any
// public registry): the FIDO UAF client API "Authenticator" dictionary of discovery data, read from JSON with Gson
// (field names as in the FIDO UAF client API specification).
package com.samsung.sds.fido.uaf.client.common.message;

import com.google.gson.annotations.SerializedName;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor;

import java.util.List;

public class Authenticator {
    private String title;
    private String aaid;
    private String description;
    @SerializedName("supportedUAFVersions")
    private List<Version> supportedUafVersionList;
    private String assertionScheme;
    private short authenticationAlgorithm;
    @SerializedName("attestationTypes")
    private List<Short> attestationTypeList;
    private int userVerification;
    private short keyProtection;
    private short matcherProtection;
    private int attachmentHint;
    private boolean isSecondFactorOnly;
    private short tcDisplay;
    private String tcDisplayContentType;
    @SerializedName("tcDisplayPNGCharacteristics")
    private List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristicList;
    private String icon;

    public String getTitle() { return title; }
    public String getAaid() { return aaid; }
    public String getDescription() { return description; }
    public List<Version> getSupportedUafVersionList() { return supportedUafVersionList; }
    public String getAssertionScheme() { return assertionScheme; }
    public short getAuthenticationAlgorithm() { return authenticationAlgorithm; }
    public List<Short> getAttestationTypeList() { return attestationTypeList; }
    public int getUserVerification() { return userVerification; }
    public short getKeyProtection() { return keyProtection; }
    public short getMatcherProtection() { return matcherProtection; }
    public int getAttachmentHint() { return attachmentHint; }
    public boolean isSecondFactorOnly() { return isSecondFactorOnly; }
    public short getTcDisplay() { return tcDisplay; }
    public String getTcDisplayContentType() { return tcDisplayContentType; }
    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() { return tcDisplayPNGCharacteristicList; }
    public String getIcon() { return icon; }
}
