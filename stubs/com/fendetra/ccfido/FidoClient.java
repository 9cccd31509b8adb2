// Stand-in for com.fendetra.ccfido.FidoClient (Fendetra FIDO/security toolkit SDK, not on any public registry): the client of the device's FIDO authenticator.
package com.fendetra.ccfido;

public class FidoClient {
}
