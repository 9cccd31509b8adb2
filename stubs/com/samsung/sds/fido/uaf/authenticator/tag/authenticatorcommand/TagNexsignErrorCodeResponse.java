// Stand-in for com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand.TagNexsignErrorCodeResponse (Samsung
// SDS FIDO UAF authenticator, not on any public registry): the authenticator-command response that carries only a
// vendor error code. encode() writes it in the UAF authenticator-command TLV form (tag and length as 16-bit
// little-endian): a response tag holding a status-code TLV (UAF_CMD_STATUS_ERR_UNKNOWN) and an error-code TLV
// (the code, 32-bit little-endian). The vendor's own tag numbers are not known: RESPONSE_TAG and ERROR_CODE_TAG
// below are this stand-in's choice; TAG_STATUS_CODE (0x2808) is the UAF one.
package com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand;

import java.io.ByteArrayOutputStream;

public class TagNexsignErrorCodeResponse {
    static final int RESPONSE_TAG = 0x3FF0;
    static final int ERROR_CODE_TAG = 0x3FF1;
    static final int TAG_STATUS_CODE = 0x2808;
    static final int UAF_CMD_STATUS_ERR_UNKNOWN = 0x01;

    private final TagNexsignErrorCode error;

    private TagNexsignErrorCodeResponse(TagNexsignErrorCode error) {
        this.error = error;
    }

    public static TagNexsignErrorCodeResponse newBuilder(TagNexsignErrorCode error) {
        return new TagNexsignErrorCodeResponse(error);
    }

    public byte[] encode() {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        tlv(inner, TAG_STATUS_CODE, le(UAF_CMD_STATUS_ERR_UNKNOWN, 2));
        tlv(inner, ERROR_CODE_TAG, le(error == null ? 0 : error.getCode(), 4));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tlv(out, RESPONSE_TAG, inner.toByteArray());
        return out.toByteArray();
    }

    private static byte[] le(int value, int size) {
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) b[i] = (byte) (value >>> (8 * i));
        return b;
    }

    private static void tlv(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(le(tag, 2), 0, 2);
        out.write(le(value.length, 2), 0, 2);
        out.write(value, 0, value.length);
    }
}
