// Stand-in for com.samsung.sds.fido.uaf.client.ResponseSink (Samsung SDS FIDO UAF client SDK, not on any public registry): what a running client operation reports
// to (OxygenBridge implements it): authenticator choice, ASM requests, the protocol response or an error.
package com.samsung.sds.fido.uaf.client;

import android.content.ComponentName;

import com.samsung.sds.fido.uaf.client.asm.callback.AsmOperationCallback;
import com.samsung.sds.fido.uaf.client.operation.SelectorCallback;
import com.samsung.sds.fido.uaf.client.ui.AuthenticatorInfoMessage;

import java.util.List;

public interface ResponseSink {
    void showAuthenticatorSelector(List<AuthenticatorInfoMessage> authenticatorInfos, SelectorCallback operation);

    void sendAsmRequest(String asmRequest, ComponentName componentName, AsmOperationCallback callback);

    void finishAsmActivity();

    void sendProtocolResponse(String response);

    void sendErrorCode(short errorCode, Integer param);
}
