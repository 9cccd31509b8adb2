// Stand-in for com.samsung.sds.fido.uaf.asm.AsmBridge (Samsung SDS FIDO UAF ASM, the authenticator-specific module,
// not on any public registry). No ASM or authenticator is available here: execute() answers every request with the
// ASM status UAF_ASM_STATUS_ERROR ({"statusCode":1}, FIDO UAF ASM API).
package com.samsung.sds.fido.uaf.asm;

import android.content.Context;

public class AsmBridge {
    static final String ERROR_RESPONSE = "{\"statusCode\":1}";

    private final AsmBridgeCallback callback;

    public AsmBridge(Context context, String asmRequest, AsmBridgeCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        if (callback != null) callback.onAsmOperationCompleted(ERROR_RESPONSE);
    }
}
