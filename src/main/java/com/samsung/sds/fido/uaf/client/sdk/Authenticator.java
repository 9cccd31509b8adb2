/*
 * Exposes an authenticator description from the client message layer to SDK callers as a read-only
 * wrapper. Scalar getters forward straight to the wrapped object. The two list getters build fresh
 * lists of SDK-level Version and DisplayPngCharacteristicsDescriptor wrappers, dropping any
 * element whose wrapper constructor rejects it. The constructor is package-private, so only code
 * in this package, such as DiscoveryData, creates instances.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class Authenticator {

    private static final String TAG = Authenticator.class.getSimpleName();

    /**
     * Never null after construction, and every getter reads from it on each call, so later changes
     * to the wrapped object show through.
     */
    private final com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator;

    /**
     * Throws IllegalArgumentException on null, which the list-building getters in DiscoveryData
     * catch so that null entries are skipped.
     */
    Authenticator(final com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator) {
        Preconditions.checkArgument(null != authenticator, "authenticator is null");
        this.authenticator = authenticator;
    }

    public String getAaid() {
        return authenticator.getAaid();
    }

    public String getDescription() {
        return authenticator.getDescription();
    }

    public String getIcon() {
        return authenticator.getIcon();
    }

    /**
     * Returns null when the wrapped list is null, otherwise a new list in source order; an element
     * whose Version constructor throws IllegalArgumentException is logged and left out, so three
     * source entries with one rejected yield two.
     */
    public List<Version> getSupportedUafVersionList() {
        List<com.samsung.sds.fido.uaf.message.common.Version> versionList =
                authenticator.getSupportedUafVersionList();
        if (versionList == null) {
            return null;
        }
        List<Version> ret = new ArrayList<Version>();
        for (final com.samsung.sds.fido.uaf.message.common.Version version : versionList) {
            try {
                ret.add(new Version(version));
            } catch (final IllegalArgumentException e) {
                Log.w(TAG, "getSupportedUafVersionList is failed. version is null.", e);
            }
        }
        return ret;
    }

    public int getUserVerification() {
        return authenticator.getUserVerification();
    }

    public short getKeyProtection() {
        return authenticator.getKeyProtection();
    }

    public short getMatcherProtection() {
        return authenticator.getMatcherProtection();
    }

    public int getAttachmentHint() {
        return authenticator.getAttachmentHint();
    }

    public short getTcDisplay() {
        return authenticator.getTcDisplay();
    }

    public short getAuthenticationAlgorithm() {
        return authenticator.getAuthenticationAlgorithm();
    }

    public List<Short> getAttestationTypeList() {
        return authenticator.getAttestationTypeList();
    }

    public String getAssertionScheme() {
        return authenticator.getAssertionScheme();
    }

    public String getTitle() {
        return authenticator.getTitle();
    }

    public boolean isSecondFactorOnly() {
        return authenticator.isSecondFactorOnly();
    }

    public String getTcDisplayContentType() {
        return authenticator.getTcDisplayContentType();
    }

    /**
     * Follows the same conversion rule as the version list: null stays null and rejected
     * descriptors are logged and skipped, so a null element trips the descriptor constructor's
     * check and is omitted.
     */
    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
        List<com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor> descriptorList =
                authenticator.getTcDisplayPNGCharacteristicList();
        if (descriptorList == null) {
            return null;
        }
        List<DisplayPngCharacteristicsDescriptor> ret = new ArrayList<DisplayPngCharacteristicsDescriptor>();
        for (final com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor descriptor : descriptorList) {
            try {
                ret.add(new DisplayPngCharacteristicsDescriptor(descriptor));
            } catch (final IllegalArgumentException e) {
                Log.w(TAG, "getTcDisplayPNGCharacteristicList is failed. descriptor is null.", e);
            }
        }
        return ret;
    }

    /**
     * Prints the wrapped object's own lists rather than the converted wrappers, and passes the
     * icon through toSummaryMessage with a limit of 30.
     */
    @Override
    public String toString() {
        return "Authenticator{" + "aaid='" + authenticator.getAaid()
                + '\'' + ", description='" + authenticator.getDescription()
                + '\'' + ", icon='" + toSummaryMessage(authenticator.getIcon(), 30)
                + '\'' + ", supportedUAFVersions=" + authenticator.getSupportedUafVersionList()
                + ", userVerification=" + authenticator.getUserVerification()
                + ", keyProtection=" + authenticator.getKeyProtection()
                + ", matcherProtection=" + authenticator.getMatcherProtection()
                + ", attachmentHint=" + authenticator.getAttachmentHint()
                + ", tcDisplay=" + authenticator.getTcDisplay()
                + ", authenticationAlgorithm=" + authenticator.getAuthenticationAlgorithm()
                + ", attestationTypes=" + authenticator.getAttestationTypeList()
                + ", assertionScheme='" + authenticator.getAssertionScheme()
                + '\'' + ", title='" + authenticator.getTitle()
                + '\'' + ", isSecondFactorOnly=" + authenticator.isSecondFactorOnly()
                + ", tcDisplayContentType='" + authenticator.getTcDisplayContentType()
                + '\'' + ", tcDisplayPNGCharacteristics=" + authenticator.getTcDisplayPNGCharacteristicList() + '}';
    }

    /**
     * Returns null, empty or short text unchanged; longer text keeps its first MAX_LENGTH
     * characters plus " ...", so a 100-character icon with limit 30 becomes 34 characters.
     */
    private String toSummaryMessage(final String params, final int MAX_LENGTH) {
        if (params == null || params.isEmpty() || MAX_LENGTH >= params.length()) {
            return params;
        }
        return params.substring(0, MAX_LENGTH) + " ...";
    }
}
