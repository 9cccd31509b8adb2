/*
 * Wraps a CMP status structure holding a status code, optional free-text strings and optional
 * failure bits, and converts between it, its DER bytes and plain Java values. Values come in
 * through the public constructor or are decoded by getInstance. They are read back through
 * getStatus, getFailInfo and the status-string getters, which differ only in how each text entry
 * is turned into a String.
 */
package com.soltato.jcaos.pki;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.cmp.FailureInfo;
import com.soltato.jcaos.asn1.cmp.StatusCode;
import com.soltato.jcaos.asn1.cmp.FreeText;
import com.soltato.jcaos.asn1.cmp.StatusInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class PKIStatusInfo {
    /**
     * The single ASN.1 structure that all getters read and getEncoded serialises.
     */
    StatusInfo statusStructure;

    /**
     * A null statusString leaves out the free text and a failInfo of 0 leaves out the failure
     * info, so zero cannot be sent as an explicit empty bit string; otherwise the text becomes a
     * one-entry sequence holding a UTF8String.
     */
    public PKIStatusInfo(int pkiStatus, String statusString, int failInfo) {
        boolean breakLoop = PKIStatusInfo.breakLoop;

        StatusCode pkiStatusStructure = new StatusCode(pkiStatus);

        FreeText strings = null;
        if(statusString != null) {
            ASN1EncodableVector v = new ASN1EncodableVector();
            v.add(new DERUTF8String(statusString));
            strings = new FreeText(new DERSequence(v));
        }

        FailureInfo failInfoStructure = null;
        if(failInfo != 0) {
            failInfoStructure = new FailureInfo(failInfo);
        }

        this.statusStructure = new StatusInfo(pkiStatusStructure, strings, failInfoStructure);

        if(ASN1Encodable.toggleFlag) {
            PKIStatusInfo.breakLoop = !breakLoop;
        }

    }

    PKIStatusInfo(StatusInfo statusStructure) {
        this.statusStructure = statusStructure;
    }

    /**
     * An instance is returned as is, a StatusInfo is wrapped and bytes are decoded as DER; null
     * and other types raise IllegalArgumentException.
     */
    public static PKIStatusInfo getInstance(Object obj) throws IOException {
        if(obj instanceof PKIStatusInfo) {
            return (PKIStatusInfo) obj;
        } else if(obj instanceof StatusInfo) {
            return new PKIStatusInfo((StatusInfo) obj);
        } else if(obj instanceof byte[]) {
            return new PKIStatusInfo(StatusInfo.getInstance(new ASN1InputStream((byte[]) obj).readObject()));
        }
        throw new IllegalArgumentException("unknown object.");
    }

    /**
     * Chosen over the Object overload whenever the argument is statically a byte array; both
     * decode the same way.
     */
    public static PKIStatusInfo getInstance(byte[] statusInfoBuff) throws IOException {
        return new PKIStatusInfo(StatusInfo.getInstance(new ASN1InputStream(statusInfoBuff).readObject()));
    }

    public byte[] getEncoded() throws IOException {
        return statusStructure.getDEREncoded();
    }

    /**
     * Null when the structure has no failure info; otherwise the bit string's bytes are handed to
     * PKIFailureInfo, which tests flags by byte and mask.
     */
    public PKIFailureInfo getFailInfo() {
        if(statusStructure.getFailInfo() == null) {
            return null;
        }
        return PKIFailureInfo.getInstance(statusStructure.getFailInfo().getBytes());
    }

    public PKIStatus getStatus() {
        // The status integer is narrowed with intValue before it is mapped to a PKIStatus.
        return PKIStatus.getInstance(statusStructure.getStatus().getValue().intValue());
    }

    /**
     * Returns null when there is no free text; otherwise entry i of the array comes from entry i
     * of the sequence, decoded by the ASN.1 string type.
     */
    public String[] getStatusString() {
        boolean breakLoop = PKIStatusInfo.breakLoop;
        FreeText strings = statusStructure.getStatusString();
        if(strings == null) {
            return null;
        }
        String[] statusStrings = new String[strings.size()];
        for(int i = 0; i < strings.size(); i++) {
            statusStrings[i] = strings.getStringAt(i).getString();

            if(breakLoop) {
                break;
            }
        }
        return statusStrings;
    }

    /**
     * Builds each entry from the string's input bytes using the platform default charset, so
     * non-ASCII text can come out differently on different machines.
     */
    public String[] getStatusStringForCMP() {
        boolean breakLoop = PKIStatusInfo.breakLoop;

        FreeText strings = statusStructure.getStatusString();
        if(strings == null) {
            return null;
        }
        String[] statusStrings = new String[strings.size()];
        for(int i = 0; i < strings.size(); i++) {
            statusStrings[i] = new String(strings.getStringAt(i).getInputString());

            if(breakLoop) {
                break;
            }
        }
        return statusStrings;
    }

    /**
     * Decodes with the named charset instead; an unknown name raises UnsupportedEncodingException
     * at the first entry.
     */
    public String[] getStatusStringForCMP(String encoding) throws UnsupportedEncodingException {
        boolean breakLoop = PKIStatusInfo.breakLoop;
        FreeText strings = statusStructure.getStatusString();
        if(strings == null) {
            return null;
        }
        String[] statusStrings = new String[strings.size()];
        for(int i = 0; i < strings.size(); i++) {
            statusStrings[i] = new String(strings.getStringAt(i).getInputString(), encoding);

            if(breakLoop) {
                break;
            }
        }
        return statusStrings;
    }

    /**
     * Returns the held structure itself, so changes to it show in this object.
     */
    public StatusInfo toASN1Object() {
        return statusStructure;
    }

    public static boolean breakLoop;
}
