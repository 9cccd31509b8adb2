// Stand-in for com.fendetra.fidota.model.uafresponse.OperationResult (Fendetra FIDO/security toolkit SDK, not on any public registry): a UAF response and its context.
package com.fendetra.fidota.model.uafresponse;

public class OperationResult {
    public final ResponseContext context;
    public final String uafProtocolMessage;

    public OperationResult(ResponseContext context, String uafProtocolMessage) {
        this.context = context;
        this.uafProtocolMessage = uafProtocolMessage;
    }
}
