// Stand-in for com.fendetra.fidota.model.uafresponse.UafProtocolMessages (Fendetra FIDO/security toolkit SDK, not on any public registry): one UAF response message. The
// header is the SDK's UafRequestHeader, held as Object so that this stand-in needs no class of the tree.
package com.fendetra.fidota.model.uafresponse;

import java.util.List;

public class UafProtocolMessages {
    public final Object header;
    public final String fcParams;
    public final List<Assertion> assertions;

    public UafProtocolMessages(List<Assertion> assertions, String fcParams, Object header) {
        this.assertions = assertions;
        this.fcParams = fcParams;
        this.header = header;
    }
}
