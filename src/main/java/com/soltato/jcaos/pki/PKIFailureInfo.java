/*
 * Reads PKI failure flags out of a failure-info bit string held as raw bytes, where each flag is a
 * fixed byte index and one-bit mask checked by testBit. Bits count from the most significant bit
 * of byte 0, so mask 0x80 in byte b is bit 8 times b, and mask 0x01 is bit 8 times b plus 7.
 * toString lists every set flag by name in ascending bit order.
 */
package com.soltato.jcaos.pki;

import com.soltato.jcaos.asn1.ASN1Encodable;

public class PKIFailureInfo {
    /**
     * Bytes of the bit string as supplied; a shorter array simply has fewer flags that can be set.
     */
    byte[]  failureBits;

    PKIFailureInfo(byte[] failureBits) {
        this.failureBits = failureBits;
    }

    public static PKIFailureInfo getInstance(byte[] failureInfoBuff) {
        return new PKIFailureInfo(failureInfoBuff);
    }

    /**
     * b is the byte index and bit a one-bit mask. A byte beyond the end of the array counts as
     * cleared, so an encoding with trailing zero bytes dropped still reads correctly; for example,
     * a one-byte array answers false for isSystemFailure.
     */
    boolean testBit(int b, int bit) {
        if(failureBits.length < b + 1)return false;
        return (failureBits[b] & bit) != 0;
    }

    public boolean isAddInfoNotAvailable() {
        // Byte 2 with mask 0x40 is bit 17.
        return testBit(2, 0x40);
    }

    public boolean isBadAlg() {
        // Byte 0 with mask 0x80 is bit 0, the first bit of the string.
        return testBit(0, 0x80);
    }

    public boolean isBadCertId() {
        // Byte 0 with mask 0x08 is bit 4.
        return testBit(0, 0x08);
    }

    public boolean isBadCertTemplate() {
        return testBit(2, 0x10);
    }

    public boolean isBadDataFormat() {
        return testBit(0, 0x04);
    }

    public boolean isBadMessageCheckAlg() {
        return testBit(0, 0x40);
    }

    public boolean isBadPOP() {
        return testBit(1, 0x40);
    }

    public boolean isBadRecipientNonce() {
        return testBit(1, 0x04);
    }

    public boolean isBadRequest() {
        return testBit(0, 0x20);
    }

    public boolean isBadSenderNonce() {
        return testBit(2, 0x20);
    }

    public boolean isBadTime() {
        return testBit(0, 0x10);
    }

    public boolean isCertConfirmed() {
        return testBit(1, 0x10);
    }

    public boolean isCertRevoked() {
        return testBit(1, 0x20);
    }

    public boolean isDuplicateCertReq() {
        // Byte 3 with mask 0x20 is bit 26, the highest flag tested, so the array needs four bytes
        // for it to be set.
        return testBit(3, 0x20);
    }

    public boolean isIncorrectData() {
        // Byte 0 with mask 0x01 is bit 7, the last bit of the first byte.
        return testBit(0, 0x01);
    }

    public boolean isMissingTimeStamp() {
        return testBit(1, 0x80);
    }

    public boolean isSignerNotTrusted() {
        return testBit(2, 0x08);
    }

    public boolean isSystemFailure() {
        // Byte 3 with mask 0x40 is bit 25.
        return testBit(3, 0x40);
    }

    public boolean isSystemUnavail() {
        // Byte 3 with mask 0x80 is bit 24.
        return testBit(3, 0x80);
    }

    public boolean isTimeNotAvailable() {
        // Byte 1 with mask 0x02 is bit 14.
        return testBit(1, 0x02);
    }

    public boolean isTransactionIdInUse() {
        return testBit(2, 0x04);
    }

    public boolean isUnAuthorized() {
        return testBit(2, 0x01);
    }

    public boolean isUnacceptedExtension() {
        return testBit(2, 0x80);
    }

    public boolean isUnacceptedPolicy() {
        return testBit(1, 0x01);
    }

    public boolean isUnsupportedVersion() {
        return testBit(2, 0x02);
    }

    public boolean isWrongAuthority() {
        return testBit(0, 0x02);
    }

    public boolean isWrongIntegrity() {
        return testBit(1, 0x08);
    }

    /**
     * Returns the held array itself, not a copy.
     */
    public byte[] toByteArray() {
        return failureBits;
    }

    @Override
    public String toString() {
        boolean breakLoop = PKIStatusInfo.breakLoop;

        StringBuffer ret = new StringBuffer();

        // Checks run from bit 0 to bit 26, so names appear in bit order; with byte 0 equal to 0x88
        // the result is "badAlg, badCertId".
        if(isBadAlg()) {
            ret.append("badAlg, ");
        }
        if(isBadMessageCheckAlg()) {
            ret.append("badMessageCheckAlg, ");
        }
        if(isBadRequest()) {
            ret.append("badRequest, ");
        }
        if(isBadTime()) {
            ret.append("badTime, ");
        }
        if(isBadCertId()) {
            ret.append("badCertId, ");
        }
        if(isBadDataFormat()) {
            ret.append("badDataFormat, ");
        }
        if(isWrongAuthority()) {
            ret.append("wrongAuthority, ");
        }
        if(isIncorrectData()) {
            ret.append("incorrectData, ");
        }
        if(isMissingTimeStamp()) {
            ret.append("missingTimeStamp, ");
        }
        if(isBadPOP()) {
            ret.append("badPOP, ");
        }
        if(isCertRevoked()) {
            ret.append("certRevoked, ");
        }
        if(isCertConfirmed()) {
            ret.append("certConfirmed, ");
        }
        if(isWrongIntegrity()) {
            ret.append("wrongIntegrity, ");
        }
        if(isBadRecipientNonce()) {
            ret.append("badRecipientNonce, ");
        }
        if(isTimeNotAvailable()) {
            ret.append("timeNotAvailable, ");
        }
        if(isUnacceptedPolicy()) {
            ret.append("unacceptedPolicy, ");
        }
        if(isUnacceptedExtension()) {
            ret.append("unacceptedExtension, ");
        }
        if(isAddInfoNotAvailable()) {
            ret.append("addInfoNotAvailable, ");
        }
        if(isBadSenderNonce()) {
            ret.append("badSenderNonce, ");
        }
        if(isBadCertTemplate()) {
            ret.append("badCertTemplate, ");
        }
        if(isSignerNotTrusted()) {
            ret.append("signerNotTrusted, ");
        }
        if(isTransactionIdInUse()) {
            ret.append("transactionIdInUse, ");
        }
        if(isUnsupportedVersion()) {
            ret.append("unsupportedVersion, ");
        }
        if(isUnAuthorized()) {
            ret.append("unAuthorized, ");
        }
        if(isSystemUnavail()) {
            ret.append("systemUnavail, ");
        }
        if(isSystemFailure()) {
            ret.append("systemFailure, ");
        }
        if(isDuplicateCertReq()) {
            ret.append("duplicateCertReq, ");
        }

        // drop the trailing ", " when any flag was appended
        String failureMsg = ret.length() >= 2 ? ret.substring(0, ret.length() - 2) : "";

        if(breakLoop) {
            ASN1Encodable.toggleFlag ^= true;
        }

        return failureMsg;
    }

}
