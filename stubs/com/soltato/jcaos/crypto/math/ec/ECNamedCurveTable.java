// Stand-in for com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable (Soltato jCAOS crypto layer, not on any public
// registry): the named elliptic curves, looked up by name (e.g. "secp256r1") or dotted OID and handed out as a JCA
// ECParameterSpec; the curve table is BouncyCastle's. Only getParameterSpec, which PKCS8PrivateKeyInfo calls.
package com.soltato.jcaos.crypto.math.ec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

import java.security.spec.ECParameterSpec;

public final class ECNamedCurveTable {
    private ECNamedCurveTable() {
    }

    /** The curve of that name or OID, or null when it is not known. */
    public static ECParameterSpec getParameterSpec(String name) {
        if (name == null) return null;
        X9ECParameters p;
        if (Character.isDigit(name.charAt(0)) && name.indexOf('.') > 0) {
            p = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByOID(new ASN1ObjectIdentifier(name));
        } else {
            p = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByName(name);
        }
        return p == null ? null : EC5Util.convertToSpec(p);
    }
}
