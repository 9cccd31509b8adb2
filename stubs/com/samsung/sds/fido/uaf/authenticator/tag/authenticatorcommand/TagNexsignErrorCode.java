// Stand-in for com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand.TagNexsignErrorCode (Samsung SDS FIDO UAF authenticator, not on any public registry): the
// vendor's extended error code (e.g. 0x10022) that AuthenticatorActivity puts into an error response.
package com.samsung.sds.fido.uaf.authenticator.tag.authenticatorcommand;

public class TagNexsignErrorCode {
    private final int code;

    public TagNexsignErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
