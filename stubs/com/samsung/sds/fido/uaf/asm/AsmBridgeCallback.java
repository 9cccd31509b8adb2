// Stand-in for com.samsung.sds.fido.uaf.asm.AsmBridgeCallback (Samsung SDS FIDO UAF ASM, not on any public
// registry): receives the ASM's response to a request sent through AsmBridge.
package com.samsung.sds.fido.uaf.asm;

public interface AsmBridgeCallback {
    void onAsmOperationCompleted(String response);
}
