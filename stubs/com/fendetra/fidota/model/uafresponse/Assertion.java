// Stand-in for com.fendetra.fidota.model.uafresponse.Assertion (Fendetra FIDO/security toolkit SDK, not on any public registry): one authenticator assertion of a UAF response.
package com.fendetra.fidota.model.uafresponse;

public class Assertion {
    public final String assertionScheme;
    public final String assertion;

    public Assertion(String assertionScheme, String assertion) {
        this.assertionScheme = assertionScheme;
        this.assertion = assertion;
    }
}
