// Stand-in for com.fendetra.asn1.ASN1Encodable (Fendetra USToolkit ASN.1 layer, not on any public registry). The
// callers (Streams, IssueCertificate, UpdateCertificate) use only its static b()/b(ASN1Encodable[]) pair: a
// process-wide slot that is set once a strict path has run and read back as "set or not". Nothing is encoded.
package com.fendetra.asn1;

public class ASN1Encodable {
    private static volatile ASN1Encodable[] slot;

    public static ASN1Encodable[] b() {
        return slot;
    }

    public static void b(ASN1Encodable[] value) {
        slot = value;
    }
}
