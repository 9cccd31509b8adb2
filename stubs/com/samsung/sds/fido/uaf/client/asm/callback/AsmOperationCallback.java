// Stand-in for com.samsung.sds.fido.uaf.client.asm.callback.AsmOperationCallback (Samsung SDS FIDO UAF client SDK, not on any public registry): receives an ASM
// response message.
package com.samsung.sds.fido.uaf.client.asm.callback;

public interface AsmOperationCallback {
    void onResponse(String response);
}
