// Stand-in for com.soltato.jcaos.asn1.DERObject (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public
// registry). A primitive or constructed ASN.1 value that knows its own DER encoding.
package com.soltato.jcaos.asn1;

import java.io.IOException;

public abstract class DERObject extends ASN1Encodable {
    @Override
    public DERObject toASN1Object() {
        return this;
    }

    /** Identifier octet(s) of this value. */
    abstract byte[] derIdentifier();

    /** Contents octets of this value. */
    abstract byte[] derContents() throws IOException;

    byte[] derEncoding() throws IOException {
        return DERCodec.tlv(derIdentifier(), derContents());
    }
}
